/*
 * Shows the outcome of account activation on the login screen as a non-cancellable TipDialog, with
 * a success icon on success and the raw error text on failure.
 */
package app.login.handler;

import app.activation.ActivationCodeDialog;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.module.login.content.LoginActivity;
import com.xsense.security.R;
import app.util.EventReporter;

/**
 * 账号激活回调
 */
public final class AccountActivationCallback implements ActivationCodeDialog.ActivationListener {

    public final LoginActivity activity;

    public AccountActivationCallback(LoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        new TipDialog(activity.activity).setTipIconRes(R.drawable.icon_create_success)
                .setTipText(activity.getString(R.string.tip_account_activated)).setBackPressed(false).show();
    }

    @Override
    public void onFailure(String errorMsg) {
        //埋点error eventCode=200106
        EventReporter.INSTANCE.eventAppOptException("200106", activity.mLoginEmailEt.getText().toString(),"发送激活码失败" + errorMsg);
        // The failure is reported under event code 200106 with the entered email before the dialog
        // is shown.
        new TipDialog(activity.activity).setTipText(errorMsg).setBackPressed(false).show();
    }
}
