/*
 * Maps dialog button clicks in BluetoothSearchActivity to actions, and the clickType given at
 * construction decides what the right button does. The right button can leave through
 * finishWithResult, open app or location settings, ask the system to enable Bluetooth, or call
 * startAppSettingByBluetooth. The left button always finishes, and the confirm button finishes
 * with RESULT_OK. One instance implements all three listener interfaces, but clickType affects
 * only the right button.
 */
package app.bluetooth.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.module.scan.content.BluetoothSearchActivity;

import app.util.PermissionUtils;

/**
 * [BluetoothSearchActivity] 统一点击监听器，通过 clickType 区分右按钮行为。
 *
 * <ul>
 *   <li>clickType=0、3 及其他未列出的值 右按钮：调用 [BluetoothSearchActivity#finishWithResult]</li>
 *   <li>clickType=1 右按钮：跳转 App 设置</li>
 *   <li>clickType=4 右按钮：跳转定位设置页</li>
 *   <li>clickType=7 右按钮：请求打开系统蓝牙</li>
 *   <li>clickType=9 右按钮：调用 startAppSettingByBluetooth</li>
 *   <li>左按钮：关闭当前 Activity</li>
 *   <li>确认按钮：返回 RESULT_OK 并关闭当前 Activity</li>
 * </ul>
 */
public final class BluetoothSearchClickListener implements OnRightClickListener, OnLeftClickListener, TipDialog.OnConfirmClickListener {

    private final BluetoothSearchActivity activity;
    private final int clickType;

    public BluetoothSearchClickListener(BluetoothSearchActivity activity, int clickType) {
        this.activity = activity;
        this.clickType = clickType;
    }

    @Override
    public void onRightClick() {
        switch (clickType) {
            // Types 0 and 3 take the same finishWithResult path as default, so a clickType with no
            // case of its own ends up there.
            case 0:
                BluetoothSearchActivity.finishWithResult(activity);
                break;
            case 1:
                activity.startAppSettingActivity();
                break;
            case 3:
                BluetoothSearchActivity.finishWithResult(activity);
                break;
            case 4: {
                Intent intent = new Intent();
                intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
                // Location settings use request code 305 and the Bluetooth prompt uses 307, so the
                // activity can tell the two returns apart by code.
                activity.startActivityForResult(intent, 305);
                break;
            }
            case 7:
                // Android 12 及以上需已获 BLUETOOTH_CONNECT 权限才请求开启蓝牙
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // On API 31 and above, if BLUETOOTH_CONNECT is not held, the click does
                    // nothing; no permission request is made here.
                    if (PermissionUtils.hasPermission(activity.mContext, "android.permission.BLUETOOTH_CONNECT")) {
                        // The enable request is wrapped so that an exception from starting it,
                        // such as no activity handling the action, is printed and swallowed
                        // instead of crashing the click.
                        try {
                            activity.startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"),
                                    307);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        activity.startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 307);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 9:
                activity.startAppSettingByBluetooth();
                break;
            default:
                BluetoothSearchActivity.finishWithResult(activity);
                break;
        }
    }

    @Override
    public void onConfirmClick() {
        // The result is set before finish so the caller receives RESULT_OK; unlike the
        // right-button path, this ignores clickType.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onLeftClick() {
        // Every clickType finishes the activity; the listed cases only fall into default.
        switch (clickType) {
            case 2:
            case 5:
            case 8:
            default:
                activity.finish();
                break;
        }
    }
}
