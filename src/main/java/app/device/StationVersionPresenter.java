/*
 * Presenter contract for fetching and checking a station's version by its serial number.
 */
package app.device;

import app.mvp.Presenter;

public interface StationVersionPresenter extends Presenter {
    @Override
    void unBindView();

    void queryStationVersion(final String stationSn);

    public void checkStationVersion(final String stationSn);
}
