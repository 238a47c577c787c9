/*
 * Handles the privacy-query response on the main thread. It logs the full result and forwards the
 * payload to the callback only when the code is "200" and data is present. Any other response is
 * passed to a_2.r with the sever_connection_error string resource and the callback.
 */
package app.house;

import com.evvera.iot.bean.result.QueryPrivacyResult;
import com.xsense.security.R;

import app.log.AppLog;
import app.mvp.ResultCallback;
import io.reactivex.functions.Consumer;

/**
 * 描述：查询Privacy结果观察者
 */
public final class PrivacyConsumer implements Consumer<QueryPrivacyResult> {

    public final ResultCallback callback;

    @Override
    public void accept(QueryPrivacyResult queryPrivacyResult) {
        AppLog.d(android.support.v4.media.a_2.t("查询最新版本隐私政策 result: ")
                .append(queryPrivacyResult.toString()).toString());
        // A "200" code with null data still takes the failure branch, so onSuccess never receives
        // null from here.
        if ("200".equals(queryPrivacyResult.getReCode()) && queryPrivacyResult.getReData() != null) {
            callback.onSuccess(queryPrivacyResult.getReData());
        } else {
            com.google.android.gms.internal.measurement.a_2.r(R.string.sever_connection_error, callback);
        }

    }

    public PrivacyConsumer(ResultCallback callback) {
        this.callback = callback;
    }
}
