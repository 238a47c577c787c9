/*
 * Runs on every edit of the feedback email field. It passes the new text and mEmailEt to
 * EditTextUtils.setEditTextNotSpace, and only after that has the activity refresh the email color
 * and the submit state.
 */
package app.setting.content;

import app.util.EditTextUtils;
import com.evvera.iot.module.setting.user.content.FeedbackActivity;
import com.evvera.iot.view.SimpleTextWatcher;

public final class EmailTextWatcher extends SimpleTextWatcher {
    public final FeedbackActivity activity;

    public EmailTextWatcher(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override // com.evvera.iot.view.SimpleTextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        EditTextUtils.setEditTextNotSpace(this.activity.mEmailEt, charSequence);
        this.activity.updateEmailColor();
        this.activity.updateSubmitState();
    }
}
