/*
 * Stores the station list on a HouseDetailPresenter, marks the station query done and lets
 * checkAllLoaded decide whether all three detail queries are finished.
 */
package app.country;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.callback.IStationCallBack;

import java.util.List;

public final class StationCallback implements IStationCallBack {
    public final HouseDetailPresenter presenter;
    public StationCallback(HouseDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String s) {
        // Failure sets only the flag and leaves presenter.stations untouched. The view then
        // receives whatever value that field already held, which is null if no query has succeeded
        // before.
        presenter.stationsDone = true;
        HouseDetailPresenter.checkAllLoaded(presenter);
    }

    @Override
    public void onSuccess(List<BaseStationBean> list) {
        presenter.stations = list;
        presenter.stationsDone = true;
        HouseDetailPresenter.checkAllLoaded(presenter);
    }
}
