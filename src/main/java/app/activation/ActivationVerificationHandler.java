/*
 * Receives the result of the resend request that ActivationCodeClickListener starts. Success calls
 * the dialog's updateCountdown. Failure logs the exception and, while the dialog still shows,
 * restores the resend control, clears queued work and shows an error.
 */
package app.activation;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.VerificationHandler;
import com.xsense.security.R;

import app.log.AppLog;

/**
 * 验证码发送成功与失败的回调处理
 */
public final class ActivationVerificationHandler implements VerificationHandler {

    public final ActivationCodeDialog dialog;

    public ActivationVerificationHandler(ActivationCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(CognitoUserCodeDeliveryDetails verificationCodeDeliveryMedium) {
        dialog.updateCountdown();
    }

    @Override
    public void onFailure(Exception exception) {
        AppLog.w("重发激活码失败: " + exception.toString());
        // When the result arrives after the dialog was dismissed, it is only logged.
        if (!dialog.isShowing()) {
            return;
        }
        // Undoes the disable done before the request, so the user can ask for another resend.
        dialog.resendTipTv.setEnabled(true);
        dialog.resendTipTv.setText(dialog.context.getResources().getString(R.string.des_resend_activation_code));
        // Passing null removes every pending callback and message on that Handler.
        dialog.handler.removeCallbacksAndMessages(null);
        // Tell the user that resending the code failed.
        String tips = dialog.getContext().getString(R.string.activation_code_error);
        dialog.showError(tips);
    }
}
