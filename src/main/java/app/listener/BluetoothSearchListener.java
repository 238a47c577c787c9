/*
 * Serves the dialogs shown while searching for a device over Bluetooth. The left button finishes
 * the screen, and confirming the tip dialog finishes it with RESULT_OK for the starting screen. On
 * the right button, kind chooses the action: retrying the search, opening app settings, opening
 * location settings, or asking for Bluetooth to be enabled.
 */
package app.listener;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.module.setting.sbs50.content.SBS50BluetoothSearchActivity;

import app.util.PermissionUtils;

public final class BluetoothSearchListener implements OnRightClickListener, OnLeftClickListener,
        TipDialog.OnConfirmClickListener {

    // selects which dialog of the activity this listener serves
    public final int kind;
    public final SBS50BluetoothSearchActivity activity;

    public BluetoothSearchListener(SBS50BluetoothSearchActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onConfirmClick() {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onLeftClick() {
        activity.finish();
    }

    @Override
    public void onRightClick() {
        switch (kind) {
            // Kinds 0 and 7, and every kind without its own case such as 2, 4 or 6, retry the
            // search through the static retrySearch.
            case 0:
                SBS50BluetoothSearchActivity.retrySearch(activity);
                break;
            case 1:
                activity.startAppSettingActivity();
                break;
            case 3:
                // Location source settings are opened with request code 305, so the activity is
                // called back when the user returns.
                Intent intent = new Intent();
                intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
                activity.startActivityForResult(intent, 305);
                break;
            case 5:
                // from Android 12 on, enabling Bluetooth needs BLUETOOTH_CONNECT
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Without BLUETOOTH_CONNECT this click does nothing; the enable request is
                    // sent only once the permission is held.
                    if (PermissionUtils.hasPermission(activity.mContext, "android.permission.BLUETOOTH_CONNECT")) {
                        // Any exception from launching the enable request is printed and
                        // swallowed, and a result, if any, arrives under request code 307.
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
            case 7:
                SBS50BluetoothSearchActivity.retrySearch(activity);
                break;
            case 9:
                // Kind 9 opens settings through startAppSettingByBluetooth, not the
                // startAppSettingActivity used by kind 1.
                activity.startAppSettingByBluetooth();
                break;
            default:
                SBS50BluetoothSearchActivity.retrySearch(activity);
                break;
        }
    }
}
