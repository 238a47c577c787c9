/*
 * Confirm button of ChangePasswordActivity's error tip. The flags name the fields to start over:
 * the current password (refocused for typing again), the new password and its confirmation. A
 * network error clears nothing.
 */
package app.setting.content;

import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.module.setting.user.content.ChangePasswordActivity;

public final class TipConfirmListener implements TipDialog.OnConfirmClickListener {
    public final ChangePasswordActivity activity;
    public final boolean clearCurrent;
    public final boolean clearNew;
    public final boolean clearConfirm;

    public TipConfirmListener(ChangePasswordActivity activity, boolean isAccountNonExist, boolean focusCurrentPsw,
                              boolean focusConfirmPsw) {
        this.activity = activity;
        this.clearCurrent = isAccountNonExist;
        this.clearNew = focusCurrentPsw;
        this.clearConfirm = focusConfirmPsw;
    }

    @Override
    public void onConfirmClick() {
        if (clearNew) {
            activity.clearText(activity.mNewPasswordEt);
        }
        if (clearConfirm) {
            activity.clearText(activity.mConfirmNewPasswordEt);
        }
        if (clearCurrent) {
            activity.clearText(activity.mCurrentPasswordEt);
            activity.mCurrentPasswordEt.requestFocus();
        }
    }
}
