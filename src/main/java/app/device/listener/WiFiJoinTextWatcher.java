/*
 * On every edit of the Wi-Fi password, updates the clear and eye icons and enables the Join button
 * according to the password field's text, through EditTextUtils.
 */
package app.device.listener;

import com.evvera.iot.module.setting.device.content.WiFiJoinActivity;
import com.evvera.iot.view.SimpleTextWatcher;

import app.util.EditTextUtils;

public final class WiFiJoinTextWatcher extends SimpleTextWatcher {

    public final WiFiJoinActivity activity;
    public WiFiJoinTextWatcher(WiFiJoinActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        EditTextUtils.setViewOnTextChange(this.activity.mPasswordEt, this.activity.mClearView, this.activity.mPasswordEyesIv);
        EditTextUtils.setViewEnableOnTextChange(this.activity.mPasswordEt, this.activity.mJoinTv);
    }
}
