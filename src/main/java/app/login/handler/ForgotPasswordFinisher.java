/*
 * Final step of the reset chain: once signing out all devices returns, hides loading and closes
 * ForgotPasswordActivity with result 886.
 */
package app.login.handler;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler;
import com.evvera.iot.module.login.content.ForgotPasswordActivity;

/**
 * 解绑旧设备重置密码成功回调 finish
 */
public final class ForgotPasswordFinisher implements GenericHandler {

    public final ForgotPasswordActivity activity;

    public ForgotPasswordFinisher(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        if (activity.isFinishing()) {
            return;
        }
        activity.onHideLoading();
        activity.setResult(886);
        activity.finish();
    }

    @Override
    public void onFailure(Exception e) {
        // Failure takes the same path as success, so the screen closes with result 886 either way;
        // the isFinishing check skips the work if the screen is already closing.
        if (activity.isFinishing()) {
            return;
        }
        activity.onHideLoading();
        activity.setResult(886);
        activity.finish();
    }
}
