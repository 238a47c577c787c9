/*
 * Presenter contract for running a signal test on a device and subscribing to its result topic.
 */
package app.light;

import app.mvp.Presenter;

public interface SignalTestContract extends Presenter {
    void signalTest(String stationSn, String deviceSn, String templateKey);
    void subscribeTopic(String topic, String deviceSn);
    @Override
    void unBindView();
}
