/*
 * Drives the activation-code dialog's three buttons. Type 0 dismisses it and notifies
 * leftClickListener, type 1 submits the entered code, and any other type resends the code. A
 * submit disables the activate button, shows the progress bar and passes the dialog to an
 * ActivationHandler for the confirmSignUp result. A resend counts attempts on the dialog and
 * passes it to an ActivationVerificationHandler. This listener and both handlers read and write
 * the dialog's public fields, so the dialog is their shared state.
 */
package app.activation;

import android.view.View;

import app.account.AccountManager;
import app.rtc.signal.MessageUtils;
import app.util.CheckUtils;
import app.util.EventReporter;
import com.xsense.security.R;

/**
 * ActivationCodeDialog点击事件处理类
 */
public final class ActivationCodeClickListener implements View.OnClickListener {

    public final int type;
    public final ActivationCodeDialog dialog;

    public ActivationCodeClickListener(ActivationCodeDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                dialog.dismiss();
                if (dialog.leftClickListener != null) {
                    dialog.leftClickListener.onLeftClick();
                }
                break;
            case 1:
                if (CheckUtils.isFastClick(400)) {
                    // Submits only when more than five characters are entered, so 6 passes while 5
                    // is ignored with no message. A null codeView also ignores the tap.
                    if (dialog.codeView != null && dialog.codeView.getEditContent().length() > 5) {
                        // 未获取到用户名
                        if (CheckUtils.isEmpty(dialog.userId)) {
                            // Returns before any request is made and before the button is
                            // disabled, so the user can tap again.
                            dialog.showError(dialog.context.getString(R.string.tip_unknown_error));
                            return;
                        }

                        dialog.hideErrorTip();
                        String code = dialog.codeView.getEditContent();

                        // 不可重复激活
                        dialog.activateLayout.setEnabled(false);
                        // The button is disabled before the request goes out, so a second tap
                        // cannot send the code twice while the result is pending.
                        MessageUtils.setTextColorRes(dialog.context, R.color.red_theme_not_enable, dialog.activateTv);
                        if (dialog.progressBar != null) {
                            dialog.progressBar.setVisibility(View.VISIBLE);
                        }
                        // 调用验证码校验接口
                        AccountManager.getInstance().confirmSignUp(dialog.userId, code, new ActivationHandler(dialog));
                    }
                }
                break;
            default:
                if (CheckUtils.isFastClick(400)) {
                    dialog.hideErrorTip();
                    // Send up to 2 times
                    if (dialog.sendCount >= 2) {
                        EventReporter.INSTANCE.eventAppOptException("200203", dialog.accountEmail,
                                "\u91cd\u53d1\u6fc0\u6d3b\u7801\u5927\u4e8e\u7b49\u4e8e\u4e24\u6b21");
                        String tips = dialog.context.getString(R.string.tip_too_many_attempts);
                        // Close the dialog
                        dialog.dismiss();
                        if (dialog.finishListener != null) {
                            dialog.finishListener.onFailure(tips);
                        }
                        return;
                    }

                    // The count rises before the request, so a failed resend still uses an
                    // attempt. Starting from 0, the first two taps send, and the third tap finds 2
                    // and closes the dialog.
                    ++dialog.sendCount;
                    // Set before the request, so the value is already 60 when any handler callback
                    // runs.
                    dialog.countdownSeconds = 60;
                    // Blocks more resend taps while the request is pending.
                    // ActivationVerificationHandler.onFailure enables the view again.
                    dialog.resendTipTv.setEnabled(false);
                    AccountManager.getInstance().resendConfirmationCode(dialog.userId, new ActivationVerificationHandler(dialog));
                }
                break;
        }
    }
}
