/*
 * Routes the RxJava results of CoSmokePresenter back to its view, chosen by type: 0 an error from
 * querying the notification settings, 1 an error from saving them, any other value a locally read
 * SmokeSettingsBean, which goes to the same onQueryNotificationSuccess as the cloud query.
 */
package app.device;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.xsense.security.R;

import app.log.AppLog;
import io.reactivex.rxjava3.functions.Consumer;

public final class CoSmokeConsumers implements Consumer<Object> {
    public final CoSmokePresenter presenter;
    public final int type;

    public CoSmokeConsumers(CoSmokePresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void accept(Object param) {
        NotificationSettingsView2 view = presenter.getView();
        switch (type) {
            case 0:
                AppLog.w("查询碳感通知设置 error: " + param);
                presenter.hideLoading();
                if (view != null) {
                    view.onQueryNotificationFailed(WeApplication.getContext().getString(R.string.sever_connection_error));
                }
                break;
            case 1:
                AppLog.w("设置碳感通知参数 error: " + param);
                presenter.hideLoading();
                if (view != null) {
                    view.onSetotificationFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                }
                break;
            default:
                if (view != null && param instanceof SmokeSettingsBean) {
                    view.onQueryNotificationSuccess((SmokeSettingsBean) param);
                }
                break;
        }
    }
}
