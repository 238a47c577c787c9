/*
 * Turns the outcome of a permission request into the next step on
 * WifiSmokeBluetoothSearchActivity, and mode fixes both which request it is and whether the value
 * is a grant or an error. Modes 0 and 1 take the location permission's Boolean grant and its
 * Throwable. Mode 2 and any higher value take the Bluetooth scan/connect grant and its error.
 */
package app.device.listener;

import app.log.AppLog;
import io.reactivex.functions.Consumer;

import com.evvera.iot.module.setting.device.content.WifiSmokeBluetoothSearchActivity;

public final class WifiSearchPermissionConsumer implements Consumer {
    public final int mode;
    public final WifiSmokeBluetoothSearchActivity activity;

    public WifiSearchPermissionConsumer(WifiSmokeBluetoothSearchActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void accept(Object value) {
        // The cast must match the mode: modes 0 and 2 expect a Boolean and the others a Throwable,
        // otherwise a ClassCastException is thrown; a null Boolean would fail on unboxing.
        if (mode == 0) {
            Boolean action = (Boolean) value;
            if (action) {
                activity.checkLocationService();
            } else {
                activity.showLocationPermissionDialog();
            }
        } else if (mode == 1) {
            Throwable t = (Throwable) value;
            AppLog.w("requestPermission ACCESS_COARSE_LOCATION error: " + t.getMessage());
            activity.showLocationPermissionDialog();
        } else if (mode == 2) {
            Boolean action = (Boolean) value;
            if (action) {
                activity.startBluetoothSearch();
            } else {
                activity.showOpenBluetoothDialog();
            }
        } else {
            Throwable t = (Throwable) value;
            AppLog.w("requestPermission BLUETOOTH_SCAN and BLUETOOTH_CONNECT error: " + t.getMessage());
            activity.showOpenBluetoothDialog();
        }
    }
}
