/*
 * Handles the keypad settings dialogs. The rename dialog's right button passes the typed name, and
 * the delete prompt's right button passes nothing. Both act directly on the fields of the activity
 * they hold, so that activity must already have its device loaded.
 */
package app.device.listener;

import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.callback.OnRightTextClickListener;
import com.evvera.iot.module.setting.device.content.KeypadSettingActivity;

import app.device.SubDeviceInfoContract;

/**
 * Callbacks for the dialogs of the keypad settings activity.
 */
@SuppressWarnings("all")
public final class KeypadSettingListener implements OnRightTextClickListener,
        com.evvera.iot.callback.OnRightClickListener {
    private final KeypadSettingActivity activity;

    public KeypadSettingListener(KeypadSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick(String deviceName) {
        // 名字未修改
        if (deviceName.equals(activity.device.getDeviceName())) {
            if (activity.dialog != null) {
                activity.dialog.dismiss();
            }
        } else {
            // 修改名字
            activity.updateNameAndRoom(deviceName, activity.device.getRoomId(), activity.device.getRoomName());
        }
    }

    @Override
    public void onRightClick() {
        // With no presenter, the delete click does nothing.
        if (activity.presenter != null) {
            ((SubDeviceInfoContract) activity.presenter).deleteDevice(activity.device.getDeviceId());
        }
    }
}
