/*
 * Dialog confirm handler that calls the static LocationActivity.save with this activity and true,
 * then dismisses the dialog that was clicked.
 */
package app.welrovo;

import android.content.DialogInterface;

import com.ai.addxbase.mvvm.LocationActivity;

public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final LocationActivity activity;

    public PositiveClickListener(LocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        LocationActivity.save(this.activity, true);
        dialogInterface.dismiss();
    }
}
