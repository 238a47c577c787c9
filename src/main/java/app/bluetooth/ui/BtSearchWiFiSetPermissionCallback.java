/*
 * Forwards the outcome of the Bluetooth scan and connect permission request to
 * BtSearchWiFiSetActivity. Type 0 expects a Boolean result and calls the grant or deny handler.
 * Any other type expects a Throwable, logs its message and treats it as a denial.
 */
package app.bluetooth.ui;

import io.reactivex.functions.Consumer;
import com.evvera.iot.module.scan.content.BtSearchWiFiSetActivity;

import app.log.AppLog;

/**
 * [BtSearchWiFiSetActivity] 统一权限回调处理器，通过 callbackType 区分不同权限申请的回调行为。
 * <ul>
 *   <li>callbackType=0: BLUETOOTH_SCAN/CONNECT 权限申请结果回调</li>
 *   <li>其他 callbackType: BLUETOOTH_SCAN/CONNECT 权限申请错误回调</li>
 * </ul>
 */
public final class BtSearchWiFiSetPermissionCallback implements Consumer {

    private final BtSearchWiFiSetActivity activity;
    private final int callbackType;

    public BtSearchWiFiSetPermissionCallback(BtSearchWiFiSetActivity activity, int callbackType) {
        this.activity = activity;
        this.callbackType = callbackType;
    }

    @Override
    public void accept(Object obj) {
        switch (callbackType) {
            case 0:
                // obj must be a non-null Boolean here; a Throwable delivered to a type-0 instance
                // fails this cast.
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
