/*
 * Routes the outcomes of SmokeSettingsPresenter's asynchronous calls back into that presenter. One
 * class fills four roles, picked by the type given at construction: a failed settings update, a
 * remote query reply, a failed remote query, and a settings bean from the local lookup. The two
 * remote-query roles set queryDone before handing off. As a result, the presenter hides its
 * loading indicator only once the remote query has finished.
 */
package app.devicesetup;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.BaseBeanResult;
import com.evvera.iot.bean.result.QuerySmokeResult;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.xsense.security.R;

import app.log.AppLog;
import io.reactivex.functions.Consumer;

public final class SmokeSettingsObserver implements Consumer {
    public final int type;
    public final SmokeSettingsPresenter presenter;

    @Override
    public final void accept(Object obj) {
        // Type 0 is the error handler of setNotifications. Types 1 and 2 are the success and error
        // handlers of the remote query, and 3 handles the local lookup. Any value other than 0, 1
        // or 2 takes the default branch.
        switch (this.type) {
            case 0:
                SmokeSettingsPresenter presenter = this.presenter;
                Throwable throwable = (Throwable) obj;
                presenter.hideLoading();
                AppLog.w("设置复合报警器参数 error: " + throwable.toString());
                presenter.showSetError(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
            case 1:
                SmokeSettingsPresenter presenter2 = this.presenter;
                BaseBeanResult result = (QuerySmokeResult) obj;
                presenter2.queryDone = true;
                AppLog.d("查询复合报警器请求 result: " + result.toString());
                // Only reCode "200" shows the returned settings; any other code is reported as a
                // connection error, whatever reData holds.
                if ("200".equals(result.getReCode())) {
                    presenter2.showSmokeSettings((SmokeSettingsBean) result.getReData());
                    return;
                } else {
                    presenter2.showQueryError(WeApplication.getContext().getString(R.string.sever_connection_error));
                    return;
                }
            case 2:
                SmokeSettingsPresenter presenter3 = this.presenter;
                Throwable throwable2 = (Throwable) obj;
                presenter3.queryDone = true;
                AppLog.w("查询复合报警器请求 error: " + throwable2.toString());
                presenter3.showQueryError(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
            default:
                this.presenter.showSmokeSettings((SmokeSettingsBean) obj);
                AppLog.d("复合报警器本地查询ShadowBean");
                return;
        }
    }

    public SmokeSettingsObserver(SmokeSettingsPresenter smokeSettingsPresenter, int i) {
        this.type = i;
        this.presenter = smokeSettingsPresenter;
    }
}
