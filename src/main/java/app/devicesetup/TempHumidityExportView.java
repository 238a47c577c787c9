/*
 * View contract for temperature and humidity export: it receives the resulting timer list on
 * success or an error message on failure, along with loading callbacks and its presenter.
 */
package app.devicesetup;

import com.evvera.iot.bean.result.TempHumidityTaskListBean;

import app.mvp.MvpView;
import app.mvp.Presenter;

import java.util.List;

public interface  TempHumidityExportView extends MvpView {
    void setExportDataSuccess(List<TempHumidityTaskListBean.TimerList> timerLists);

    void setExportDataFailure(String errorMessage);

    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    @Override
    Presenter setPresenter();
}
