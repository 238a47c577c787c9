/*
 * Routes the buttons of the dialogs on WifiSmokeBluetoothSearchActivity back to that screen, with
 * one instance per dialog and the int mode picking which dialog it serves. A confirm click always
 * reports RESULT_OK and closes the screen, and a left click always just finishes it. A right click
 * either closes through the static finishWithResult helper or, for modes 2, 4, 6 and 9, sends the
 * user to system location settings, app settings or the Bluetooth enable prompt. Results from
 * those screens return to the activity by request code.
 */
package app.device.listener;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import app.util.PermissionUtils;

import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.module.setting.device.content.WifiSmokeBluetoothSearchActivity;

public final class WifiSearchClickListener implements TipDialog.OnConfirmClickListener,
        OnRightClickListener, OnLeftClickListener {
    /**
     * Fixed at construction; a value outside 0–9 behaves like 0 in both click handlers.
     */
    public final int mode;
    public final WifiSmokeBluetoothSearchActivity activity;

    public WifiSearchClickListener(WifiSmokeBluetoothSearchActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onConfirmClick() {
        // The result must be set before finish() so that the caller receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onRightClick() {
        // Modes 0, 1, 3, 5, 7 and 8, plus any unlisted value, all close through the same static
        // helper, so only 2, 4, 6 and 9 lead to another screen.
        switch (mode) {
            case 0:
            default:
                WifiSmokeBluetoothSearchActivity.finishWithResult(activity);
                break;
            case 1:
                WifiSmokeBluetoothSearchActivity.finishWithResult(activity);
                break;
            case 2: {
                Intent intent = new Intent();
                // Opens the system location settings; request code 305 lets onActivityResult tell
                // this return apart from the Bluetooth prompt, which uses 307.
                intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
                activity.startActivityForResult(intent, 305);
                break;
            }
            case 3:
                WifiSmokeBluetoothSearchActivity.finishWithResult(activity);
                break;
            case 4:
                activity.startAppSettingActivity();
                break;
            case 5:
                WifiSmokeBluetoothSearchActivity.finishWithResult(activity);
                break;
            case 6:
                // Android 12+ needs BLUETOOTH_CONNECT before asking to enable Bluetooth
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Without the permission nothing is launched and the screen stays open.
                    if (PermissionUtils.hasPermission(activity.activity, "android.permission.BLUETOOTH_CONNECT")) {
                        // The catch keeps a failed launch, for example when no activity handles
                        // the enable intent, from crashing the click; the exception is only
                        // printed.
                        try {
                            activity.startActivityForResult(
                                    new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 307);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        activity.startActivityForResult(
                                new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 307);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 7:
                WifiSmokeBluetoothSearchActivity.finishWithResult(activity);
                break;
            case 8:
                WifiSmokeBluetoothSearchActivity.finishWithResult(activity);
                break;
            case 9:
                activity.startAppSettingByBluetooth();
                break;
        }
    }

    @Override
    public void onLeftClick() {
        // Every mode finishes without setting a result, unlike onConfirmClick.
        switch (mode) {
            case 0:
            default:
                activity.finish();
                break;
            case 1:
                activity.finish();
                break;
            case 2:
                activity.finish();
                break;
            case 3:
                activity.finish();
                break;
            case 4:
                activity.finish();
                break;
            case 5:
                activity.finish();
                break;
            case 6:
                activity.finish();
                break;
            case 7:
                activity.finish();
                break;
            case 8:
                activity.finish();
                break;
            case 9:
                activity.finish();
                break;
        }
    }
}
