/*
 * Buttons of the access-code dialog opened to edit the code: confirming keeps the entered code as
 * the invite's access code and closes the dialog; the description link closes it unchanged.
 */
package listener;

import com.evvera.iot.callback.OnRightTextClickListener;
import com.evvera.iot.dialog.ChangeCodeDialog;
import com.evvera.iot.module.setting.user.content.UserInviteActivity;

public final class DeviceInfoSubscriber implements OnRightTextClickListener, ChangeCodeDialog.OnDescriptionClickListener {
    public final UserInviteActivity activity;
    public final ChangeCodeDialog dialog;

    public DeviceInfoSubscriber(UserInviteActivity activity, ChangeCodeDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onRightClick(String code) {
        activity.accessCode = code;
        dialog.dismiss();
    }

    @Override
    public void onDesClick() {
        dialog.dismiss();
    }
}
