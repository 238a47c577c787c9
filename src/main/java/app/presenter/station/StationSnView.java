/*
 * View contract for the station serial lookup: loading indicator hooks, plus one callback for a
 * failure message and one for the returned station data.
 */
package app.presenter.station;

import com.evvera.iot.bean.result.QueryStationSnStatusResult;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface StationSnView extends MvpView {
    @Override
    Presenter setPresenter();

    @Override
    void onHideLoading();

    @Override
    void onShowLoading();

    void onQueryStationStatusFailed(String info);

    void onQueryStationStatusSuccess(QueryStationSnStatusResult.ReDataBean bean);
}
