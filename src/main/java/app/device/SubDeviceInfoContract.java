/*
 * Presenter contract for a device info screen: fetching info directly or for the main page,
 * updating desired state, name and room, subscribing to the info topic, deleting, and unbinding.
 */
package app.device;

import com.evvera.iot.ams.bean.DesiredBean;
import com.evvera.iot.bean.result.DeviceBean;

import app.mvp.Presenter;

public interface SubDeviceInfoContract extends Presenter {
    void getDeviceInfoByMainPage(String deviceSn, String stationSn);

    void getDeviceInfo(String deviceSn, String stationSn);

    void updateDeviceInfo(DesiredBean desiredBean, DeviceBean deviceBean);

    void updateDeviceNameAndRoom(DeviceBean deviceBean);

    void subscribeDeviceInfoTopic(String deviceSn, String stationSn);

    void deleteDevice(String deviceId);

    @Override
    void unBindView();
}
