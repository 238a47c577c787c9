/*
 * Handles the confirm buttons of a device settings screen's dialogs. The plain right click either
 * deletes the device or removes its share permissions, depending on action. The text right click
 * applies a rename. It reads the device and house beans straight from the activity's fields. It
 * hands the work to the activity's presenter or to its updateDeviceInfo.
 */
package app.device.listener;

import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.callback.OnRightTextClickListener;
import com.evvera.iot.module.setting.device.content.CoSmokeSettingActivity;
import com.xsense.security.R;

import app.device.CoSmokeSettingContract;
import app.mvp.Presenter;
import app.util.ToastUtils;

public final class CoSmokeSettingListener implements OnRightClickListener, OnRightTextClickListener {
    /**
     * Chooses what onRightClick does: 0 deletes the device, and every other value removes share
     * permissions.
     */
    public final int action;
    public final CoSmokeSettingActivity activity;

    public CoSmokeSettingListener(CoSmokeSettingActivity coSmokeSettingActivity, int action) {
        this.action = action;
        this.activity = coSmokeSettingActivity;
    }

    @Override // com.evvera.iot.callback.OnRightClickListener
    public final void onRightClick() {
        switch (this.action) {
            case 0: {
                // Delete the device
                Presenter presenter = this.activity.presenter;
                // A null presenter makes the delete click do nothing at all.
                if (presenter != null) {
                    ((CoSmokeSettingContract) presenter).deleteDevice(this.activity.deviceBean.getDeviceId());
                }
                return;
            }
            default:
                // Remove the shared permissions of the device
                ((CoSmokeSettingContract) this.activity.presenter).deleteSharePermissions(
                        this.activity.houseBean.getHouseId(), this.activity.deviceBean.getDeviceId());
                return;
        }
    }

    @Override // com.evvera.iot.callback.OnRightTextClickListener
    public final void onRightClick(String str) {
        // Entering the current name sends no request; it only shows the success tip and closes
        // nameDialog. Any other text, empty included, goes to updateDeviceInfo. The room id and
        // room name passed with it are unchanged, so only the name differs.
        if (str.equals(this.activity.deviceBean.getDeviceName())) {
            ToastUtils.showShortToast(this.activity.getString(R.string.tip_change_ok));
            this.activity.nameDialog.dismiss();
        } else {
            this.activity.updateDeviceNameAndRoom(str, this.activity.deviceBean.getRoomId(),
                    this.activity.deviceBean.getRoomName());
        }
    }
}
