/*
 * Receives the station shadow read for SmokePresenter. Success and failure both set shadowLoaded
 * and call finishIfDone, so the presenter can tell when its loads are complete; only success
 * passes the bean to the view.
 */
package app.device;

import app.log.AppLog;
import com.evvera.iot.bean.shadow.StationShadowBean;
import com.evvera.iot.callback.ISmokeShadowCallBack;
import com.google.gson.Gson;

public final class SmokeShadowCallback implements ISmokeShadowCallBack {
    public final SmokePresenter presenter;

    public SmokeShadowCallback(SmokePresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onSuccess(StationShadowBean stationShadowBean) {

        SmokePresenter smokePresenter = this.presenter;

        AppLog.d("获取wifi烟感影子数据:  " + new Gson().toJson(stationShadowBean));
        // The flag is set before finishIfDone so that this load already counts as done when the
        // check runs.
        smokePresenter.shadowLoaded = true;
        smokePresenter.finishIfDone();
        if (smokePresenter.getView() != null) {
            smokePresenter.getView().onGetShadowInfoSuccess(stationShadowBean);
        }
    }

    @Override
    public void onFailure(String errorMessage) {

        this.presenter.shadowLoaded = true;
        this.presenter.finishIfDone();
    }

}
