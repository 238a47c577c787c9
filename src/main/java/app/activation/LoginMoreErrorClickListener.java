/*
 * Click handler for the login error dialog. Mode 0 reports 1 and mode 1 reports 2 through
 * viewClickListener, each before dismissing. Any other mode only dismisses.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.dialog.LoginMoreErrorDialog;

public final class LoginMoreErrorClickListener implements View.OnClickListener {
    public final int mode;
    public final LoginMoreErrorDialog dialog;

    public LoginMoreErrorClickListener(LoginMoreErrorDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        switch (mode) {
            case 0: {
                LoginMoreErrorDialog dialog = this.dialog;
                // viewClickListener is called before dismiss and without a null check, so it must
                // be set for modes 0 and 1.
                dialog.viewClickListener.onViewClick(1);
                dialog.dismiss();
                break;
            }
            case 1: {
                LoginMoreErrorDialog dialog = this.dialog;
                dialog.viewClickListener.onViewClick(2);
                dialog.dismiss();
                break;
            }
            default: {
                BaseDialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
        }
    }
}
