/*
 * Dialog button handler that only dismisses the dialog, whatever button index it receives.
 */
package app.welrovo;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
