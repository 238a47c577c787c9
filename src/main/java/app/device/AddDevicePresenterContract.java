/*
 * Presenter operations for adding a device: creating it, checking its serial with the server, and
 * subscribing over MQTT for the outcome identified by requestId.
 */
package app.device;

import com.evvera.iot.bean.request.AddDeviceInfo;

import app.mvp.Presenter;

public interface AddDevicePresenterContract extends Presenter {
    void createDevice(AddDeviceInfo addDeviceInfo);

    void checkDeviceSnServer(String customerId, String deviceSn);

    void connectMQTTAndSubscribe(String sn, String requestId, String deviceId, String castType);

    @Override
    void unBindView();
}
