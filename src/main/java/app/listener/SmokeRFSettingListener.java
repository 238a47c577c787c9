/*
 * Connects the smoke RF device settings screen's dialogs to the activity and its presenter.
 * Confirming the audio dialog changes the volume, the text right button renames the device, and
 * the plain right button deletes it. Volume and delete go through a Sbs50SmokeRfSettingsContract and
 * are skipped when no presenter is set.
 */
package app.listener;

import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.callback.OnRightTextClickListener;
import com.evvera.iot.dialog.WaterAudioDialog;
import com.evvera.iot.module.setting.sbs50.content.SBS50SmokeRFSettingActivity;
import com.xsense.security.R;

import app.device.Sbs50SmokeRfSettingsContract;
import app.mvp.Presenter;
import app.util.ToastUtils;

public final class SmokeRFSettingListener implements OnRightTextClickListener, WaterAudioDialog.OnConfirmClickListener,
        OnRightClickListener {

    public final SBS50SmokeRFSettingActivity activity;

    public SmokeRFSettingListener(SBS50SmokeRFSettingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onConfirmClick(int value, String name) {
        // The volume change needs the device's station serial, so without a deviceBean nothing
        // happens, not even the loading indicator.
        if (activity.deviceBean != null) {
            activity.onShowLoading();
            Presenter presenter = activity.presenter;
            if (presenter != null) {
                ((Sbs50SmokeRfSettingsContract) presenter).changeVolume(activity.deviceBean.getStationSn(), value, name);
            }
        }
    }

    @Override
    public void onRightClick(String text) {
        // A name equal to the current one only closes the dialog and shows the success toast. A
        // new name goes to updateNameAndRoom with the device's existing room id and room name, so
        // only the name argument differs from the current values.
        if (text.equals(activity.deviceBean.getDeviceName())) {
            activity.renameDialog.dismiss();
            ToastUtils.showShortToast(activity.getString(R.string.tip_change_ok));
        } else {
            activity.updateNameAndRoom(text, activity.deviceBean.getRoomId(), activity.deviceBean.getRoomName());
        }
    }

    @Override
    public void onRightClick() {
        Presenter presenter = activity.presenter;
        if (presenter != null) {
            ((Sbs50SmokeRfSettingsContract) presenter).deleteDevice(activity.deviceBean.getDeviceId());
        }
    }
}
