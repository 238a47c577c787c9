/*
 * Handles right and left button clicks from BluetoothConfigureActivity dialogs, and the clickType
 * fixed at construction picks the action. A right click opens app permission settings for type 0,
 * location source settings for type 2, and the system enable-Bluetooth request for every other
 * type. A left click always finishes the activity.
 */
package app.bluetooth.ui;

import android.content.Intent;

import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.module.scan.content.BluetoothConfigureActivity;

/**
 * [BluetoothConfigureActivity] 统一点击监听器，通过 clickType 区分右按钮行为。
 *
 * <ul>
 *   <li>clickType=0 右按钮：跳转 App 权限设置</li>
 *   <li>clickType=2 右按钮：跳转定位设置页</li>
 *   <li>其他 clickType 右按钮：请求打开系统蓝牙</li>
 *   <li>左按钮：关闭当前 Activity</li>
 * </ul>
 */
public final class BluetoothConfigureClickListener implements OnRightClickListener, OnLeftClickListener {

    private final BluetoothConfigureActivity activity;
    private final int clickType;

    public BluetoothConfigureClickListener(BluetoothConfigureActivity activity, int clickType) {
        this.activity = activity;
        this.clickType = clickType;
    }

    @Override
    public void onRightClick() {
        switch (clickType) {
            case 0:
                activity.startAppSettingActivity();
                break;
            case 2: {
                Intent intent = new Intent();
                intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
                // Location settings use request code 305 and the Bluetooth prompt uses 307, so the
                // two returns reach the activity with different request codes.
                activity.startActivityForResult(intent, 305);
                break;
            }
            default:
                activity.startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 307);
                break;
        }
    }

    @Override
    public void onLeftClick() {
        // Every clickType, listed or not, falls through to finish.
        switch (clickType) {
            case 3:
            case 5:
            case 1:
            default:
                activity.finish();
                break;
        }
    }
}
