/*
 * Change listener for the change-code dialog's code entry views. Every mode does the same thing:
 * it calls hideError on each change and ignores the code text passed in. Any edit to a field
 * therefore clears a warning shown earlier, such as the mismatch message.
 */
package app.activation;

import com.evvera.iot.dialog.ChangeCodeDialog;
import com.evvera.iot.view.VerifyCodeView;

public final class ChangeCodeVerifyListener implements VerifyCodeView.OnChangeListener {
    public final int mode;
    public final ChangeCodeDialog dialog;

    public ChangeCodeVerifyListener(ChangeCodeDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onChange(String code) {
        switch (mode) {
            case 0: {
                ChangeCodeDialog dialog = this.dialog;
                dialog.hideError();
                break;
            }
            default: {
                ChangeCodeDialog dialog = this.dialog;
                dialog.hideError();
                break;
            }
        }
    }
}
