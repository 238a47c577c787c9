/*
 * Presenter contract for a device settings screen: deleting and renaming a device, reading and
 * writing its shadow, subscribing to its info topic, activating a driveway alarm, and querying or
 * setting notification options. Device operations identify a device by station serial plus device
 * serial, except delete and the notification calls, which take only the device serial.
 */
package app.devicesetup;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.bean.shadow.DrivewayAlarmShadowBean;

import app.mvp.Presenter;

public interface DeviceSettingPresenter extends Presenter {

    void deleteDevice(String deviceSN);

    void setDeviceInfo(DeviceShadowBean deviceShadowBean);

    void getDeviceInfo(String stationSn, String deviceSN);

    void updateDeviceNameAndRoom(DeviceBean deviceBean);

    void setDeviceSn(String stationSn, String deviceSN);

    void subscribeDeviceInfoTopic(String stationSn, String deviceSN);

    @Override
    void unBindView();

    void drivewayActivate(DrivewayAlarmShadowBean drivewayAlarmShadowBean);

    void queryNotifications(String deviceSn);

    void setNotifications(String deviceSn, SmokeSettingsBean smokeSettingsBean);
}
