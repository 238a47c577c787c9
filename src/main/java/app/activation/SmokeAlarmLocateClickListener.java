/*
 * Click handler for the smoke alarm locate dialog's two buttons, with mode 0 for the left button
 * and any other value for the right. Each branch dismisses the dialog before calling the matching
 * optional listener, so a listener that opens another screen does so after this one has closed.
 * When a listener is missing, only the dismissal happens.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.dialog.SmokeAlarmLocateDialog;

public final class SmokeAlarmLocateClickListener implements View.OnClickListener {
    public final int mode;
    public final SmokeAlarmLocateDialog dialog;

    public SmokeAlarmLocateClickListener(SmokeAlarmLocateDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        switch (mode) {
            case 0: {
                SmokeAlarmLocateDialog dialog = this.dialog;
                dialog.dismiss();

                if (dialog.leftClickListener != null) {
                    dialog.leftClickListener.onLeftClick();
                }
                break;
            }
            default: {
                SmokeAlarmLocateDialog dialog = this.dialog;
                dialog.dismiss();

                if (dialog.rightClickListener != null) {
                    dialog.rightClickListener.onRightClick();
                }
                break;
            }
        }
    }
}
