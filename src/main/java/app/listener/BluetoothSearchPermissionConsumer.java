/*
 * Receives the outcomes of the permission requests made during the Bluetooth search. Kind picks
 * both the request and whether the value is its result or its error. Kinds 0 and 1 concern
 * location, while 2 and any higher kind concern the Bluetooth scan and connect permissions.
 */
package app.listener;

import io.reactivex.functions.Consumer;
import com.evvera.iot.module.setting.sbs50.content.SBS50BluetoothSearchActivity;

import app.log.AppLog;

public final class BluetoothSearchPermissionConsumer implements Consumer {

    // even values handle the permission result, odd ones the error
    public final int kind;
    public final SBS50BluetoothSearchActivity activity;

    public BluetoothSearchPermissionConsumer(SBS50BluetoothSearchActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void accept(Object it) {
        switch (kind) {
            case 0:
                // The value is unboxed as a Boolean, so kinds 0 and 2 must only receive the grant
                // result.
                if ((Boolean) it) {
                    activity.checkLocationService();
                } else {
                    activity.onLocationPermissionDenied();
                }
                break;
            case 1:
                // A request error is logged with its message and then handled exactly like a
                // refusal, so the activity sees a single denied path.
                AppLog.w("requestPermission ACCESS_COARSE_LOCATION error: " + ((Throwable) it).getMessage());
                activity.onLocationPermissionDenied();
                break;
            case 2:
                if ((Boolean) it) {
                    activity.onBluetoothPermissionGranted();
                } else {
                    activity.onBluetoothPermissionDenied();
                }
                break;
            default:
                AppLog.w("requestPermission BLUETOOTH_SCAN and BLUETOOTH_CONNECT error: " + ((Throwable) it).getMessage());
                activity.onBluetoothPermissionDenied();
                break;
        }
    }
}
