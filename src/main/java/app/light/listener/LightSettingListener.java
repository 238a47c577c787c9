/*
 * Routes callbacks from the light settings screen back into SBS50LightSettingActivity, turning
 * dialog results into presenter calls. A volume/tone confirmation builds a partial
 * LightShadowBean. A rename is sent only when the name differs. A finish result is forwarded to
 * changeAppTime. The no-argument right click deletes the device in mode 4 and otherwise restores
 * the standby brightness slider from the stored shadow. These paths read the activity's
 * lightShadow, device and presenter fields, which must be set before the callbacks fire.
 */
package app.light.listener;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.WaterLaterTimeItem;
import com.evvera.iot.bean.shadow.LightShadowBean;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.callback.OnRightTextClickListener;
import com.evvera.iot.dialog.DrivewayAudioDialog;
import com.evvera.iot.module.light.content.SBS50LightSettingActivity;
import com.xsense.security.R;

import app.light.LightDevicePresenter;
import app.mvp.FinishWithResultListener;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

public final class LightSettingListener implements FinishWithResultListener, DrivewayAudioDialog.ConfirmClickListener,
        OnRightTextClickListener, OnRightClickListener {

    // selects which right-click action is run
    public final int mode;
    public final SBS50LightSettingActivity activity;

    @Override
    public void onConfirmClick(int progress, String tone) {
        SBS50LightSettingActivity settingActivity = activity;
        // Without a loaded shadow there is no current tone to fall back on, so the confirmation is
        // dropped.
        if (settingActivity.lightShadow != null) {
            LightShadowBean shadowBean = new LightShadowBean();
            shadowBean.setAlarmVol(String.valueOf(progress));
            // An empty tone means "keep the current one": progress 70 with tone "" sends alarm
            // volume "70" and the shadow's existing alarm tone.
            shadowBean.setAlarmTone(CheckUtils.isEmpty(tone) ? settingActivity.lightShadow.getAlarmTone() : tone);
            settingActivity.presenter.changeInfo(shadowBean);
        }
    }

    @Override
    public void onRightClick(String deviceName) {
        SBS50LightSettingActivity settingActivity = activity;
        // Submitting the unchanged name only shows the success toast and makes no presenter call.
        if (deviceName.equals(settingActivity.device.getDeviceName())) {
            ToastUtils.showShortToast(settingActivity.getString(R.string.tip_change_ok));
            return;
        }
        if (settingActivity.presenter != null) {
            // The new name is set on the bean returned by device.clone(), not on device itself.
            DeviceBean bean = settingActivity.device.clone();
            bean.setDeviceName(deviceName);
            settingActivity.presenter.changeDeviceName(bean);
        }
    }

    @Override
    public void onFinish(Object o) {
        switch (mode) {
            default: {
                SBS50LightSettingActivity settingActivity = activity;
                // The result is cast to WaterLaterTimeItem, so any other object type passed to
                // onFinish throws ClassCastException.
                SBS50LightSettingActivity.changeAppTime(settingActivity, (WaterLaterTimeItem) o);
                break;
            }
        }
    }

    @Override
    public void onRightClick() {
        switch (mode) {
            case 4: {
                SBS50LightSettingActivity settingActivity = activity;
                int defaultCode = SBS50LightSettingActivity.DEFAULT_CODE;
                settingActivity.setLoadingBackPressed(false);
                // deleteDevice exists on LightDevicePresenter, hence the cast; with no presenter
                // nothing is sent.
                if (settingActivity.presenter != null) {
                    ((LightDevicePresenter) settingActivity.presenter).deleteDevice(settingActivity.device.getDeviceId());
                }
                break;
            }
            default: {
                // dialog cancel
                SBS50LightSettingActivity settingActivity = activity;
                if (settingActivity.lightShadow != null) {
                    // The slider goes back to the stored awaitBrightness, parsed from its string
                    // form. ElectricitySeekListener wires mode 5 to this branch as its dialog's
                    // cancel action.
                    settingActivity.mStandbyBrightnessSeekBar.setProgress(ResourceUtils.parseInt(settingActivity.lightShadow.getAwaitBrightness()));
                }
            }
        }
    }

    public LightSettingListener(SBS50LightSettingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
