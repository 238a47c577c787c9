/*
 * Presenter contract for a smoke device screen, covering reading and changing the device's
 * settings, name and room, its notification query, removal, subscription to its info topic, and
 * unbinding from the view; setting changes arrive as SmokeSettingsBean or as DesiredBean with
 * DeviceBean.
 */
package app.device;

import com.evvera.iot.ams.bean.DesiredBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.SmokeSettingsBean;

import app.mvp.Presenter;

public interface ISmokeDevicePresenter extends Presenter {
    void deleteDevice(String p0);

    void getDeviceInfo(String p0, String p1);

    void queryNotifications(String p0);

    void setDeviceInfo(String p0, SmokeSettingsBean p1);

    void subscribeDeviceInfoTopic(String p0, String p1);

    @Override
    void unBindView();

    void updateDeviceInfo(DesiredBean p0, DeviceBean p1);

    void updateDeviceNameAndRoom(DeviceBean p0);
}
