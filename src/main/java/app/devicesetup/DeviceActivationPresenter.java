/*
 * Activation and alarm test actions: activate a device, subscribe to a station topic, send a pass,
 * and start or stop a test.
 */
package app.devicesetup;

import app.mvp.Presenter;

public interface DeviceActivationPresenter extends Presenter {

    void activate(String lastSn, String deviceSn);

    void subscribeTopic(String station, String deviceSn);

    void sendPass(String deviceId, String type);

    @Override
    void unBindView();

    void startTest(String sn, String deviceType);

    void stopTest(String sn, String deviceType);
}
