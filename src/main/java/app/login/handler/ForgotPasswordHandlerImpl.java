/*
 * Drives the forgot-password flow from the identity provider's callbacks into
 * ForgotPasswordActivity. When a reset code is sent, getResetCode unlocks the code and password
 * inputs, starts the resend countdown and keeps the continuation on the activity so the next step
 * can use it. Failures are reported, logged and mapped to a tip for each exception type, and
 * repeated code mismatches lead to a dialog that closes the screen. On success the push
 * registration for the email is removed, and a SignOutAllDevicesHandler chain signs out other
 * devices before the activity closes.
 */
package app.login.handler;

import android.view.View;

import app.config.AppConfig;
import app.log.AppLog;
import app.push.PushUnregisterPresenter;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler;
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException;
import com.amazonaws.services.cognitoidentityprovider.model.ResourceNotFoundException;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.module.login.content.ForgotPasswordActivity;
import com.xsense.security.R;
import app.util.EventReporter;

/**
 * 忘记密码接口处理回调(发送重置码成功)
 */
public final class ForgotPasswordHandlerImpl implements ForgotPasswordHandler {

    public final ForgotPasswordActivity activity;

    public final String email;

    /**
     * 构造参数，将 activity 作为参数传进来
     */
    public ForgotPasswordHandlerImpl(ForgotPasswordActivity activity, String email) {
        this.activity = activity;
        this.email = email;
    }

    /**
     * 获取验证码
     */
    @Override
    public void getResetCode(ForgotPasswordContinuation continuation) {
        // The callback can arrive after the user has left the screen, so no views are touched on a
        // finishing activity.
        if (activity.isFinishing()) {
            return;
        }
        activity.onHideLoading();
        // codeSending marks a code request as in flight; it is cleared again on both failure and
        // success.
        activity.codeSending = true;
        activity.mSendCodeTv.setEnabled(false);
        ForgotPasswordActivity.showEmailTip(activity, activity.getString(R.string.tip_reset_code));
        ForgotPasswordActivity.tickCountdown(activity);
        activity.email_code_hint.setVisibility(View.VISIBLE);
        activity.mResetCodeEt.setEnabled(true);
        activity.mPasswordEt.setEnabled(true);
        activity.mConfirmPasswordEt.setEnabled(true);
        // The continuation is kept on the activity so the entered code and new password can be
        // submitted through it later.
        activity.continuation = continuation;
    }

    /**
     * 失败
     */
    @Override
    public void onFailure(Exception e) {
        //忘记密码提交事件
        EventReporter.INSTANCE.eventForgotPwdSubmit(activity.mResetCodeEt.getText().toString(), e.toString(), activity.mEmailEt.getText()
            .toString()
            .trim()
        );
        AppLog.w("忘记密码 error: " + e.getMessage());
        // The event and log above are recorded even when the activity is finishing; only the UI
        // work below is skipped.
        if (activity.isFinishing()) {
            return;
        }
        activity.codeSending = false;
        activity.onHideLoading();
        if (e instanceof UserNotFoundException) {
            ForgotPasswordActivity.showEmailTip(activity, activity.getString(R.string.tip_user_not_exist));
            return;
        }
        if (e instanceof CodeMismatchException) { //重置码不匹配
            //三次尝试非法账号判断
            if (activity.codeSendCount < 3) {
                // codeSendCount counts mismatches. At counts 0, 1 and 2 the tip is shown and the
                // count rises, so the fourth mismatch opens the non-cancellable dialog that closes
                // the screen with result 886.
                activity.showTip(activity.getString(R.string.tip_reset_code_error));
                activity.mResetCodeContain.setBackgroundResource(R.drawable.bg_et_input_error);
                activity.codeSendCount++;
            } else {
                TipDialog mDialog = new TipDialog(activity.activity);
                mDialog.setOnConfirmClickListener(() -> {
                    activity.setResult(886);
                    activity.finish();
                }).setTipText(activity.getString(R.string.tip_frequent_attempts)).setBackPressed(false).show();
            }
            return;
        }
        if (e instanceof ResourceNotFoundException) {  // 后台不存在该用户
            AppConfig.clearClientInfo();  //清除本地value
            ForgotPasswordActivity.showEmailTip(activity, WeApplication.getContext().getString(R.string.sever_connection_error));
            return;
        }
        // Any other exception falls through to a generic reset-failure tip.
        activity.showTip(activity.getString(R.string.tip_reset_psw_error));
    }

    /**
     * 成功，重置密码成功解绑用户旧设备
     */
    @Override
    public void onSuccess() {
        activity.codeSending = false;
        // The email is passed as the user id, and SignOutAllDevicesHandler continues whether
        // unregistering succeeds or fails.
        new PushUnregisterPresenter().unregisterPush(email, new SignOutAllDevicesHandler(activity, email));
    }
}
