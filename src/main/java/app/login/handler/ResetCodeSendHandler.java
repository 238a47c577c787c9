/*
 * Drives two steps of the forgot-password flow for one email. A right click opens
 * ActivationCodeDialog type 3 and sends a code, with ForgotSendCodeCallback receiving the result.
 * That callback then passes a new instance to UserRepository.queryClientInfo. When the query
 * finishes, onFinish starts AccountManager.forgotPassword with ForgotPasswordHandlerImpl, unless
 * the activity is finishing.
 */
package app.login.handler;

import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.module.login.content.ForgotPasswordActivity;

import app.account.AccountManager;
import app.activation.ActivationCodeDialog;
import app.mvp.FinishListener;

public final class ResetCodeSendHandler implements OnRightClickListener, FinishListener {
    public final String email;
    public final ForgotPasswordActivity activity;

    public ResetCodeSendHandler(ForgotPasswordActivity activity, String email) {
        this.activity = activity;
        this.email = email;
    }

    @Override
    public final void onRightClick() {
        ForgotPasswordActivity activity = this.activity;
        String mail = this.email;
        ActivationCodeDialog acDialog = new ActivationCodeDialog(activity.mContext, 3);

        // setUserId gets the email captured when this object was built, while setAccountEmail
        // reads the field now. The two differ if the field was edited in between.
        acDialog
                .setOnFinishListener(new ForgotSendCodeCallback(activity, mail))
                .setUserId(mail)
                .setAccountEmail(activity.mEmailEt.getText().toString())
                .showAndSendCode();
    }

    @Override
    public final void onFinish() {
        ForgotPasswordActivity activity = this.activity;

        // Skipped on a finishing activity, so no reset request starts after the screen closes.
        if (!activity.isFinishing()) {
            AccountManager.getInstance().forgotPassword(
               this.email,
               new ForgotPasswordHandlerImpl(activity, this.email)
            );
        }
    }
}
