/*
 * Keeps the remote name form in step with its text field on every edit. The clear view follows the
 * field's text, and the next button is enabled only when the name is not empty.
 */
package app.device.listener;

import com.evvera.iot.module.setting.device.content.RemoteCreateActivity;
import com.evvera.iot.view.SimpleTextWatcher;

import app.util.EditTextUtils;

/**
 * Text changes listener
 */
@SuppressWarnings("all")
public final class RemoteCreateTextWatcher extends SimpleTextWatcher {
    private final RemoteCreateActivity activity;

    public RemoteCreateTextWatcher(RemoteCreateActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 名字变化
        EditTextUtils.setViewOnTextChange(activity.mEnterNameEt, activity.mNameClearView);
        // 名字为空时不可点击
        EditTextUtils.setViewEnableOnTextChange(activity.mEnterNameEt, activity.mNextTv);
    }
}
