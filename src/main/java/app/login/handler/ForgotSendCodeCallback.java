/*
 * Handles the code-send result of the forgot-password dialog. On success, loading is shown and
 * client info is queried; ResetCodeSendHandler, bound to the same email, then starts the password
 * reset when the query finishes. On failure, the reason appears in a tip that ignores back press
 * and has no confirm listener.
 */
package app.login.handler;

import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.module.login.content.ForgotPasswordActivity;

import app.activation.ActivationCodeDialog;
import app.user.UserRepository;

import java.util.Objects;

public final class ForgotSendCodeCallback implements ActivationCodeDialog.ActivationListener {
    public final String email;
    public final ForgotPasswordActivity activity;

    public ForgotSendCodeCallback(ForgotPasswordActivity activity, String email) {
        this.activity = activity;
        this.email = email;
    }

    @Override
    public void onSuccess() {
        ForgotPasswordActivity activity = this.activity;
        String mail = this.email;

        // Loading is shown before the query starts, so the wait is visible at once.
        activity.onShowLoading();
        UserRepository.queryClientInfo(new ResetCodeSendHandler(activity, mail));
    }

    @Override
    public void onFailure(String reason) {
        ForgotPasswordActivity activity = this.activity;
        Objects.requireNonNull(activity);

        // Unlike the success path, this shows no loading and starts no request; it is only the
        // message.
        TipDialog tDialog = new TipDialog(activity.mContext);
        tDialog
            .setTipText(reason)
            .setBackPressed(false)
            .show();
    }
}
