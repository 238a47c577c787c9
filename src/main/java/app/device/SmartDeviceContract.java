/*
 * Presenter operations for a smart device detail screen. It reads device info by serial, as detail
 * info or from the main page, submits modified details, and subscribes to the info topic for a
 * house and device. It also changes the name or room, deletes the device, and reads or writes
 * notification settings; unBindView detaches the view.
 */
package app.device;

import com.evvera.iot.ams.bean.SmartCodeReportedBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.SmartSettingsBean;

import app.mvp.Presenter;

public interface SmartDeviceContract extends Presenter {

    /**
     * 查询设备信息
     */
    void getDeviceInfo(String stationSn, String deviceSn);

    /**
     * 取消Fragment 与 Presenter 的关系注入
     */
    @Override
    void unBindView();

    /**
     * 提交修改后的设备详情
     */
    void modifySmartInfo(SmartCodeReportedBean info);


    /**
     * 获取设备详情
     */
    void getDeviceDetailInfo(String stationSn, String deviceSn);

    /**
     * 从主页获取设备信息
     */
    void getDeviceInfoByMainPage(String stationSn, String deviceSn);

    /**
     * 订阅更新设备信息 主题
     */
    void SubscribeSmartDetailInfoTopic(HouseBean house, DeviceBean device);

    /**
     * 修改设备名字或位置
     */
    void updateDeviceNameAndRoom(DeviceBean device);

    /**
     * 删除设备
     */
    void deleteDevice(String deviceSn);

    /**
     * Notification calls take a device id, not the serials that the info calls above use.
     */
    void setNototifications(String deviceId, SmartSettingsBean gatewaySettings);

    void queryNotifications(String deviceId);
}
