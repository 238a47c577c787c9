/*
 * On each edit to the forgot-password email field, spaces are handled through EditTextUtils, and
 * the email tip is hidden and emptied. The clear view is updated, then the format is checked. A
 * valid email turns the text black and enables the send-code button unless a send is under way. An
 * invalid one turns the text red and disables the button.
 */
package app.login.handler;

import android.view.View;

import com.evvera.iot.module.login.content.ForgotPasswordActivity;
import com.evvera.iot.view.SimpleTextWatcher;
import com.xsense.security.R;

import app.util.CheckUtils;
import app.util.EditTextUtils;

public final class ForgotEmailTextWatcher extends SimpleTextWatcher {
    public final ForgotPasswordActivity activity;

    public ForgotEmailTextWatcher(ForgotPasswordActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        EditTextUtils.setEditTextNotSpace(this.activity.mEmailEt, charSequence);

        ForgotPasswordActivity activity = this.activity;
        // hide the email tip while the user edits
        activity.mEmailTipTv.setVisibility(View.GONE);
        // The text is emptied as well as hidden, so a stale message cannot reappear if the tip is
        // later shown without new text.
        activity.mEmailTipTv.setText("");

        activity = this.activity;
        activity.updateClearVisibility(activity.mEmailEt, this.activity.mEmailClearView);
        activity = this.activity;
        if (CheckUtils.isEmailFormat(activity.mEmailEt)) {
            // While codeSending is true the button is left as it is, so typing cannot re-enable it
            // during a send. Disabling, however, always applies.
            if (!this.activity.codeSending) {
                activity.mSendCodeTv.setEnabled(true);
            }

            activity.mEmailEt.setTextColor(this.activity.getResources().getColor(R.color.text_black));
        } else {
            activity.mSendCodeTv.setEnabled(false);
            activity.mEmailEt.setTextColor(this.activity.getResources().getColor(R.color.red_theme));
        }
    }

}
