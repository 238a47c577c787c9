/*
 * A FinishListener that sends one of three mute requests for a device through
 * DeviceControlPresenter, chosen by kind. Kind 0 (water) and the default (driveway) build a
 * desired-state bean, wrap it in UpdateDeviceInfo, and write it to a named shadow of the station's
 * thing. Kind 1 hands the same inputs to DeviceShadowUpdater.setMute. Every path first requires a
 * non-empty user id code from AccountManager, and every successful send ends with
 * startWaterTimeout.
 */
package app.security2;

import com.evvera.iot.ams.bean.DrivewayMuteDesiredBean;
import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.ams.bean.WaterMuteDesiredBean;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.xsense.security.R;

import java.util.Objects;

import android.support.v4.media.a_2;

import app.account.AccountManager;
import app.account.IotShadowClient;
import app.chart.DeviceShadowUpdater;
import app.mvp.FinishListener;
import app.util.CheckUtils;
import app.util.DateUtils2;
import app.util.ResourceUtils;

public final class MuteUpdateCallback implements FinishListener {
    public final HouseBean house;
    public final String muteType;
    public final DeviceBean device;
    public final DeviceControlPresenter presenter;
    public final int kind;

    @Override // app.mvp.FinishListener
    public final void onFinish() {
        // kind 0 is the water-mute shadow write, 1 is DeviceShadowUpdater.setMute, and any other
        // value is the driveway-mute shadow write.
        switch (this.kind) {
            case 0:
                DeviceControlPresenter deviceControlPresenter = this.presenter;
                String muteType = this.muteType;
                DeviceBean deviceBean = this.device;
                HouseBean houseBean = this.house;
                Objects.requireNonNull(deviceControlPresenter);
                // The bean carries the user id code, so without one water mute fails early with
                // the server-connection string and isNetworkFail false.
                if (CheckUtils.isEmpty(AccountManager.getInstance().getAccountInfo().getUserIdCode())) {
                    deviceControlPresenter.onWaterMuteFailed(ResourceUtils.getStringById(R.string.sever_connection_error), false, muteType);
                    return;
                }
                String stationSn = deviceControlPresenter.stationSn;
                String deviceSn = deviceBean.getDeviceSn();
                String mqttRegion = houseBean.getMqttRegion();
                // The thing name comes from the presenter's stationSn, not the device; the device
                // sn goes inside the bean.
                String thingName = a_2.j("SBS50", stationSn);
                UpdateDeviceInfo updateDeviceInfo = new UpdateDeviceInfo();
                WaterMuteDesiredBean sbs50MuteWaterDesiredBean = new WaterMuteDesiredBean();
                sbs50MuteWaterDesiredBean.setStationSN(deviceControlPresenter.stationSn);
                sbs50MuteWaterDesiredBean.setShadow("appWater");
                sbs50MuteWaterDesiredBean.setDeviceSN(deviceSn);
                sbs50MuteWaterDesiredBean.setSetType(muteType);
                // Silence time is fixed at "0", and the timestamp is the current UTC time from
                // DateUtils2.
                sbs50MuteWaterDesiredBean.setSilenceTime("0");
                sbs50MuteWaterDesiredBean.setTime(DateUtils2.getCurrentUTCTime());
                sbs50MuteWaterDesiredBean.setUserId(AccountManager.getInstance().getAccountInfo().getUserIdCode());
                updateDeviceInfo.setState(new StateBean(sbs50MuteWaterDesiredBean));
                // Written to shadow "2nd_appwater" with an EmptyStringCallback, so the write
                // result is not acted on here; the presenter then waits through startWaterTimeout.
                IotShadowClient.newClient(mqttRegion).updateThingShadow(thingName, "2nd_appwater", updateDeviceInfo, new EmptyStringCallback());
                deviceControlPresenter.startWaterTimeout();
                return;
            case 1:
                DeviceControlPresenter deviceControlPresenter2 = this.presenter;
                String muteType2 = this.muteType;
                DeviceBean deviceBean2 = this.device;
                HouseBean houseBean2 = this.house;
                Objects.requireNonNull(deviceControlPresenter2);
                if (CheckUtils.isEmpty(AccountManager.getInstance().getAccountInfo().getUserIdCode())) {
                    // On this path a missing user id only resets mute state; no failure message is
                    // sent to the view.
                    deviceControlPresenter2.resetMuteState();
                    return;
                }
                String stationSn2 = deviceControlPresenter2.stationSn;
                String deviceSn2 = deviceBean2.getDeviceSn();
                String mqttRegion2 = houseBean2.getMqttRegion();
                DeviceShadowUpdater deviceShadowUpdater = new DeviceShadowUpdater();
                // RefreshOnFailureCallback gets the outcome of setMute for this presenter.
                deviceShadowUpdater.setMute(stationSn2, deviceSn2, muteType2, mqttRegion2, new RefreshOnFailureCallback(deviceControlPresenter2));
                deviceControlPresenter2.startWaterTimeout();
                return;
            default:
                DeviceControlPresenter deviceControlPresenter3 = this.presenter;
                String muteType3 = this.muteType;
                DeviceBean deviceBean3 = this.device;
                HouseBean houseBean3 = this.house;
                Objects.requireNonNull(deviceControlPresenter3);
                if (CheckUtils.isEmpty(AccountManager.getInstance().getAccountInfo().getUserIdCode())) {
                    // Mirrors the water case but reports through onDrivewayMuteFailed.
                    deviceControlPresenter3.onDrivewayMuteFailed(WeApplication.getContext().getString(R.string.sever_connection_error), false, muteType3);
                    return;
                }
                String stationSn3 = deviceControlPresenter3.stationSn;
                String deviceSn3 = deviceBean3.getDeviceSn();
                String mqttRegion3 = houseBean3.getMqttRegion();
                String thingName3 = a_2.j("SBS50", stationSn3);
                UpdateDeviceInfo updateDeviceInfo2 = new UpdateDeviceInfo();
                DrivewayMuteDesiredBean sbs50MuteDrivewayDesiredBean = new DrivewayMuteDesiredBean();
                sbs50MuteDrivewayDesiredBean.setStationSN(deviceControlPresenter3.stationSn);
                sbs50MuteDrivewayDesiredBean.setShadow("appDriveway");
                sbs50MuteDrivewayDesiredBean.setDeviceSN(deviceSn3);
                // The driveway bean takes muteType as its mute value and has no silence time.
                sbs50MuteDrivewayDesiredBean.setMute(muteType3);
                sbs50MuteDrivewayDesiredBean.setTime(DateUtils2.getCurrentUTCTime());
                sbs50MuteDrivewayDesiredBean.setUserId(AccountManager.getInstance().getAccountInfo().getUserIdCode());
                updateDeviceInfo2.setState(new StateBean(sbs50MuteDrivewayDesiredBean));
                // Shadow "2nd_driveway" is written with a null callback; the same water timeout is
                // then started for this path.
                IotShadowClient.newClient(mqttRegion3).updateThingShadow(thingName3, "2nd_driveway", updateDeviceInfo2, null);
                deviceControlPresenter3.startWaterTimeout();
                return;
        }
    }

    /**
     * Always selects kind 1, the DeviceShadowUpdater path; note that its argument order differs
     * from the five-argument constructor.
     */
    public MuteUpdateCallback(DeviceControlPresenter deviceControlPresenter, DeviceBean deviceBean, String muteType, HouseBean houseBean) {
        this.kind = 1;
        this.presenter = deviceControlPresenter;
        this.device = deviceBean;
        this.muteType = muteType;
        this.house = houseBean;
    }

    public MuteUpdateCallback(DeviceControlPresenter deviceControlPresenter, String muteType, DeviceBean deviceBean, HouseBean houseBean, int kind) {
        this.kind = kind;
        this.presenter = deviceControlPresenter;
        this.muteType = muteType;
        this.device = deviceBean;
        this.house = houseBean;
    }
}
