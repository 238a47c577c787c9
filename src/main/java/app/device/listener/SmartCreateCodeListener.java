/*
 * Re-validates the code input on the create-code screen each time a VerifyCodeView reports a
 * change.
 */
package app.device.listener;

import com.evvera.iot.module.setting.device.content.SmartCreateCodeActivity;
import com.evvera.iot.view.VerifyCodeView;

public final class SmartCreateCodeListener implements VerifyCodeView.OnChangeListener {
    public final int action;
    public final SmartCreateCodeActivity activity;

    public SmartCreateCodeListener(SmartCreateCodeActivity smartCreateCodeActivity, int action) {
        this.action = action;
        this.activity = smartCreateCodeActivity;
    }

    @Override // com.evvera.iot.view.VerifyCodeView.OnChangeListener
    public final void onChange(String str) {
        // The changed text passed in is not read, and both branches make the same
        // updateNextButtonState call, so action does not alter the outcome.
        switch (this.action) {
            case 0:
                this.activity.updateNextButtonState();
                return;
            default:
                this.activity.updateNextButtonState();
                return;
        }
    }
}
