/*
 * On each edit to the create-account email field, spaces are handled through EditTextUtils, the
 * clear button is updated, and the create button state is recalculated. The email container's
 * background is then reset to the normal input drawable.
 */
package app.login.handler;

import com.evvera.iot.module.login.content.CreateAccountActivity;
import com.evvera.iot.view.SimpleTextWatcher;
import com.xsense.security.R;

import app.util.EditTextUtils;

public final class EmailTextWatcher extends SimpleTextWatcher {
    public final CreateAccountActivity activity;

    public EmailTextWatcher(CreateAccountActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Runs first, so the visibility and button checks that follow see the field after
        // EditTextUtils has processed it.
        EditTextUtils.setEditTextNotSpace(this.activity.mEmailEt, charSequence);
        CreateAccountActivity activity = this.activity;
        CreateAccountActivity.updateClearVisibility(activity, activity.mEmailEt, this.activity.mEmailClearView);
        this.activity.updateCreateButtonState();
        this.activity.mEmailContain.setBackgroundResource(R.drawable.bg_et_input_normal);
    }
}
