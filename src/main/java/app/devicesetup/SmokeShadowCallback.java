/*
 * Receives a station shadow reply for DeviceInfoPresenter. A non-null bean is logged as JSON,
 * marks the shadow as loaded, hides loading and is passed to the view. A failure goes to
 * failDeviceInfo with the server connection error text.
 */
package app.devicesetup;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.shadow.StationShadowBean;
import com.evvera.iot.callback.ISmokeShadowCallBack;
import com.google.gson.Gson;
import com.xsense.security.R;

import app.log.AppLog;

final public class SmokeShadowCallback implements ISmokeShadowCallBack {
    public final DeviceInfoPresenter presenter;

    public SmokeShadowCallback(DeviceInfoPresenter deviceInfoPresenter) {
        presenter = deviceInfoPresenter;
    }

    @Override
    public void onSuccess(StationShadowBean stationShadowBean) {
        // A null bean is ignored entirely, leaving loading shown and stopped unchanged.
        if (stationShadowBean != null) {
            AppLog.d("\u83b7\u53d6\u590d\u5408\u62a5\u8b66\u5668\u5f71\u5b50\u6570\u636e:  " + new Gson().toJson(stationShadowBean));
            presenter.stopped = true;
            if (presenter.stopped) {
                presenter.hideLoading();
            }
            if (presenter.getView() != null) {
                presenter.getView().onGetDeviceInfoSuccess(stationShadowBean);
            }
        }
    }

    @Override
    public void onFailure(String s) {
        presenter.failDeviceInfo(WeApplication.getContext().getString(R.string.sever_connection_error));
    }
}
