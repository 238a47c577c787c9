/*
 * A Consumer that handles a dispatch query result for MainPresenter. On re-code "200" it gives
 * the whole result and the refresh flag to the view; otherwise it calls notifyNetworkError.
 */
package app.security2;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.QuerySecurityDispatchResult;
import com.xsense.security.R;

import java.util.Objects;

import app.log.AppLog;
import io.reactivex.functions.Consumer;

public final class DispatchQueryConsumer implements Consumer {
    public final MainPresenter presenter;
    /**
     * Set when the consumer is created and passed unchanged to queryDispatchSuccess.
     */
    public final boolean refresh;

    // Consumer
    @Override
    public final void accept(Object value) {
        MainPresenter mainPresenter = this.presenter;
        boolean refresh = this.refresh;
        QuerySecurityDispatchResult querySecurityDispatchResult = (QuerySecurityDispatchResult) value;
        Objects.requireNonNull(mainPresenter);
        AppLog.d("房屋服务查询 result: " + querySecurityDispatchResult.toString());
        if ("200".equals(querySecurityDispatchResult.getReCode())) {
            // The whole result object goes to the view, not just its data.
            mainPresenter.getView().queryDispatchSuccess(querySecurityDispatchResult, refresh);
        } else {
            mainPresenter.notifyNetworkError(WeApplication.getContext().getString(R.string.sever_connection_error));
        }
    }

    public DispatchQueryConsumer(MainPresenter mainPresenter, boolean refresh) {
        this.presenter = mainPresenter;
        this.refresh = refresh;
    }
}
