/*
 * Handles the result of reading houses from local storage for MainPresenter. On success it stores
 * the list in AccountDataStore, lets HouseRepository pick the current house from it, hides loading
 * and hands the list to the view. On failure it hides loading and passes the message on. Each view
 * call is skipped when getView() is null.
 */
package app.security2;

import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.callback.IHouseCallBack;

import app.alarm3.AccountDataStore;
import app.house.HouseRepository;
import app.log.AppLog;

import java.util.List;

public final class LocalHouseCallback implements IHouseCallBack {

    public final long startTime;
    public final MainPresenter presenter;

    public LocalHouseCallback(MainPresenter presenter, long startTime) {
        this.presenter = presenter;
        this.startTime = startTime;
    }

    @Override
    public void onSuccess(List<HouseBean> houseBeanList) {
        // Logs the milliseconds elapsed since startTime, e.g. startTime 1000 and now 1250 logs
        // 250.
        AppLog.d("查询本地House时间 : " + (System.currentTimeMillis() - startTime));
        AccountDataStore.getInstance().setHouseList(houseBeanList);
        HouseRepository.findCurrentSelectHouse(houseBeanList);
        AppLog.d("onQueryInfoSuccess onHideLoading.");
        presenter.hideLoading();
        if (presenter.getView() != null) {
            presenter.getView().onQueryAllInfoSuccess(houseBeanList);
        }
    }

    @Override
    public void onFailure(String msg) {
        AppLog.d("queryHouseLocal onFailure onHideLoading.");
        // 隐藏加载中
        presenter.hideLoading();
        // 查询房屋信息失败
        AppLog.d("onQueryInfoFailed onHideLoading.");
        presenter.hideLoading();
        if (presenter.getView() != null) {
            presenter.getView().onQueryAllInfoFailure(msg);
        }
    }

}
