/*
 * On each edit to the create-account password field, spaces are handled through EditTextUtils, the
 * clear button is updated, and the create button state is recalculated. The backgrounds of both
 * password containers return to the normal drawable.
 */
package app.login.handler;

import com.evvera.iot.module.login.content.CreateAccountActivity;
import com.evvera.iot.view.SimpleTextWatcher;
import com.xsense.security.R;

import app.util.EditTextUtils;

public final class PasswordTextWatcher extends SimpleTextWatcher {
    public final CreateAccountActivity activity;

    public PasswordTextWatcher(CreateAccountActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        EditTextUtils.setEditTextNotSpace(this.activity.mPasswordEt, charSequence);
        CreateAccountActivity activity = this.activity;
        CreateAccountActivity.updateClearVisibility(activity, activity.mPasswordEt, this.activity.mPswClearView);
        this.activity.updateCreateButtonState();
        // The confirm field's container is reset too, so an edit to either field returns the pair
        // to the normal look together.
        this.activity.mPasswordContain.setBackgroundResource(R.drawable.bg_et_input_normal);
        this.activity.mConfirmPasswordContain.setBackgroundResource(R.drawable.bg_et_input_normal);
    }
}
