/*
 * Handles the delete confirmation and the rename dialog of the water-sensor settings screen.
 * Deleting passes the device id to the presenter. Renaming skips the request when the name is
 * unchanged; otherwise it sends the new name with the device's current room.
 */
package app.listener;

import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.callback.OnRightTextClickListener;
import com.evvera.iot.module.setting.sbs50.content.SBS50WaterSettingActivity;
import com.xsense.security.R;

import app.device.ExtendedDeviceSettingsPresenter;
import app.mvp.Presenter;
import app.util.ToastUtils;

public final class WaterSettingClickListener implements OnRightTextClickListener, OnRightClickListener {
    public final SBS50WaterSettingActivity activity;

    public WaterSettingClickListener(SBS50WaterSettingActivity waterSettingActivity) {
        this.activity = waterSettingActivity;
    }

    @Override
    public void onRightClick() {
        // With no presenter attached, the delete click does nothing.
        Presenter presenter = this.activity.presenter;
        if (presenter != null) {
            ((ExtendedDeviceSettingsPresenter) presenter).deleteDevice(this.activity.deviceBean.getDeviceId());
        }
    }

    @Override
    public void onRightClick(String deviceName) {
        // For the same name, the dialog closes and success is reported without any request.
        if (deviceName.equals(this.activity.deviceBean.getDeviceName())) {
            this.activity.contentDialog.dismiss();
            ToastUtils.showShortToast(this.activity.getString(R.string.tip_change_ok));
            return;
        }
        this.activity.updateNameAndRoom(deviceName, this.activity.deviceBean.getRoomId(), this.activity.deviceBean.getRoomName());
    }
}
