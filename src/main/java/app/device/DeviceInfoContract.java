/*
 * Presenter contract for a device-info screen: fetch info by station and device serial, create a
 * device from AddDeviceInfo, and detach the view.
 */
package app.device;

import com.evvera.iot.bean.request.AddDeviceInfo;

import app.mvp.Presenter;

public interface DeviceInfoContract extends Presenter {

    /**
     * 查询设备信息
     */
    void getDeviceInfo(String stationSn, String deviceSn);


    /**
     * 创建设备
     */
    void createDevice(AddDeviceInfo deviceInfo);

    /**
     * 取消Fragment 与 Presenter 的关系注入
     */
    @Override
    void unBindView();
}
