/*
 * Acts as the right, left and confirm listener for BtSearchWiFiSetActivity dialogs, and the
 * clickType fixed at construction decides only the right button. A right click can request
 * Bluetooth enabling (on API 31 and above only once BLUETOOTH_CONNECT is held), call
 * startAppSettingByBluetooth, finish plainly, or finish with RESULT_OK. Left and confirm always
 * just finish.
 */
package app.bluetooth.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.module.scan.content.BtSearchWiFiSetActivity;

import app.util.PermissionUtils;

/**
 * [BtSearchWiFiSetActivity] 统一点击监听器，通过 clickType 区分右按钮行为。
 *
 * <ul>
 *   <li>clickType=0 右按钮：请求打开系统蓝牙</li>
 *   <li>clickType=3 右按钮：调用 startAppSettingByBluetooth</li>
 *   <li>clickType=5 右按钮：关闭当前 Activity</li>
 *   <li>其他 clickType 右按钮：返回 RESULT_OK 并关闭当前 Activity</li>
 *   <li>左按钮、确认按钮：关闭当前 Activity</li>
 * </ul>
 */
public final class BtSearchWiFiSetClickListener implements OnRightClickListener, OnLeftClickListener, TipDialog.OnConfirmClickListener {

    private final BtSearchWiFiSetActivity activity;
    private final int clickType;

    public BtSearchWiFiSetClickListener(BtSearchWiFiSetActivity activity, int clickType) {
        this.activity = activity;
        this.clickType = clickType;
    }

    @Override
    public void onRightClick() {
        switch (clickType) {
            case 0:
                // Android 12 及以上需已获 BLUETOOTH_CONNECT 权限才请求开启蓝牙
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Without BLUETOOTH_CONNECT on API 31 and above, the click does nothing; no
                    // request or prompt is shown.
                    if (PermissionUtils.hasPermission(activity.mContext, "android.permission.BLUETOOTH_CONNECT")) {
                        try {
                            // Request code 307 marks the enable-Bluetooth result; a failure to
                            // start is printed and swallowed so the click cannot crash the screen.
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
            case 3:
                activity.startAppSettingByBluetooth();
                break;
            case 5:
                // Type 5 finishes without setting a result, so the caller gets RESULT_CANCELED
                // unless a result was set earlier.
                activity.finish();
                break;
            default:
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                break;
        }
    }

    @Override
    public void onConfirmClick() {
        activity.finish();
    }

    @Override
    public void onLeftClick() {
        activity.finish();
    }
}
