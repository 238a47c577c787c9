/*
 * Handles the volume, rename and delete dialogs on the driveway alarm settings page. One instance
 * serves all three, and each callback passes its input to a helper that acts on the activity's
 * device and presenter.
 */
package app.listener;

import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.callback.OnRightTextClickListener;
import com.evvera.iot.dialog.DrivewayAudioDialog;
import com.evvera.iot.module.setting.sbs50.content.SBS50DrivewayAlarmSettingActivity;
import com.xsense.security.R;

import app.devicesetup.DeviceSettingPresenter;
import app.util.ToastUtils;

public final class DrivewayAlarmSettingClickListener implements DrivewayAudioDialog.ConfirmClickListener, OnRightTextClickListener, OnRightClickListener {

    public final SBS50DrivewayAlarmSettingActivity activity;

    public DrivewayAlarmSettingClickListener(final SBS50DrivewayAlarmSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirmClick(final int n, final String s) {
        DrivewayAlarmSettingClickListener.changeVolume(activity, n, s);
    }

    @Override
    public final void onRightClick(final String s) {
        DrivewayAlarmSettingClickListener.changeName(activity, s);
    }

    @Override
    public final void onRightClick() {
        DrivewayAlarmSettingClickListener.deleteDevice(activity);
    }

    /**
     * Packs the chosen volume as a decimal string, so 3 becomes "3", together with the tone into a
     * DeviceShadowBean. The activity then applies it.
     */
    private static void changeVolume(final SBS50DrivewayAlarmSettingActivity activity, final int n, final String s) {
        final DeviceShadowBean deviceShadowBean = new DeviceShadowBean();
        deviceShadowBean.setAlarmVol(String.valueOf(n));
        deviceShadowBean.setAlarmTone(s);
        activity.onChangeVolume(deviceShadowBean);
    }

    private static void deleteDevice(final SBS50DrivewayAlarmSettingActivity activity) {
        // The presenter is cast to DeviceSettingPresenter. Deletion is skipped when no presenter
        // is attached.
        if (activity.presenter != null) {
            ((DeviceSettingPresenter)activity.presenter).deleteDevice(activity.device.getDeviceId());
        }
    }

    private static void changeName(final SBS50DrivewayAlarmSettingActivity activity, final String name) {
        // An unchanged name makes no request. The dialog just closes and the success toast shows.
        // A different name keeps the device's current room id and room name.
        if (name.equals(activity.device.getDeviceName())) {
            activity.renameDialog.dismiss();
            ToastUtils.showShortToast(activity.getString(R.string.tip_change_ok));
        } else {
            activity.updateNameAndRoom(name, activity.device.getRoomId(), activity.device.getRoomName());
        }
    }
}
