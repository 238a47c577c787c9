/*
 * Reacts to every edit of the device-name field on the creation screen. It updates the clear
 * control and re-evaluates the next button.
 */
package app.listener;

import com.evvera.iot.module.setting.sbs50.content.SBS50DeviceCreateActivity;
import com.evvera.iot.view.SimpleTextWatcher;

import app.util.EditTextUtils;

public final class DeviceCreateTextWatcher extends SimpleTextWatcher {
    public final SBS50DeviceCreateActivity activity;

    public DeviceCreateTextWatcher(SBS50DeviceCreateActivity deviceCreateActivity) {
        this.activity = deviceCreateActivity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both calls run on each change, so the clear view and the next button are recomputed even
        // when the text becomes empty.
        EditTextUtils.setViewOnTextChange(this.activity.mEnterNameEt, this.activity.mNameClearView);
        this.activity.updateNextButtonState();
    }
}
