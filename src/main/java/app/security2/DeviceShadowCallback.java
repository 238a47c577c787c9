/*
 * Listens for one device's mute reports and shadow changes on behalf of DeviceControlPresenter.
 * onMuteUpResult forwards a device type to handleMuteUp when the report's station matches the
 * presenter's stationSn. onChange completes a pending light change: it cancels the timeout,
 * dismisses the dialog, unsubscribes the SBS50 station-info topic and passes the light shadow to
 * the view.
 */
package app.security2;

import android.text.TextUtils;

import app.device.mqtt.TopicSubscriber;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.bean.shadow.LightShadowBean;
import com.evvera.iot.bean.shadow.SmokeMuteUpShadowBean;

public final class DeviceShadowCallback implements TopicSubscriber.DeviceShadowListener, TopicSubscriber.MuteUpListener {
    public final DeviceBean device;
    public final DeviceControlPresenter presenter;

    public DeviceShadowCallback(DeviceControlPresenter deviceControlPresenter, DeviceBean deviceBean) {
        this.presenter = deviceControlPresenter;
        this.device = deviceBean;
    }

    @Override // app.device.mqtt.TopicSubscriber.MuteUpListener
    public final void onMuteUpResult(SmokeMuteUpShadowBean smokeMuteUpShadowBean) {
        DeviceControlPresenter presenter = this.presenter;
        DeviceBean device = this.device;
        // Matching is by station SN only, so a report from another device on the same station is
        // also handled.
        if (smokeMuteUpShadowBean != null && TextUtils.equals(presenter.stationSn, smokeMuteUpShadowBean.getStationSn())) {
            // Fall back to the device's own type when the report carries none
            if (TextUtils.isEmpty(smokeMuteUpShadowBean.getType())) {
                presenter.onSmokeMuteSucceeded(device.getDeviceType());
            } else {
                presenter.onSmokeMuteSucceeded(smokeMuteUpShadowBean.getType());
            }
        }
    }

    @Override // app.device.mqtt.TopicSubscriber.DeviceShadowListener
    public final void onChange(DeviceShadowBean deviceShadowBean) {
        DeviceControlPresenter presenter = this.presenter;
        DeviceBean device = this.device;
        // The DeviceShadowBean argument is not read; nothing happens unless the presenter already
        // holds a light shadow.
        LightShadowBean lightShadow = presenter.pendingLightShadow;
        if (lightShadow != null) {
            presenter.lightInfoIdle = true;
            presenter.cancelLightInfoTimeout();
            presenter.hideLoading();
            // The field is read again after the timeout and dialog are cleared, and the
            // unsubscribe uses that shadow's station and device SN, while the view still gets the
            // copy taken on entry.
            LightShadowBean currentShadow = presenter.pendingLightShadow;
            if (currentShadow != null) {
                TopicSubscriber.getInstance().unsubscribeSBS50StationInfoChange(currentShadow.getStationSN(), currentShadow.getDeviceSN());
            }
            // A detached view is skipped, but the unsubscribe and lightInfoIdle flag still take
            // effect.
            if (presenter.getView() != null) {
                presenter.getView().onChangeLightInfoSuccess(lightShadow, device);
            }
        }
    }
}
