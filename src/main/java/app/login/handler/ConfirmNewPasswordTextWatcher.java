/*
 * On each edit to the confirm-new-password field, spaces are handled through EditTextUtils and the
 * reset button state is recalculated. Both password containers return to the normal drawable, and
 * the field's clear view is updated.
 */
package app.login.handler;

import com.evvera.iot.module.login.content.ForgotPasswordActivity;
import com.evvera.iot.view.SimpleTextWatcher;
import com.xsense.security.R;

import app.util.EditTextUtils;

public final class ConfirmNewPasswordTextWatcher extends SimpleTextWatcher {
    public final ForgotPasswordActivity activity;

    public ConfirmNewPasswordTextWatcher(ForgotPasswordActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        EditTextUtils.setEditTextNotSpace(this.activity.mConfirmPasswordEt, charSequence);
        ForgotPasswordActivity.updateResetButton(this.activity);
        ForgotPasswordActivity activity = this.activity;
        // Both containers are reset, so an edit to either password field returns the pair to the
        // normal look together.
        activity.mPasswordContain.setBackgroundResource(R.drawable.bg_et_input_normal);
        activity.mConfirmPasswordContain.setBackgroundResource(R.drawable.bg_et_input_normal);
        activity = this.activity;
        activity.updateClearVisibility(activity.mConfirmPasswordEt, this.activity.mConfirmNewPswClearView);
    }
}
