/*
 * Invite-failure dialog buttons. When the access code is already taken, confirming clears it and
 * asks for a new one; when the user already belongs to the house, the right button looks the user
 * up so the screen can open that user's edit page.
 */
package listener;

import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.module.setting.user.content.UserInviteActivity;

public final class DiscardRightClickListener implements TipDialog.OnConfirmClickListener, OnRightClickListener {
    public final UserInviteActivity activity;

    public DiscardRightClickListener(UserInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmClick() {
        activity.accessCode = "";
        activity.showAccessCodeDialog(null);
    }

    @Override
    public void onRightClick() {
        if (activity.presenter != null && activity.house != null) {
            activity.presenter.queryHouseUser(activity.house.getHouseId());
        }
    }
}
