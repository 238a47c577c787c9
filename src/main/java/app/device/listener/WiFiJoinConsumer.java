/*
 * Consumer used for a Bluetooth permission request: kind 0 receives the Boolean grant result, and
 * any other kind receives the request's Throwable.
 */
package app.device.listener;

import com.evvera.iot.module.setting.device.content.WiFiJoinActivity;

import io.reactivex.functions.Consumer;
import app.log.AppLog;

public final class WiFiJoinConsumer implements Consumer {

    public final WiFiJoinActivity activity;
    public final int kind;
    public WiFiJoinConsumer(WiFiJoinActivity activity2, int kind2) {
        this.kind = kind2;
        this.activity = activity2;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                WiFiJoinActivity activity2 = this.activity;
                // True calls onPermissionGranted and false calls onPermissionDenied; the value
                // must be a Boolean or the cast fails.
                Boolean bool = (Boolean) obj;
                if (bool.booleanValue()) {
                    activity2.checkBluetoothAndScan();
                    return;
                } else {
                    activity2.onPermissionDenied();
                    return;
                }
            default:
                WiFiJoinActivity activity = this.activity;
                Throwable th = (Throwable) obj;
                // An error in the request is logged with its message and treated the same as a
                // denial.
                AppLog.w("requestPermission BLUETOOTH_SCAN and BLUETOOTH_CONNECT error: " + th.getMessage());
                activity.onPermissionDenied();
                break;
        }
    }
}
