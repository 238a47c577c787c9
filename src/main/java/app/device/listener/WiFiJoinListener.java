/*
 * Reacts to the dialogs of the Wi-Fi join screen, where the type given at construction picks what
 * the right button does. Most types close the activity, type 3 asks the system to turn Bluetooth
 * on, and type 5 opens the app settings through the activity. Confirm and left-button clicks
 * always close the activity.
 */
package app.device.listener;

import android.content.Intent;
import android.os.Build;

import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.module.setting.device.content.WiFiJoinActivity;

import app.util.PermissionUtils;

/**
 * Set up network event listeners
 */
@SuppressWarnings("all")
public final class WiFiJoinListener implements OnRightClickListener, TipDialog.OnConfirmClickListener,
        OnLeftClickListener {

    private final WiFiJoinActivity activity;
    private final int type;

    public WiFiJoinListener(WiFiJoinActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onRightClick() {
        switch (type)
        {
            // Types 0 and 1, and any type not listed, only finish the activity.
            case 0:
                activity.finish();
                break;
            case 1:
                activity.finish();
                break;
            case 3:
                // Android 12+ needs the BLUETOOTH_CONNECT permission to request enabling Bluetooth
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // On API 31 and above without the permission, nothing happens and no prompt is
                    // shown from here.
                    if (PermissionUtils.hasPermission(activity.activity, "android.permission.BLUETOOTH_CONNECT")) {
                        try {
                            // Request code 307 lets the activity's result handler tell this
                            // request apart. A failure to start, such as no activity handling the
                            // action, is only printed.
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
            case 5:
                activity.startAppSettingByBluetooth();
                break;
            default:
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
        switch (type)
        {
            case 4:
                activity.finish();
                break;
            default:
                activity.finish();
                break;
        }
    }
}
