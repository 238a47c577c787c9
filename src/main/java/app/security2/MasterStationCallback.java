/*
 * Finishes the local base station load for MainPresenter. Success stores the station list and
 * failure stores null, and both set localDeviceLoadComplete before calling
 * MainPresenter.checkLoadingFinish.
 */
package app.security2;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.callback.IStationCallBack;

import java.util.List;

import app.log.AppLog;
import com.google.android.gms.internal.measurement.a_2;

public final class MasterStationCallback implements IStationCallBack {

    public final MainPresenter presenter;

    @Override
    public void onSuccess(List<BaseStationBean> baseStationBeans) {
        AppLog.d("查询本地基站master数据:" + baseStationBeans);
        // The flag and the list are set before the check, so checkLoadingFinish sees this load as
        // done.
        presenter.localDeviceLoadComplete.set(true);
        presenter.stationList = baseStationBeans;
        MainPresenter.checkLoadingFinish(presenter);
    }

    @Override
    public void onFailure(String error) {
        a_2.w("查询基站失败: ", error);
        presenter.localDeviceLoadComplete.set(true);
        presenter.stationList = null;
        MainPresenter.checkLoadingFinish(presenter);
    }

    public MasterStationCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }
}
