/*
 * Presenter contract for a device settings screen. It has the same operations as
 * Sbs50SmokeRfSettingsContract, except that changeVolume takes one more string argument. Calls are
 * keyed by device serial, with a second string where device info is read or subscribed.
 */
package app.device;

import app.mvp.Presenter;
import com.evvera.iot.ams.bean.DesiredBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.SmokeSettingsBean;

public interface ExtendedDeviceSettingsPresenter extends Presenter {
    void changeVolume(String str, int i, String str2, String str3);

    void deleteDevice(String str);

    void getDeviceInfo(String str, String str2);

    void queryNotifications(String str);

    void setDeviceInfo(String str, SmokeSettingsBean smokeSettingsBeanRe);

    void subscribeDeviceInfoTopic(String str, String str2);

    @Override
    void unBindView();

    void updateDeviceInfo(DesiredBean desiredBean, DeviceBean deviceBean);

    void updateDeviceNameAndRoom(DeviceBean deviceBean);
}
