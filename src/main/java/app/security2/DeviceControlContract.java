/*
 * Presenter operations for controlling a device: reading its info and subscribing to it over MQTT,
 * switching single lights and light groups, changing light and group settings, muting by device
 * kind, and activating a driveway device.
 */
package app.security2;

import com.evvera.iot.ams.bean.LightGroupDesiredBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.shadow.DrivewayAlarmShadowBean;
import com.evvera.iot.bean.shadow.LightShadowBean;

import app.mvp.Presenter;

public interface DeviceControlContract extends Presenter {

    void getDeviceInfo(String houseId, String deviceId);

    void subscribeDeviceInfoTopic(String houseId, String deviceId);

    void addMQTTListener();

    @Override
    void unBindView();

    void changeLightOnOff(DeviceBean deviceBean);

    void changeGroupLightOnOff(DeviceBean deviceBean);

    /**
     * Mailbox, water and driveway mutes take a muteTime string; the smoke, temperature-humidity,
     * xh02m and xp02smr mutes take only the house and the device.
     */
    void mailboxMute(HouseBean houseBean, DeviceBean deviceBean, String muteTime);

    void waterMute(HouseBean houseBean, DeviceBean deviceBean, String muteTime);

    void smokeMute(HouseBean houseBean, DeviceBean deviceBean);

    void drivewayMute(HouseBean houseBean, DeviceBean deviceBean, String muteTime);

    void tempHumidityMute(HouseBean houseBean, DeviceBean deviceBean);

    void xh02mMute(HouseBean houseBean, DeviceBean deviceBean);

    void xp02smrMute(HouseBean houseBean, DeviceBean deviceBean);

    void changeGroupInfo(LightGroupDesiredBean desiredBean, DeviceBean deviceBean);

    void changeLightInfo(LightShadowBean lightShadowBean, DeviceBean deviceBean);

    void drivewayActivate(String deviceId, String name, DrivewayAlarmShadowBean drivewayAlarmShadowBean);
}
