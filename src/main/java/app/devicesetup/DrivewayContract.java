/*
 * Declares the driveway presenter operations a page calls. The signal, installation and activation
 * requests each take a DrivewayAlarmShadowBean, while subscribeDeviceInfoTopic and setDeviceSn
 * take station and device identifiers.
 */
package app.devicesetup;

import app.mvp.Presenter;

import com.evvera.iot.bean.shadow.DrivewayAlarmShadowBean;

/**
 * Presenter contract for driveway activation, installation test and signal test operations.
 *
 * 车道激活、安装测试和信号测试操作的 Presenter 接口。
 */
public interface DrivewayContract extends Presenter {

    /** Sends a driveway signal-test request. / 发送车道信号测试请求。 */
    void signalTest(DrivewayAlarmShadowBean shadowBean);

    /** Subscribes to the device info topic. / 订阅设备信息主题。 */
    void subscribeDeviceInfoTopic(String stationId, String deviceSn);

    /** Sends a driveway installation-test request. / 发送车道安装测试请求。 */
    void drivewayInstallTest(DrivewayAlarmShadowBean shadowBean);

    /** Sends a driveway activation request. / 发送车道激活请求。 */
    void drivewayActivate(DrivewayAlarmShadowBean shadowBean);

    /**
     * Implementers must release their view-related work when the page detaches.
     */
    @Override
    void unBindView();

    /**
     * Sets current device sn.
     *
     * 设置当前设备 sn。
     */
    void setDeviceSn(String stationSn, String driverSn);
}
