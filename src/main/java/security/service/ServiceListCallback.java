/*
 * Routes the outcome of the security service list query back to ServiceListPresenter: kind 0
 * handles the QuerySecurityServiceListResult and other kinds handle the Throwable. A result with
 * reCode "200" passes reData and a trial flag to the view's queryServiceListInfoSuccess. Any other
 * result, and any error, shows the generic failure through showServiceListFailure.
 */
package security.service;

import android.text.TextUtils;

import app.log.AppLog;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.QuerySecurityServiceListResult;
import com.xsense.security.R;

import java.util.Objects;

import io.reactivex.functions.Consumer;

/**
 * Handles the security service list query: kind 0 receives the result, any other kind receives the error.
 */
public final class ServiceListCallback implements Consumer {
    /**
     * 0 marks the success subscriber and 1 the error subscriber created in onQueryServiceListInfo.
     */
    public final int kind;
    public final ServiceListPresenter presenter;

    public ServiceListCallback(ServiceListPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ServiceListPresenter resultPresenter = this.presenter;
                QuerySecurityServiceListResult querySecurityServiceListResult = (QuerySecurityServiceListResult) obj;
                Objects.requireNonNull(resultPresenter);
                AppLog.d("查询安保服务请求 result: " + querySecurityServiceListResult.toString());
                if ("200".equals(querySecurityServiceListResult.getReCode())) {
                    // The trial flag falls back to "0" when delData is null or its isTrial is null
                    // or empty. Otherwise isTrial is passed as received, so "1" stays "1".
                    if (querySecurityServiceListResult.getDelData() == null || TextUtils.isEmpty(querySecurityServiceListResult.getDelData().getIsTrial())) {
                        ((ServiceListView2) resultPresenter.getView()).queryServiceListInfoSuccess(querySecurityServiceListResult.getReData(), "0");
                        break;
                    } else {
                        ((ServiceListView2) resultPresenter.getView()).queryServiceListInfoSuccess(querySecurityServiceListResult.getReData(), querySecurityServiceListResult.getDelData().getIsTrial());
                        break;
                    }
                } else {
                    resultPresenter.showServiceListFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                    break;
                }
            default:
                ServiceListPresenter errorPresenter = this.presenter;
                Throwable th = (Throwable) obj;
                Objects.requireNonNull(errorPresenter);
                // Errors are logged with their stack trace and then share the generic failure
                // string with rejected results.
                AppLog.w("查询安保服务请求 error: " + th.toString());
                th.printStackTrace();
                errorPresenter.showServiceListFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                break;
        }
    }
}
