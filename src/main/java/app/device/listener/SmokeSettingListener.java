/*
 * Handles the rename dialog and the right button of the confirmation dialog on the smoke settings
 * screen. The mode given at construction decides whether that button deletes the device or removes
 * share permissions.
 */
package app.device.listener;

import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.callback.OnRightTextClickListener;
import com.evvera.iot.module.setting.device.content.SmokeSettingActivity;
import com.xsense.security.R;

import app.util.ToastUtils;

public final class SmokeSettingListener implements OnRightTextClickListener, OnRightClickListener {
    /**
     * 1 selects device deletion; any other value selects removal of share permissions for the
     * activity's house.
     */
    public final int mode;
    public final SmokeSettingActivity activity;

    public SmokeSettingListener(SmokeSettingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onRightClick(String text) {
        // If the name is the same, no request is sent; the toast is shown and the dialog
        // dismissed. A new name is sent with the current room id and room name unchanged.
        if (text.equals(activity.deviceBean.getDeviceName())) {
            ToastUtils.showShortToast(activity.getString(R.string.tip_change_ok));
            activity.contentDialog.dismiss();
        } else {
            activity.updateNameAndRoom(text, activity.deviceBean.getRoomId(),
                    activity.deviceBean.getRoomName());
        }
    }

    @Override
    public void onRightClick() {
        // Example: mode 1 calls deleteDevice(deviceId), but only when a presenter exists; mode 0
        // or 2 calls deleteSharePermissions(houseId, deviceId).
        switch (mode) {
            case 1:
                if (activity.presenter != null)
                    activity.presenter.deleteDevice(activity.deviceBean.getDeviceId());
                break;
            default:
                activity.presenter.deleteSharePermissions(activity.houseBean.getHouseId(),
                        activity.deviceBean.getDeviceId());
                break;
        }
    }
}
