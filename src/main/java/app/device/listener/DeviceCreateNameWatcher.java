/*
 * Keeps the helper views of DeviceCreateActivity in step with the name text: on each change
 * EditTextUtils updates the clear view and the enabled state of the Next view from the field's
 * current content. Unlike the SmartDrop watcher, this one keeps leading spaces.
 */
package app.device.listener;

import app.util.EditTextUtils;

import com.evvera.iot.module.setting.device.content.DeviceCreateActivity;
import com.evvera.iot.view.SimpleTextWatcher;

public final class DeviceCreateNameWatcher extends SimpleTextWatcher {
    public final DeviceCreateActivity activity;

    public DeviceCreateNameWatcher(DeviceCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        EditTextUtils.setViewOnTextChange(activity.mEnterNameEt, activity.mNameClearView);
        EditTextUtils.setViewEnableOnTextChange(activity.mEnterNameEt, activity.mNextTv);
    }
}
