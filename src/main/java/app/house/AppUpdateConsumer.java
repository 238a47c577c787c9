/*
 * Handles the app-update response: it logs the whole result, then passes the data to onSuccess
 * when the code is "200" and data is not null.
 */
package app.house;

import com.evvera.iot.bean.result.QueryAppUpdateResult;
import com.xsense.security.R;

import app.log.AppLog;
import app.mvp.ResultCallback;
import io.reactivex.functions.Consumer;

/**
 * 描述：检测应用程序版本更新结果观察者
 */
public final class AppUpdateConsumer implements Consumer<QueryAppUpdateResult> {

    public final ResultCallback callback;

    @Override
    public void accept(QueryAppUpdateResult queryAppUpdateResult) {
        AppLog.d(android.support.v4.media.a_2.t("检查APP版本更新 result: ")
                .append(queryAppUpdateResult.toString()).toString());
        // Any other code, or a "200" without data, goes to a_2.r with the sever_connection_error
        // resource instead, so onSuccess never receives null.
        if ("200".equals(queryAppUpdateResult.getReCode()) && queryAppUpdateResult.getReData() != null) {
            callback.onSuccess(queryAppUpdateResult.getReData());
        } else {
            com.google.android.gms.internal.measurement.a_2.r(R.string.sever_connection_error, callback);
        }

    }

    public AppUpdateConsumer(ResultCallback callback) {
        this.callback = callback;
    }
}
