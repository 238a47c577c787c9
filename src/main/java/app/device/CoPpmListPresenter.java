/*
 * Presenter contract for listing CO ppm records of one station device.
 */
package app.device;

import app.mvp.Presenter;

public interface CoPpmListPresenter extends Presenter {
    @Override
    void unBindView();

    void queryCoPPMList(String stationId, String deviceId);
}
