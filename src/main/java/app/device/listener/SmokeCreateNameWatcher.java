/*
 * On each change to SmokeCreateActivity's name field, EditTextUtils updates the clear view, and
 * the activity then works out the state of its Next button through updateNextButtonState.
 */
package app.device.listener;

import app.util.EditTextUtils;

import com.evvera.iot.module.setting.device.content.SmokeCreateActivity;
import com.evvera.iot.view.SimpleTextWatcher;

public final class SmokeCreateNameWatcher extends SimpleTextWatcher {
    public final SmokeCreateActivity activity;

    public SmokeCreateNameWatcher(SmokeCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        EditTextUtils.setViewOnTextChange(activity.mEnterNameEt, activity.mNameClearView);
        activity.updateNextButtonState();
    }
}
