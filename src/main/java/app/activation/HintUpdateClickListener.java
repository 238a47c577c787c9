/*
 * Handles the buttons of HintUpdateStationDialog. Code 0 only dismisses; any other code dismisses
 * and then calls the dialog's addStationListener if it is set.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.dialog.HintUpdateStationDialog;

public final class HintUpdateClickListener implements View.OnClickListener {

    public final HintUpdateStationDialog dialog;

    public HintUpdateClickListener(HintUpdateStationDialog dialog, int clickType) {
        this.clickType = clickType;
        this.dialog = dialog;
    }

    public final int clickType;

    @Override
    public final void onClick(View v) {
        switch (clickType) {
            // The close path sends no callback, so the owner learns nothing when the user
            // declines.
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                if (dialog.addStationListener != null) {
                    dialog.addStationListener.onaddStation();
                }
                break;
        }
    }
}
