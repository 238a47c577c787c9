/*
 * Dialog cancel handler that finishes its LocationActivity and then dismisses the dialog, whatever
 * button index it receives.
 */
package app.welrovo;

import android.content.DialogInterface;

import com.ai.addxbase.mvvm.LocationActivity;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final LocationActivity activity;

    public CancelClickListener(LocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finish();
        dialogInterface.dismiss();
    }
}
