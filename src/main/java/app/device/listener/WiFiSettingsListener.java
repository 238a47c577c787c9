/*
 * Routes the buttons of the Bluetooth dialogs on the Wi-Fi settings screen, with action choosing
 * what the right button does. Action 1 asks for Bluetooth permissions, action 2 asks the system to
 * turn Bluetooth on, and any other value opens the app settings. On API 31 and above the
 * permission outcome arrives later, through two WiFiPermissionConsumer instances that call back
 * into the activity. Below API 31 the granted path runs at once.
 */
package app.device.listener;

import android.content.Intent;
import android.os.Build;

import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.module.setting.device.content.WiFiSettingsActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import app.util.PermissionUtils;

public final class WiFiSettingsListener implements OnLeftClickListener, OnRightClickListener {
    public final int action;
    public final WiFiSettingsActivity activity;

    public WiFiSettingsListener(WiFiSettingsActivity wiFiSettingsActivity, int action) {
        this.action = action;
        this.activity = wiFiSettingsActivity;
    }

    @Override // com.evvera.iot.callback.OnRightClickListener
    public final void onRightClick() {
        switch (this.action) {
            case 1:
                // Android 12+ needs the runtime Bluetooth permissions first
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // The first consumer (action 0) receives the Boolean grant result, and the
                    // second (action 1) receives a Throwable if the request fails. Either way the
                    // activity ends up in its granted or denied handler.
                    new RxPermissions(this.activity)
                            .request("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
                            .subscribe(new WiFiPermissionConsumer(this.activity, 0),
                                    new WiFiPermissionConsumer(this.activity, 1));
                } else {
                    this.activity.checkBluetooth();
                }
                return;
            case 2:
                // Ask the system to turn Bluetooth on
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // On API 31+ without BLUETOOTH_CONNECT, the enable request is skipped and
                    // nothing is reported back to the activity.
                    if (PermissionUtils.hasPermission(this.activity.activity, "android.permission.BLUETOOTH_CONNECT")) {
                        try {
                            // The answer returns through the activity's onActivityResult under
                            // request code 307. A failure to start, such as no activity handling
                            // the intent, is only printed, so the click does not crash the screen.
                            this.activity.startActivityForResult(
                                    new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 307);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        this.activity.startActivityForResult(
                                new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 307);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            default:
                // Every action other than 1 and 2, including 0, opens the app settings.
                this.activity.startAppSettingByBluetooth();
                return;
        }
    }

    @Override // com.evvera.iot.callback.OnLeftClickListener
    public final void onLeftClick() {
        // action is ignored here: every left click closes through onCloseClick.
        switch (this.action) {
            default:
                this.activity.onCloseClick();
                return;
        }
    }
}
