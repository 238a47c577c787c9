/*
 * On each edit to the confirm-password field, spaces are handled through EditTextUtils, the
 * field's clear button is updated, and the create button state is recalculated. Both password
 * containers then return to the normal input drawable.
 */
package app.login.handler;

import com.evvera.iot.module.login.content.CreateAccountActivity;
import com.evvera.iot.view.SimpleTextWatcher;
import com.xsense.security.R;

import app.util.EditTextUtils;

public final class ConfirmPasswordTextWatcher extends SimpleTextWatcher {
    public final CreateAccountActivity activity;

    public ConfirmPasswordTextWatcher(CreateAccountActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        EditTextUtils.setEditTextNotSpace(this.activity.mConfirmPasswordEt, charSequence);
        CreateAccountActivity activity = this.activity;
        CreateAccountActivity.updateClearVisibility(activity, activity.mConfirmPasswordEt, this.activity.mConfirmPswClearView);
        this.activity.updateCreateButtonState();
        // Resetting both containers keeps the pair in the same look, whichever of the two fields
        // changed.
        this.activity.mPasswordContain.setBackgroundResource(R.drawable.bg_et_input_normal);
        this.activity.mConfirmPasswordContain.setBackgroundResource(R.drawable.bg_et_input_normal);
    }
}
