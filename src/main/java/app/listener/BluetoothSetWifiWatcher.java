/*
 * Refreshes the Wi-Fi setup screen's clear button and then its next button on every text change,
 * without inspecting the text itself.
 */
package app.listener;

import com.evvera.iot.module.setting.sbs50.content.SBS50BluetoothSetWifiActivity;
import com.evvera.iot.view.SimpleTextWatcher;

public final class BluetoothSetWifiWatcher extends SimpleTextWatcher {

    public final SBS50BluetoothSetWifiActivity activity;

    public BluetoothSetWifiWatcher(SBS50BluetoothSetWifiActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.updateClearButton();
        activity.updateNextButton();
    }
}
