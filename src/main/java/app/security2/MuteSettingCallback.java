/*
 * Handles the result of a mute request for one device. A failure is logged with the serial number
 * and passed to the presenter's onWaterMuteFailed with false. Success triggers a user-details
 * refresh, and a MuteUpdateCallback handles its outcome; that callback is built from the same
 * presenter, serial, device and house, plus the value 2.
 */
package app.security2;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;

import app.mvp.ResultCallback;
import app.net.UserSession;

public final class MuteSettingCallback implements ResultCallback<Object> {
    public final DeviceControlPresenter presenter;
    public final HouseBean house;
    public final DeviceBean device;
    public final String sn;
    public MuteSettingCallback(DeviceControlPresenter presenter, HouseBean house, DeviceBean device, String sn) {
        this.presenter = presenter;
        this.house = house;
        this.device = device;
        this.sn = sn;
    }

    @Override
    public void onFailure(String error) {
        androidx.fragment.app.c_2.z(android.support.v4.media.a_2.t("订阅车道静音设置失败 mute "), sn);
        this.presenter.onWaterMuteFailed(error, false, sn);
    }

    @Override
    public void onSuccess(Object result) {
        DeviceControlPresenter deviceControlPresenter = this.presenter;
        HouseBean houseBean = this.house;
        DeviceBean deviceBean = this.device;
        String sn = this.sn;
        UserSession.getUserDetails(new MuteUpdateCallback(deviceControlPresenter, sn, deviceBean, houseBean, 2));
    }
}
