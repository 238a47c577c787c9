/*
 * Click handler for the change-code dialog, with three modes. Mode 0 dismisses and calls the
 * optional left listener. Mode 1 validates the two entered codes and submits a matching pair. Any
 * other mode calls the description listener.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.dialog.ChangeCodeDialog;
import com.xsense.security.R;
import app.util.CheckUtils;
import app.log.AppLog;

public final class ChangeCodeClickListener implements View.OnClickListener {
    public final int mode;
    public final ChangeCodeDialog dialog;

    public ChangeCodeClickListener(ChangeCodeDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        switch (mode) {
            case 0: {
                ChangeCodeDialog dialog = this.dialog;
                dialog.dismiss();

                if (dialog.leftClickListener != null) {
                    dialog.leftClickListener.onLeftClick();
                }
                break;
            }
            case 1: {
                ChangeCodeDialog dialog = this.dialog;
                // Validation runs only when CheckUtils.isFastClick(400) returns true; otherwise
                // the click is ignored.
                if (CheckUtils.isFastClick(400)) {
                    String code = dialog.codeView.getEditContent();
                    String confirmCode = dialog.confirmCodeView.getEditContent();
                    // Both entries need at least 6 characters; if either is shorter, the click
                    // does nothing and no warning is shown.
                    if (code.length() > 5 && confirmCode.length() > 5) {

                        // A mismatch logs the warning, shows it and keeps the dialog open; a match
                        // passes the code to the right listener, also without dismissing.
                        if (!code.equals(confirmCode)) {
                            AppLog.d(dialog.context.getString(R.string.tip_code_not_match));
                            dialog.setWarningText(dialog.context.getString(R.string.tip_code_not_match));
                        } else {
                            if (null != dialog.rightClickListener) {
                                dialog.rightClickListener.onRightClick(dialog.codeView.getEditContent());
                            }
                        }
                    }
                }

                break;
            }
            default: {
                ChangeCodeDialog dialog = this.dialog;
                if (CheckUtils.isFastClick()) {
                    // descriptionClickListener is called without a null check, so it must be set
                    // before this mode can fire.
                    dialog.descriptionClickListener.onDesClick();
                }
                break;
            }
        }
    }
}
