/*
 * Supplies the RxJava consumers a StationPresenter subscribes with, one class covering three
 * callbacks selected by type. Types 0 and 1 are error handlers that log the throwable and report a
 * failure, either a share-permission deletion failure through the view or a server connection
 * error through showDeleteFailure. Any other type receives a StationShadowBean and hands it to the view
 * as station info. The consumer keeps no state beyond the presenter and type given at
 * construction.
 */
package app.device;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.shadow.StationShadowBean;
import com.xsense.security.R;

import java.util.Objects;

import io.reactivex.functions.Consumer;
import app.log.AppLog;
import app.mvp.BasePresenter;

public final class StationConsumers implements Consumer {
    // selects which callback this consumer acts as
    public final int type;
    public final app.devicesetup.StationPresenter presenter;

    @Override
    public final void accept(Object o) {
        switch (type) {
            case 0:
                {
                    BasePresenter presenter = this.presenter;
                    Throwable e = (Throwable) o;
                    Objects.requireNonNull(presenter);
                    AppLog.w("\u5220\u9664\u5206\u4eab\u6743\u9650\u8bbe\u5907 error: " + e.toString());
                    e.printStackTrace();
                    ((StationView) presenter.getView())
                            .onDeleteSharePermissonsFailure(WeApplication.getContext()
                            .getString(R.string.tip_del_share_permissions));
                    return;
                }
            case 1:
                {
                    app.devicesetup.StationPresenter presenter = this.presenter;
                    Throwable e = (Throwable) o;
                    Objects.requireNonNull(presenter);
                    AppLog.w("\u5220\u9664\u57fa\u7ad9 error: " + e.toString());
                    e.printStackTrace();
                    // The user sees the generic connection error string here, not the text of e,
                    // which only goes to the log.
                    presenter.showDeleteFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                    return;
                }
            default:
                {
                    BasePresenter presenter = this.presenter;
                    // Only a StationShadowBean may reach this branch; any other value, including a
                    // Throwable sent with an unexpected type, makes the cast throw.
                    StationShadowBean bean = (StationShadowBean) o;
                    ((StationView) presenter.getView()).onGetStationInfoSuccess(bean);
                    AppLog.d("\u672c\u5730\u67e5\u8be2ShadowBean");
                    return;
                }
        }
    }

    public StationConsumers(app.devicesetup.StationPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }
}
