/*
 * Dialog confirmations of the XP02 siren settings screen: the volume dialog sends the chosen
 * volume and tone, the name dialog sends the device with its new name and the remove dialog
 * deletes the device. Loading shows while the request runs; an empty name is not sent.
 */
package controller;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.callback.OnRightTextClickListener;
import com.evvera.iot.dialog.WaterAudioDialog;
import com.evvera.iot.module.xp02sm.content.SBS50XP02SMRSettingActivity;

import app.util.CheckUtils;

public final class BitrateController implements WaterAudioDialog.OnConfirmClickListener, OnRightTextClickListener, OnRightClickListener {
    public final SBS50XP02SMRSettingActivity activity;

    public BitrateController(SBS50XP02SMRSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmClick(int volume, String toneType) {
        if (activity.presenter == null) {
            return;
        }
        activity.onShowLoading();
        activity.presenter.changeVolume(volume, toneType);
    }

    @Override
    public void onRightClick(String name) {
        if (activity.presenter == null || CheckUtils.isEmpty(name) || activity.deviceBean == null) {
            return;
        }
        DeviceBean bean = activity.deviceBean;
        bean.setDeviceName(name.trim());
        activity.onShowLoading();
        activity.presenter.changeDeviceName(bean);
    }

    /** The remove dialog's confirm: deletes the device by its id. */
    @Override
    public void onRightClick() {
        if (activity.presenter == null || activity.deviceBean == null) {
            return;
        }
        activity.presenter.deleteDevice(activity.deviceBean.getDeviceId());
    }
}
