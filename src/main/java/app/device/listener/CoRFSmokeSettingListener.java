/*
 * Serves three dialogs of the CO/smoke RF device settings screen. The audio dialog sends a new
 * alarm volume and tone through the presenter, the delete prompt removes the device, and the
 * rename dialog either confirms an unchanged name or passes the new one on. Every path reads the
 * activity's deviceBean and presenter fields, so both must be set before any dialog can fire.
 */
package app.device.listener;

import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.callback.OnRightTextClickListener;
import com.evvera.iot.dialog.CoRFAudioDialog;
import com.evvera.iot.module.setting.device.content.CoRFSmokeSettingActivity;
import com.xsense.security.R;

import app.device.DevicePresenter;
import app.util.ToastUtils;

/**
 * Listener for the dialogs of the CO/smoke RF device settings activity.
 */
@SuppressWarnings("all")
public final class CoRFSmokeSettingListener implements CoRFAudioDialog.OnConfirmClickListener,
        OnRightClickListener, OnRightTextClickListener {
    private final CoRFSmokeSettingActivity activity;

    public CoRFSmokeSettingListener(CoRFSmokeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmClick(int indexIncrementedByOne, String soundBytePairKey) {
        // The shadow update carries only the volume, tone and two serials. The volume is sent as
        // its decimal string, so 3 becomes "3". The serials fall back to null when deviceBean is
        // missing.
        DeviceShadowBean bean = new DeviceShadowBean();
        bean.setAlarmVol(String.valueOf(indexIncrementedByOne));
        bean.setAlarmTone(soundBytePairKey);
        bean.setStationSN(null != activity.deviceBean ? activity.deviceBean.getStationSn() : null);
        bean.set_deviceSN(null != activity.deviceBean ? activity.deviceBean.getDeviceSn() : null);
        if (activity.presenter != null) {
            // The loading indicator is shown only when a presenter exists to send the update.
            activity.onShowLoading();
            final DevicePresenter presenter = (DevicePresenter) activity.presenter;
            if (presenter != null) {
                presenter.setDeviceInfo(bean);
            }
        }
    }

    @Override
    public void onRightClick() {
        if (activity.presenter != null) {
            ((DevicePresenter) activity.presenter).deleteDevice(activity.deviceBean.getDeviceId());
        }
    }

    @Override
    public void onRightClick(String deviceName) {
        // For an unchanged name, a success toast is shown and contentDialog is closed without any
        // request.
        if (deviceName.equals(activity.deviceBean.getDeviceName())) {
            ToastUtils.showShortToast(activity.getString(R.string.tip_change_ok));
            activity.contentDialog.dismiss();
        } else {
            // 修改名字
            activity.updateDeviceNameAndRoom(deviceName, activity.deviceBean.getRoomId(), activity.deviceBean.getRoomName());
        }
    }
}
