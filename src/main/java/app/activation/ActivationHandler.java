/*
 * Receives the confirmSignUp result for a code submitted from ActivationCodeDialog. Both outcomes
 * call restoreActivateState first. Success then closes the dialog and reports to finishListener.
 * Failure clears the entered code and either shows an error or, after repeated failures, closes
 * the dialog and reports failure.
 */
package app.activation;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler;
import com.xsense.security.R;

import app.log.AppLog;
import app.util.EventReporter;

/**
 * 激活码验证结果回调接口
 */
public final class ActivationHandler implements GenericHandler {

    public final ActivationCodeDialog dialog;

    public ActivationHandler(ActivationCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess() {
        // Results for a dialog that is no longer showing are dropped.
        if (!dialog.isShowing()) {
            return;
        }
        ActivationCodeDialog.restoreActivateState(dialog);
        dialog.dismiss();
        if (dialog.finishListener != null) {
            dialog.finishListener.onSuccess();
        }
    }

    @Override
    public void onFailure(Exception exception) {
        if (!dialog.isShowing()) {
            return;
        }
        AppLog.w("用户激活失败: " + exception.toString());
        ActivationCodeDialog.restoreActivateState(dialog);
        dialog.codeView.clearContent();
        // If retryCount starts at 0, failures one to three each show an error and raise it to 3.
        // The fourth failure closes the dialog with the tip_failed_3_times message.
        if (dialog.retryCount < 3) {
            String tips = dialog.getContext().getString(R.string.activation_code_error);
            dialog.showError(tips);
            ++dialog.retryCount;
        } else {
            // Reports an event with a fixed code, the account email and a fixed description before
            // closing.
            EventReporter.INSTANCE.eventAppOptException("100104", dialog.accountEmail,
                    "\u7528\u6237\u6fc0\u6d3b\u5931\u8d25\u591a\u6b21");
            String tips = dialog.context.getString(R.string.tip_failed_3_times);
            // Close the dialog.
            dialog.dismiss();
            if (dialog.finishListener != null) {
                dialog.finishListener.onFailure(tips);
            }
        }
    }
}
