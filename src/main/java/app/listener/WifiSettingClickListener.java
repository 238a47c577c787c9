/*
 * Confirms two removal actions and a rename on the Wi-Fi device settings screen. For onRightClick,
 * mode 0 deletes the device through the StationDeviceContract presenter. Any other value removes
 * share permissions for this device in the current house. The rename path closes the dialog on an
 * unchanged name and otherwise sends the new name with the device's room. The Kotlin null checks
 * throw when a required field is null.
 */
package app.listener;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.callback.OnRightTextClickListener;
import com.evvera.iot.module.setting.sbs50.content.WifiSC07DeviceSettingActivity;
import com.xsense.security.R;

import app.device.StationDeviceContract;
import app.mvp.Presenter;
import kotlin.jvm.internal.Intrinsics;
import app.util.ToastUtils;

public final class WifiSettingClickListener implements OnRightClickListener, OnRightTextClickListener {
    // 0: delete device, other: remove share permission
    public final int mode;
    public final WifiSC07DeviceSettingActivity activity;

    public WifiSettingClickListener(WifiSC07DeviceSettingActivity wifiDeviceSettingActivity, int mode) {
        this.mode = mode;
        this.activity = wifiDeviceSettingActivity;
    }

    @Override
    public void onRightClick() {
        switch (mode) {
            case 0: {
                // activity is a final field set in the constructor, so this check fails only if
                // null was passed in.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Presenter presenter = this.activity.presenter;
                // The delete is skipped when no presenter is attached, but the device bean must be
                // set or checkNotNull throws.
                if (presenter != null) {
                    Intrinsics.checkNotNull(presenter);
                    StationDeviceContract stationDeviceContract = (StationDeviceContract) presenter;
                    DeviceBean deviceBean = this.activity.deviceBean;
                    Intrinsics.checkNotNull(deviceBean);
                    stationDeviceContract.deleteDevice(deviceBean.getDeviceId());
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Presenter presenter = this.activity.presenter;
                // Unlike mode 0, this path has no presenter guard, so a missing presenter, house
                // or device throws instead of returning.
                Intrinsics.checkNotNull(presenter);
                StationDeviceContract stationDeviceContract = (StationDeviceContract) presenter;
                HouseBean houseBean = this.activity.houseBean;
                Intrinsics.checkNotNull(houseBean);
                String houseId = houseBean.getHouseId();
                DeviceBean deviceBean = this.activity.deviceBean;
                Intrinsics.checkNotNull(deviceBean);
                // The house id and the device id together identify the share being removed.
                stationDeviceContract.deleteSharePermissions(houseId, deviceBean.getDeviceId());
                return;
            }
        }
    }

    @Override
    public void onRightClick(String deviceName) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        Intrinsics.checkNotNullParameter(deviceName, "stationName");
        DeviceBean deviceBean = this.activity.deviceBean;
        Intrinsics.checkNotNull(deviceBean);
        // For an unchanged name, success is shown before the dialog is dismissed, and nothing is
        // sent.
        if (Intrinsics.areEqual((Object) deviceName, (Object) deviceBean.getDeviceName())) {
            ToastUtils.showShortToast(this.activity.getString(R.string.tip_change_ok));
            BaseDialog contentDialog = this.activity.contentDialog;
            Intrinsics.checkNotNull(contentDialog);
            contentDialog.dismiss();
            return;
        }
        DeviceBean deviceBean2 = this.activity.deviceBean;
        Intrinsics.checkNotNull(deviceBean2);
        String roomId = deviceBean2.getRoomId();
        DeviceBean deviceBean3 = this.activity.deviceBean;
        Intrinsics.checkNotNull(deviceBean3);
        // The new name is sent with the device's current room id and room name, so the room stays
        // the same.
        this.activity.updateDeviceNameAndRoom(deviceName, roomId, deviceBean3.getRoomName());
    }
}
