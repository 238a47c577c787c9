/*
 * Left-button handler for the unsubscribe dialog that always dismisses the dialog it was built
 * with.
 */
package app.ipc.callback;

import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.dialog.SecurityUnsubscribeIconDialog;

/**
 * @Description 取消订阅对话框左侧按钮监听
 */
public final class SecurityUnsubscribeDialogListener implements OnLeftClickListener {

    private final SecurityUnsubscribeIconDialog dialog;
    private final int actionId;

    public SecurityUnsubscribeDialogListener(SecurityUnsubscribeIconDialog dialog, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override
    public final void onLeftClick() {
        // The switch has only a default branch, so every action id leads to the same dismissal.
        switch (this.actionId) {
            default:
                dialog.dismiss();
                return;
        }
    }
}
