/*
 * View side of MasterStatusPresenterContract: loading toggles, then success with the station
 * status data or failure with a tip string.
 */
package app.device;

import com.evvera.iot.bean.result.QueryStationSnStatusResult;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface MasterStatusViewContract extends MvpView {
    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    void onQueryMasterStatusSuccess(QueryStationSnStatusResult.ReDataBean bean);

    void onQueryMasterStatusFailed(String tip);

    @Override
    Presenter setPresenter();
}
