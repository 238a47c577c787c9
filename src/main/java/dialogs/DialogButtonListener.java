/*
 * Button of a corner dialog that only closes it; the code tells which dialog button it serves and
 * changes nothing else.
 */
package dialogs;

import android.app.Dialog;
import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int code;

    public DialogButtonListener(Dialog dialog, int code) {
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
