/*
 * Receives the outcome of the Bluetooth permission request made by WiFiSettingsListener and
 * forwards it to the Wi-Fi settings activity. Action 0 handles the grant result, and any other
 * action handles a request error.
 */
package app.device.listener;

import com.evvera.iot.module.setting.device.content.WiFiSettingsActivity;

import app.log.AppLog;
import io.reactivex.functions.Consumer;

public final class WiFiPermissionConsumer implements Consumer {
    public final int action;
    public final WiFiSettingsActivity activity;

    public WiFiPermissionConsumer(WiFiSettingsActivity wiFiSettingsActivity, int action) {
        this.action = action;
        this.activity = wiFiSettingsActivity;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                // Here obj is the Boolean result: true goes to the granted handler and false to
                // the denied one.
                if ((Boolean) obj) {
                    this.activity.checkBluetooth();
                } else {
                    this.activity.showBluetoothEnablePrompt();
                }
                return;
            default:
                // For other actions obj is a Throwable. Its message is logged and the error is
                // treated as a denial, so the activity still gets one of its two callbacks.
                AppLog.w("requestPermission BLUETOOTH_SCAN and BLUETOOTH_CONNECT error: "
                        + ((Throwable) obj).getMessage());
                this.activity.showBluetoothEnablePrompt();
                return;
        }
    }
}
