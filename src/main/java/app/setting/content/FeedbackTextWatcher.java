/*
 * Re-evaluates the feedback screen's submit state on every text change in the field it is attached
 * to, whatever the change was. The check itself is in FeedbackActivity.updateSubmitState.
 */
package app.setting.content;

import com.evvera.iot.module.setting.user.content.FeedbackActivity;
import com.evvera.iot.view.SimpleTextWatcher;

public final class FeedbackTextWatcher extends SimpleTextWatcher {
    public final FeedbackActivity activity;

    public FeedbackTextWatcher(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override // com.evvera.iot.view.SimpleTextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        FeedbackActivity feedbackActivity = this.activity;
        int i4 = FeedbackActivity.INITIAL_FLAG;
        feedbackActivity.updateSubmitState();
    }
}
