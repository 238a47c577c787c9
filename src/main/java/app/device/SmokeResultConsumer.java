/*
 * Routes reactive results for a smoke-device presenter to its view, with caseId choosing the
 * handler. Case 0 reports a failed settings update, case 1 shows a locally cached device shadow,
 * and any other id shows locally cached notification settings. Each instance must be subscribed to
 * a stream whose values match the cast for its case.
 */
package app.device;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.xsense.security.R;

import app.log.AppLog;
import io.reactivex.functions.Consumer;

public final class SmokeResultConsumer
        implements Consumer {

    public final SmokeDevicePresenter owner;
    public final int caseId;

    public SmokeResultConsumer(SmokeDevicePresenter owner, int id) {
        this.caseId = id;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        switch (this.caseId) {
            case 0: {
                Throwable e = (Throwable) o;
                AppLog.w("设置RF烟感通知参数 error: " + e.toString());
                e.printStackTrace();
                // The error detail is only logged; after loading is hidden, the view receives the
                // generic connection-error text.
                String error = WeApplication.getContext().getString(R.string.sever_connection_error);
                owner.hideLoading();
                if (owner.getView() != null) {
                    owner.getView().onSetDeviceInfoFailure(error);
                }
                return;
            }

            case 1:
                owner.getView().onGetDeviceInfoSuccess((DeviceShadowBean) o);
                AppLog.d("本地查询ShadowBean");
                return;

            default:
                owner.getView().onQueryNotificationSuccess((SmokeSettingsBean) o);
                AppLog.d("本地查询ShadowBean");
                return;

        }
    }
}
