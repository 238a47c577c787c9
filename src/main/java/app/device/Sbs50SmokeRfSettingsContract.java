/*
 * Declares the operations a device settings screen asks of its presenter. These are deleting a
 * device, reading and subscribing to its info, renaming it and changing its room, changing volume,
 * and reading or writing notification settings. Each is keyed by a device serial, and some also
 * take a station serial.
 */
package app.device;

import app.mvp.Presenter;
import com.evvera.iot.ams.bean.DesiredBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.SmokeSettingsBean;

public interface Sbs50SmokeRfSettingsContract extends Presenter {
    void deleteDevice(String deviceSn);

    void getDeviceInfo(String deviceSn, String stationSn);

    void updateDeviceNameAndRoom(DeviceBean device);

    void changeVolume(String deviceSn, int volume, String stationSn);

    void updateDeviceInfo(DesiredBean desired, DeviceBean device);

    void queryNotifications(String deviceSn);

    void subscribeDeviceInfoTopic(String deviceSn, String stationSn);

    void setDeviceInfo(String deviceSn, SmokeSettingsBean smokeSettingsBeanRe);

    @Override
    void unBindView();
}
