/*
 * Click handler for the LED brightness dialog: mode 0 dismisses, and any other mode confirms the
 * seek bar value.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.dialog.LEDBrightnessDialog;

public final class LEDBrightnessClickListener implements View.OnClickListener {
    public final int mode;
    public final LEDBrightnessDialog dialog;

    public LEDBrightnessClickListener(LEDBrightnessDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        switch (mode) {
            case 0: {
                BaseDialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            default: {
                LEDBrightnessDialog dialog = this.dialog;
                // An unchanged value, where progress equals the dialog's brightness, only closes
                // the dialog; for example, brightness 50 with the bar left at 50 dismisses without
                // calling the listener.
                if(dialog.brightnessSeekBar.getProgress() == dialog.brightness){
                    dialog.dismiss();
                    return;
                }

                // A changed value goes to the optional confirm listener, and this branch leaves
                // the dialog open.
                if (null!= dialog.confirmListener){
                    dialog.confirmListener.onConfirmClick(dialog.brightnessSeekBar.getProgress());
                }
                break;
            }
        }
    }
}
