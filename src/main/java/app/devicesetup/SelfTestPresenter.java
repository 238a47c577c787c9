/*
 * Presenter contract for starting a device self-test and subscribing to its result topic, keyed by
 * station and device serial numbers.
 */
package app.devicesetup;

import app.mvp.Presenter;

public interface SelfTestPresenter extends Presenter {

    void startTest(String stationSn, String deviceSn);
    void subscribeTestUp(String stationSn, String deviceSn, String subScribTopicId);

    @Override
    void unBindView();
}
