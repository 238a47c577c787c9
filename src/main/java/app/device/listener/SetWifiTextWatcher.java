/*
 * Runs on every edit of the watched Wi-Fi field: it refreshes the clear button and sets Next from
 * the activity's operationChecked flag, not from the text itself.
 */
package app.device.listener;

import com.evvera.iot.module.setting.device.content.SetWifiActivity;
import com.evvera.iot.view.SimpleTextWatcher;

public final class SetWifiTextWatcher extends SimpleTextWatcher {

    public final SetWifiActivity activity;
    public SetWifiTextWatcher(SetWifiActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.activity.updateClearButton();
        this.activity.mNextTv.setEnabled(this.activity.operationChecked);
    }
}
