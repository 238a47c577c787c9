/*
 * Declares the presenter contract for a device settings screen: subscribing to a house topic,
 * reading device state, renaming, changing the room or spoken room, changing volume and deleting.
 * Results come back through the matching DeviceSettingView callbacks.
 */
package app.device.control;

import com.evvera.iot.bean.result.DeviceBean;

import app.mvp.Presenter;

public interface DeviceSettingPresenter extends Presenter {
    void subscribeTopic(String house_id, String deviceName);

    @Override
    void unBindView();

    /**
     * 获取设备的状态等信息
     */
    void getDeviceInfo(String deviceName, String deviceSN);

    /**
     * 修改设备的名称
     */
    void changeDeviceName(DeviceBean deviceBean);

    /**
     * 修改房间
     */
    void changeRoom(DeviceBean deviceBean);
    /**
     * 修改房间
     */
    void changeSpokenRoom(DeviceBean deviceBean);

    /**
     * 修改音量
     */
    void changeVolume(int volume, String type);

    /**
     * 删除设备
     */
    void deleteDevice(String deviceSN);

}
