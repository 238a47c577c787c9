/*
 * Handles three dialogs on the device detail settings screen: the volume dialog's confirm, the
 * rename dialog's right text button and the delete confirmation's right button. Each one forwards
 * to the activity passed in.
 */
package app.device.listener;

import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.callback.OnRightTextClickListener;
import com.evvera.iot.dialog.VolumeDialog;
import com.evvera.iot.module.setting.device.content.DeviceSettingActivity;
import com.xsense.security.R;

import app.util.ToastUtils;

/**
 * 设备详情页设置回调
 */

public final class DeviceSettingListener implements VolumeDialog.ConfirmClickListener, OnRightClickListener,
        OnRightTextClickListener {
    public final DeviceSettingActivity activity;

    public DeviceSettingListener(DeviceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmClick(int value, String type) {
        // Only the chosen value and type change; for example, value 5 is sent as "5". The current
        // LED light and detection sensitivity are read from the activity's shadowBean and sent
        // again, so shadowBean must already be loaded.
        activity.sendDesiredInfo(String.valueOf(value), type, activity.shadowBean.getLedLight(), activity.shadowBean.getDetcSens());
    }

    @Override
    public void onRightClick(String text) {
        // An unchanged name sends no request; the dismiss and the success toast happen only if
        // contentDialog exists. A new name is sent with the current room kept.
        if (text.equals(activity.deviceBean.getDeviceName())) {
            if (activity.contentDialog != null) {
                activity.contentDialog.dismiss();
                ToastUtils.showShortToast(activity.getString(R.string.tip_change_ok));
            }
        } else {
            activity.updateNameAndRoom(text, activity.deviceBean.getRoomId(), activity.deviceBean.getRoomName());
        }
    }

    @Override
    public void onRightClick() {
        // Without a presenter, the delete click does nothing.
        if (activity.presenter != null)
            activity.presenter.deleteDevice(activity.deviceBean.getDeviceId());
    }
}
