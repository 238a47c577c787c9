/*
 * Handles an MQTT lamp on/off status for one of two presenters, chosen by type: 0 for the group
 * page (LightGroupSettingPresenter), any other value for the single-light page (DeviceLightPresenter).
 * In both branches a message completes a pending switch only if its device serial belongs to the
 * page and the presenter's isOnOff is still false. It then sets the flag, hides loading, cancels
 * the on/off timeout and tells the view, so later messages for the same switch are ignored.
 */
package app.light;

import android.text.TextUtils;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.shadow.LightStatusDesiredBean;

import app.callback.LightStatusCallback;
import app.log.AppLog;
import app.mvp.BasePresenter;

public final class LightStatusListener implements LightStatusCallback {
    public final int type;
    public final BasePresenter presenter;

    @Override
    public final void onResult(Object obj) {
        // Any other payload type fails this cast with ClassCastException; a null payload passes
        // and is ignored below.
        LightStatusDesiredBean deviceBean = (LightStatusDesiredBean) obj;
        switch (this.type) {
            case 0:
                LightGroupSettingPresenter lightGroupSettingPresenter = (LightGroupSettingPresenter) this.presenter;
                AppLog.i("测试MQTT 灯组设置页面 收到开灯/关灯消息. mDeviceSn: " + lightGroupSettingPresenter.deviceSn);
                if (deviceBean != null && lightGroupSettingPresenter.pendingLightChanges != null) {
                    // The group page looks the dev serial up in pendingLightChanges, so a status for a light
                    // outside the group is dropped; with map {A, B}, a message for B completes the
                    // switch and one for C does not.
                    DeviceBean deviceBean2 = (DeviceBean) lightGroupSettingPresenter.pendingLightChanges.get(deviceBean.getDev());
                    if (deviceBean2 != null && !lightGroupSettingPresenter.lightChanging) {
                        lightGroupSettingPresenter.lightChanging = true;// 先置位.
                        lightGroupSettingPresenter.hideLoading();
                        lightGroupSettingPresenter.cancelLightOnOffTimeout();
                        if (lightGroupSettingPresenter.getView() != null) {
                            lightGroupSettingPresenter.getView().onChangeLightOnOffSuccess(deviceBean, deviceBean2);
                        }
                    }
                }
                break;
            default:
                DeviceLightPresenter deviceLightPresenter = (DeviceLightPresenter) this.presenter;
                AppLog.i("测试MQTT 智能灯设置页面 收到开灯/关灯消息.");
                if (deviceBean != null) {
                    DeviceBean deviceBean3 = deviceLightPresenter.mDevice;
                    if (deviceBean3 == null) {
                        return;
                    }
                    // A status for another device, or one arriving when no switch is pending,
                    // leaves the state untouched.
                    if (TextUtils.equals(deviceBean3.getDeviceSn(), deviceBean.getDev()) && !deviceLightPresenter.isOnOff) {
                        deviceLightPresenter.isOnOff = true;
                        deviceLightPresenter.hideLoading();
                        deviceLightPresenter.cancelOnOffTimeout();
                        if (deviceLightPresenter.getView() != null) {
                            deviceLightPresenter.getView().onChangeLightOnOffSuccess(deviceBean);
                        }
                    }
                }
                break;
        }
    }

    /**
     * type must match the presenter's class, since onResult casts without checking.
     */
    public LightStatusListener(BasePresenter writeManuallyPresenter, int i) {
        this.type = i;
        this.presenter = writeManuallyPresenter;
    }
}
