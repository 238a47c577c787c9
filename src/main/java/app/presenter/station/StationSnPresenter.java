/*
 * Presenter contract for looking up a base station's status by serial number.
 */
package app.presenter.station;

import app.mvp.Presenter;

public interface StationSnPresenter extends Presenter {
    @Override
    void unBindView();

    void queryStationSnStatus(String sn);
}
