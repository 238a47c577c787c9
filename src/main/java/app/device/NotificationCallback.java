/*
 * Handles results of smoke notification requests made by CoSmokePresenter, with type
 * choosing the case: 0 is a query error, 1 is a settings write error, and any other value is a
 * query result. The error cases log, print the stack trace, and show the generic server error on
 * the CoNotificationSettingsView.
 */
package app.device;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.xsense.security.R;

import app.log.AppLog;
import app.mvp.BasePresenter;
import io.reactivex.functions.Consumer;

public final class NotificationCallback implements Consumer {
    public final int type;
    public final CoSmokePresenter presenter;

    public NotificationCallback(CoSmokePresenter smokeNotificationPresenter, int i) {
        this.type = i;
        this.presenter = smokeNotificationPresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                BasePresenter presenter = this.presenter;
                // obj must be a Throwable for types 0 and 1 and a SmokeSettingsBean otherwise; the
                // casts fail on anything else.
                Throwable th = (Throwable) obj;
                AppLog.w("查询Co烟雾传感器请求 error: " + th.toString());
                th.printStackTrace();
                ((CoNotificationSettingsView) presenter.getView()).onQueryNotificationFailed(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
            }
            case 1: {
                // Reported through the write-failure callback rather than the query one.
                BasePresenter presenter = this.presenter;
                Throwable th = (Throwable) obj;
                AppLog.w("设置WIFICoSmoke传感器参数 error: " + th.toString());
                th.printStackTrace();
                ((CoNotificationSettingsView) presenter.getView()).onSetotificationFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
            }
            default: {
                BasePresenter presenter = this.presenter;
                // Delivered as a query success, not a settings write success, even when a write
                // led to this consumer.
                SmokeSettingsBean smokeSettingsBean = (SmokeSettingsBean) obj;
                ((CoNotificationSettingsView) presenter.getView()).onQueryNotificationSuccess(smokeSettingsBean);
                AppLog.d("Cosmoke本地查询ShadowBean");
                return;
            }
        }
    }
}
