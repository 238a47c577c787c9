/*
 * A Consumer for MainPresenter's security-service queries, with kind choosing the branch. Kind 0
 * takes a trial-state result and kind 2 a service-list result. Each passes its data to HomeView on
 * re-code "200" and calls notifyNetworkError otherwise. Kinds 1 and 3, and any other value, take a
 * Throwable, log it, and report the same server-connection string; only their log text differs.
 */
package app.security2;

import android.text.TextUtils;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.QuerySecurityServiceListResult;
import com.evvera.iot.bean.result.QuerySecurityTrialStateResult;
import com.xsense.security.R;

import java.util.Objects;

import app.log.AppLog;
import io.reactivex.functions.Consumer;

public final class SecurityQueryConsumer implements Consumer {
    public final MainPresenter presenter;
    public final int kind;

    @Override // Consumer
    public final void accept(Object value) {
        // How value is cast depends on kind, so each consumer must be subscribed to the matching
        // stream; a wrong pairing throws ClassCastException.
        switch (this.kind) {
            case 0:
                // 试用状态查询请求
                MainPresenter mainPresenter = this.presenter;
                QuerySecurityTrialStateResult querySecurityTrialStateResult = (QuerySecurityTrialStateResult) value;
                Objects.requireNonNull(mainPresenter);
                AppLog.d("试用状态查询 result: " + querySecurityTrialStateResult.toString());
                // Only the exact string "200" counts as success; a null re-code fails the check
                // without throwing.
                if ("200".equals(querySecurityTrialStateResult.getReCode())) {
                    // A success that arrives after the view is unbound is dropped without any
                    // error notice.
                    if (mainPresenter.getView() != null) {
                        ((HomeView) mainPresenter.getView()).queryServiceTrialStateSuccess(querySecurityTrialStateResult.getReData());
                        return;
                    }
                    return;
                }
                mainPresenter.notifyNetworkError(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
            case 1:
                // 试用状态查询
                MainPresenter mainPresenter2 = this.presenter;
                Throwable error = (Throwable) value;
                Objects.requireNonNull(mainPresenter2);
                AppLog.w("试用状态查询 error: " + error.toString());
                error.printStackTrace();
                mainPresenter2.notifyNetworkError(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
            case 2:
                // 查询安保服务请求
                MainPresenter mainPresenter3 = this.presenter;
                QuerySecurityServiceListResult querySecurityServiceListResult = (QuerySecurityServiceListResult) value;
                Objects.requireNonNull(mainPresenter3);
                AppLog.d("查询安保服务请求 result: " + querySecurityServiceListResult.toString());
                if ("200".equals(querySecurityServiceListResult.getReCode())) {
                    // Missing del-data or an empty isTrial reaches the view as trial flag "0";
                    // otherwise the server's isTrial string is passed through unchanged.
                    if (querySecurityServiceListResult.getDelData() == null || TextUtils.isEmpty(querySecurityServiceListResult.getDelData().getIsTrial())) {
                        if (mainPresenter3.getView() != null) {
                            ((HomeView) mainPresenter3.getView()).queryServiceListInfoSuccess(querySecurityServiceListResult.getReData(), "0");
                            return;
                        }
                        return;
                    } else if (mainPresenter3.getView() != null) {
                        ((HomeView) mainPresenter3.getView()).queryServiceListInfoSuccess(querySecurityServiceListResult.getReData(), querySecurityServiceListResult.getDelData().getIsTrial());
                        return;
                    } else {
                        return;
                    }
                } else {
                    mainPresenter3.notifyNetworkError(WeApplication.getContext().getString(R.string.sever_connection_error));
                    return;
                }
            case 3:
                // 安保服务错误
                MainPresenter mainPresenter4 = this.presenter;
                Throwable error2 = (Throwable) value;
                Objects.requireNonNull(mainPresenter4);
                AppLog.w("查询安保服务请求 error: " + error2.toString());
                error2.printStackTrace();
                mainPresenter4.notifyNetworkError(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
            // The default branch is the house-service query error handler, so any kind above 3
            // ends up here.
            default:
                // 房屋服务查询
                MainPresenter mainPresenter5 = this.presenter;
                Throwable error3 = (Throwable) value;
                Objects.requireNonNull(mainPresenter5);
                AppLog.w("房屋服务查询 error: " + error3.toString());
                error3.printStackTrace();
                mainPresenter5.notifyNetworkError(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
        }
    }

    public SecurityQueryConsumer(MainPresenter mainPresenter, int kind) {
        this.kind = kind;
        this.presenter = mainPresenter;
    }
}
