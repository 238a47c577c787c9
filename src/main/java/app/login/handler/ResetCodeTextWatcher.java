/*
 * On each edit to the reset-code field, spaces are handled through EditTextUtils, the reset button
 * state is recalculated, the container returns to the normal drawable, and the clear view is
 * updated. The text colour then flags codes shorter than six characters.
 */
package app.login.handler;

import com.evvera.iot.module.login.content.ForgotPasswordActivity;
import com.evvera.iot.view.SimpleTextWatcher;
import com.xsense.security.R;

import app.util.EditTextUtils;

public final class ResetCodeTextWatcher extends SimpleTextWatcher {
    public final ForgotPasswordActivity activity;

    public ResetCodeTextWatcher(ForgotPasswordActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        EditTextUtils.setEditTextNotSpace(this.activity.mResetCodeEt, charSequence);
        ForgotPasswordActivity.updateResetButton(this.activity);
        this.activity.mResetCodeContain.setBackgroundResource(R.drawable.bg_et_input_normal);

        ForgotPasswordActivity activity = this.activity;
        activity.updateClearVisibility(activity.mResetCodeEt, this.activity.mResetCodeClearView);

        activity = this.activity;
        // The length is measured after space handling. For example, "12345" shows red and "123456"
        // shows black. This affects only the colour; the button is decided by updateResetButton.
        if (activity.mResetCodeEt.getText().toString().length() < 6)
            activity.mResetCodeEt.setTextColor(this.activity.getResources().getColor(R.color.red_theme));
        else
            activity.mResetCodeEt.setTextColor(this.activity.getResources().getColor(R.color.text_black));
    }
}
