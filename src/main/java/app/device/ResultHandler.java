/*
 * Routes the results and errors of SmokePresenter's reactive subscriptions to that presenter or
 * its view, with one instance per subscription and a fixed type code choosing the branch. Codes 0
 * to 3 treat the value as a Throwable: each logs and prints it, then reports a localized message
 * through the presenter or the view. Code 4 passes a StationShadowBean, and any other code, which
 * is 5 in getStationInfo, passes a SmokeSettingsBean straight to the view as a success.
 */
package app.device;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.evvera.iot.bean.shadow.StationShadowBean;
import com.xsense.security.R;

import app.log.AppLog;
import io.reactivex.functions.Consumer;

/**
 * DeviceSettingsView(SmokePresenter)订阅回调
 */
public final class ResultHandler implements Consumer {

    /**
     * Fixed at construction and used only to pick the branch in accept. The code must match the
     * value type the subscription emits, or the cast throws ClassCastException.
     */
    public final int type;
    public final SmokePresenter presenter;

    public ResultHandler(SmokePresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override public final void accept(Object obj) {
        switch (type) {
            case 0: {
                // This is the error from the cloud station-info query. failStationInfo marks that
                // load as finished, so loading can still hide once the shadow load is also done.
                Throwable e = (Throwable) obj;
                AppLog.w("查询烟雾传感器请求 error: " + e.toString());
                e.printStackTrace();
                presenter.failStationInfo(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
            }
            case 1: {
                Throwable e = (Throwable) obj;
                AppLog.w("删除基站 error: " + e.toString());
                e.printStackTrace();
                presenter.failDelete(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
            }
            case 2: {
                Throwable e = (Throwable) obj;
                AppLog.w("删除分享权限设备 error: " + e.toString());
                e.printStackTrace();
                presenter.getView().onDeleteSharePermissonsFailure(WeApplication.getContext()
                        .getString(R.string.tip_del_share_permissions));
                return;
            }
            case 3: {
                Throwable e = (Throwable) obj;
                AppLog.w("设置烟雾传感器参数 error: " + e.toString());
                e.printStackTrace();
                String hint = WeApplication.getContext().getString(R.string.sever_connection_error);
                // Loading is hidden before the view check, so the indicator clears even when no
                // view is bound.
                presenter.hideLoading();
                if (presenter.getView() != null) {
                    presenter.getView().onSetDeviceInfoFailure(hint);
                }
                return;
            }
            case 4: {
                StationShadowBean bean = (StationShadowBean) obj;
                presenter.getView().onGetShadowInfoSuccess(bean);
                AppLog.d("本地查询ShadowBean");
                return;
            }
            // Reached for code 5, the local station-info read in getStationInfo. It logs the same
            // debug message as code 4.
            default: {
                SmokeSettingsBean bean = (SmokeSettingsBean) obj;
                presenter.getView().onGetStationInfoSuccess(bean);
                AppLog.d("本地查询ShadowBean");
                return;
            }
        }
    }

}
