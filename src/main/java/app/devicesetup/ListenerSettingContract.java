/*
 * Declares the device settings actions a view can ask for: subscribing to device info, renaming,
 * deleting, moving rooms, fetching info and changing volume. It redeclares unBindView from
 * Presenter.
 */
package app.devicesetup;

import com.evvera.iot.bean.result.DeviceBean;

import app.mvp.Presenter;

public interface ListenerSettingContract extends Presenter {

    void subscribeDeviceInfoTopic(String deviceId, String type);

    //改变名称
    void changeDeviceName(DeviceBean item);

    void deleteDevice(String id);

    //换房间
    void changeRoom(DeviceBean bean);

    void changeRoomSAL100(DeviceBean bean);

    void getDeviceInfo(String deviceId, String type);

    void changeVolume(int volume, String humidifierType);

    @Override
    void unBindView();
}
