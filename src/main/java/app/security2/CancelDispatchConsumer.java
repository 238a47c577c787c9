/*
 * Handles the response and the error of a cancel-emergency-dispatch request, with type 0 taking
 * the response and any other type taking the error. A response counts as success only when its
 * reCode is exactly "200", and then the view receives it. Any other code, and any error, goes to
 * failSmokeMute with the not-disturb-failure text and false.
 */
package app.security2;

import app.log.AppLog;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.QuerySecurityDispatchCancelResult;
import com.xsense.security.R;

import io.reactivex.functions.Consumer;

public final class CancelDispatchConsumer implements Consumer {
    public final int type;
    public final SmokeAlarmMutePresenter presenter;

    public CancelDispatchConsumer(SmokeAlarmMutePresenter smokeAlarmMutePresenter, int i) {
        this.type = i;
        this.presenter = smokeAlarmMutePresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                {
                    SmokeAlarmMutePresenter presenter = this.presenter;
                    QuerySecurityDispatchCancelResult result = (QuerySecurityDispatchCancelResult) obj;
                    AppLog.d("\u53d6\u6d88\u7d27\u6025\u6d3e\u9063 result: " + result.toString());
                    // String comparison, so a null reCode or any text other than "200" counts as
                    // failure.
                    if ("200".equals(result.getReCode())) {
                        presenter.getView().onCancelDispatchInfoSuccess(result);
                    } else {
                        presenter.failSmokeMute(WeApplication.getContext().getString(R.string.toast_not_disturb_fail), false);
                    }
                    return;
                }
            default:
                {
                    SmokeAlarmMutePresenter presenter = this.presenter;
                    // Any type other than 0 must receive a Throwable.
                    Throwable e = (Throwable) obj;
                    AppLog.w("\u53d6\u6d88\u7d27\u6025\u6d3e\u9063 error: " + e.toString());
                    e.printStackTrace();
                    presenter.failSmokeMute(WeApplication.getContext().getString(R.string.toast_not_disturb_fail), false);
                    return;
                }
        }
    }
}
