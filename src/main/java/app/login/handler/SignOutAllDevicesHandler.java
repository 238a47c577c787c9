/*
 * Second step after a password reset: whatever the push-unregister outcome, signs the user out of
 * all devices and hands the result to ForgotPasswordFinisher, which closes the activity.
 */
package app.login.handler;

import app.account.AccountManager;
import app.mvp.ResultCallback;
import com.evvera.iot.module.login.content.ForgotPasswordActivity;

/**
 * 重置密码成功后回调，解绑旧的忘记密码的用户旧设备
 */
public final class SignOutAllDevicesHandler implements ResultCallback<String> {

    public final ForgotPasswordActivity activity;

    public final String userId;


    public SignOutAllDevicesHandler(ForgotPasswordActivity activity, String userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void onSuccess(String result) {
        AccountManager.getInstance().signOutAllDevices(userId, new ForgotPasswordFinisher(activity));
    }

    @Override
    public void onFailure(String error) {
        // An unregister failure is not fatal; the sign-out still runs.
        AccountManager.getInstance().signOutAllDevices(userId, new ForgotPasswordFinisher(activity));
    }
}
