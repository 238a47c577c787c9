/*
 * Presenter contract for a device detail screen: subscribe to a device's topic, start a signal
 * test, set shadow state, and unbind.
 */
package app.devicesetup;

import com.evvera.iot.bean.shadow.DeviceShadowBean;

import app.mvp.Presenter;

public interface SubDeviceSignalTestContract extends Presenter {

    void subscribeTopic(String topic, String deviceId);

    void signalTest(String testSw, String stationSn);

    void setDeviceInfo(DeviceShadowBean deviceShadowBean);

    @Override
    void unBindView();
}
