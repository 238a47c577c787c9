/*
 * Receives permission request outcomes for BluetoothSearchActivity and forwards them to the
 * activity's grant and deny handlers. callbackType selects both the permission and the kind of
 * object delivered. Types 0 and 2 receive a Boolean result, while 1 and default receive a
 * Throwable and always count as a denial.
 */
package app.bluetooth.ui;

import io.reactivex.functions.Consumer;
import com.evvera.iot.module.scan.content.BluetoothSearchActivity;

import app.log.AppLog;

/**
 * [BluetoothSearchActivity] 统一权限回调处理器，通过 callbackType 区分不同权限申请的回调行为。
 * <ul>
 *   <li>callbackType=0: ACCESS_COARSE_LOCATION 权限申请结果回调</li>
 *   <li>callbackType=1: ACCESS_COARSE_LOCATION 权限申请错误回调</li>
 *   <li>callbackType=2: BLUETOOTH_SCAN/CONNECT 权限申请结果回调</li>
 *   <li>其他 callbackType: BLUETOOTH_SCAN/CONNECT 权限申请错误回调</li>
 * </ul>
 */
public final class BluetoothSearchPermissionCallback implements Consumer {

    private final BluetoothSearchActivity activity;
    private final int callbackType;

    public BluetoothSearchPermissionCallback(BluetoothSearchActivity activity, int callbackType) {
        this.activity = activity;
        this.callbackType = callbackType;
    }

    @Override
    public void accept(Object obj) {
        switch (callbackType) {
            case 0:
                // obj must be a non-null Boolean here; a Throwable or null passed to a result-type
                // instance fails the cast or the unboxing.
                if ((Boolean) obj) {
                    activity.checkLocationService();
                } else {
                    activity.onLocationPermissionDenied();
                }
                break;
            case 1:
                // The error is logged and then treated as a denial, so the activity follows the
                // same path as when the user refuses.
                AppLog.w("requestPermission ACCESS_COARSE_LOCATION error: " + ((Throwable) obj).getMessage());
                activity.onLocationPermissionDenied();
                break;
            case 2:
                if ((Boolean) obj) {
                    activity.onBluetoothPermissionGranted();
                } else {
                    activity.onBluetoothPermissionDenied();
                }
                break;
            default:
                AppLog.w("requestPermission BLUETOOTH_SCAN and BLUETOOTH_CONNECT error: " + ((Throwable) obj).getMessage());
                activity.onBluetoothPermissionDenied();
                break;
        }
    }
}
