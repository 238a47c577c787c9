/*
 * Continues a smoke-mute flow after a topic subscription. On failure it logs and reports through
 * DeviceControlPresenter.onSmokeMuteFailed. On success it fetches user details and goes on with
 * MuteFinishCallback for the same house and device.
 */
package app.security2;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.google.android.gms.internal.measurement.a_2;

import java.util.Objects;

import app.mvp.ResultCallback;
import app.net.UserSession;

public final class SmokeTopicSubscribeCallback implements ResultCallback<Object> {
    public final DeviceBean device;
    public final HouseBean house;
    public final DeviceControlPresenter presenter;

    // app.mvp.ResultCallback
    @Override
    public void onFailure(String message) {
        a_2.w("订阅烟感消音上报topic失败: ", message);
        // The raw failure message is passed on unchanged.
        this.presenter.onSmokeMuteFailed(message);
    }

    // app.mvp.ResultCallback
    @Override
    public void onSuccess(Object value) {
        DeviceControlPresenter deviceControlPresenter = this.presenter;
        HouseBean houseBean = this.house;
        DeviceBean deviceBean = this.device;
        Objects.requireNonNull(deviceControlPresenter);
        // The next step starts only after the subscription has succeeded, with the house and
        // device captured at construction.
        UserSession.getUserDetails(new MuteFinishCallback(deviceControlPresenter, houseBean, deviceBean));
    }

    public SmokeTopicSubscribeCallback(DeviceControlPresenter deviceControlPresenter, HouseBean houseBean, DeviceBean deviceBean) {
        this.presenter = deviceControlPresenter;
        this.house = houseBean;
        this.device = deviceBean;
    }
}
