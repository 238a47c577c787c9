/*
 * Handles two dialog buttons on the RF smoke settings screen: the right text button of the rename
 * dialog and the right button of the delete confirmation. Both act on the activity passed in.
 */
package app.device.listener;

import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.callback.OnRightTextClickListener;
import com.evvera.iot.module.setting.device.content.SmokeRFSettingActivity;
import com.xsense.security.R;

import app.util.ToastUtils;

/**
 * 烟感设置页弹窗点击回调
 */

public final class SmokeRFSettingListener implements OnRightClickListener, OnRightTextClickListener {
    public final SmokeRFSettingActivity activity;

    public SmokeRFSettingListener(SmokeRFSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick(String text) {
        // An unchanged name sends no update request; the dialog is closed and the success toast is
        // shown anyway. A new name is sent with the device's current room id and room name, so the
        // room stays as it is.
        if (text.equals(activity.deviceBean.getDeviceName())) {
            activity.nameEditDialog.dismiss();
            ToastUtils.showShortToast(activity.getString(R.string.tip_change_ok));
        } else {
            activity.updateDeviceNameAndRoom(text, activity.deviceBean.getRoomId(),
                    activity.deviceBean.getRoomName());
        }
    }

    @Override
    public void onRightClick() {
        // Without a presenter on the activity, the delete click does nothing.
        if (activity.presenter != null)
            activity.presenter.deleteDevice(activity.deviceBean.getDeviceId());
    }
}
