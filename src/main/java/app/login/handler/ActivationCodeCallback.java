/*
 * Reacts to the activation-code dialog for a new account. Success shows a success tip whose
 * confirm (mode 2) returns the email and closes the screen. Failure reports event 100104 with the
 * entered email and the reason, then shows the reason in a tip whose confirm (mode 1) just closes
 * the screen.
 */
package app.login.handler;

import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.module.login.content.CreateAccountActivity;
import com.xsense.security.R;

import app.activation.ActivationCodeDialog;
import app.util.EventReporter;

public final class ActivationCodeCallback implements ActivationCodeDialog.ActivationListener {
    public final CreateAccountActivity activity;

    public ActivationCodeCallback(CreateAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        CreateAccountActivity activity = this.activity;

        // No dialog is shown on a finishing activity, because a dialog needs a live window.
        if (!activity.isFinishing()) {
            final int tipRes = R.drawable.icon_create_success;
            new TipDialog(activity.mContext)
                    .setOnConfirmClickListener(
                            new CreateAccountDialogListener(activity, 2)
                    )
                    .setTipIconRes(tipRes)
                    .setTipText(activity.getString(R.string.tip_account_activated))
                    .setBackPressed(false)
                    .show();
        }
    }

    @Override
    public void onFailure(String reason) {
        CreateAccountActivity activity = this.activity;

        if (activity.isFinishing()) return;

        // The email is read untrimmed here, unlike the trimmed value that mode 2 returns.
        EventReporter.INSTANCE.eventAppOptException(
                "100104",
                activity.mEmailEt.getText().toString(),
                "激活码发送失败" + reason
        );

        activity = this.activity;

        if (!activity.isFinishing()) {
            new TipDialog(activity.mContext)
                    .setOnConfirmClickListener(
                            new CreateAccountDialogListener(activity, 1)
                    )
                    .setTipText(reason).setBackPressed(false).show();
        }
    }
}
