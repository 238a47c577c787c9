/*
 * Presenter contract for starting an IR test and subscribing to its test-up topic.
 */
package app.device;

import app.mvp.Presenter;

public interface IrTestPresenter extends Presenter {
    @Override
    void unBindView();

    void startTest(final String stationSn, final String deviceSn);

    void subscribeTestUp(String stationId, String deviceId, String isProductModel);
}
