/*
 * Ends a password change: once signing out on all devices returns, successfully or not, the
 * screen shows that the password has been changed (its confirm then logs the user out).
 */
package app.setting.content;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler;
import com.evvera.iot.module.setting.user.content.ChangePasswordActivity;

import app.log.AppLog;

public final class SignOutCallback implements GenericHandler {
    public final ChangePasswordActivity activity;

    public SignOutCallback(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        if (!activity.isFinishing()) {
            ChangePasswordActivity.showResetSuccessDialog(activity);
        }
    }

    @Override
    public void onFailure(Exception exception) {
        AppLog.w("退出所有设备失败: " + exception);
        if (!activity.isFinishing()) {
            ChangePasswordActivity.showResetSuccessDialog(activity);
        }
    }
}
