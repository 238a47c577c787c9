/*
 * Checks a mapped region-query result and reports it to the callback: the whole result on success,
 * and the response code as the failure message otherwise.
 */
package app.house;

import com.evvera.iot.bean.result.QueryRegionResult;

import app.log.AppLog;
import app.mvp.ResultCallback;
import io.reactivex.functions.Consumer;

/**
 * 描述：查询Region结果观察者
 */
public final class RegionConsumer implements Consumer<QueryRegionResult> {

    public final ResultCallback callback;

    @Override
    public void accept(QueryRegionResult queryRegionResult) {
        AppLog.d("查询地区成功.");
        // The log line runs before this null check, so it is written even when there is no
        // callback. Success needs code "200" and non-null data.
        if (callback == null) return;
        if ("200".equals(queryRegionResult.getReCode()) && queryRegionResult.getReData() != null) {
            callback.onSuccess(queryRegionResult);
        } else {
            callback.onFailure(queryRegionResult.getReCode());
        }
    }

    public RegionConsumer(ResultCallback callback) {
        this.callback = callback;
    }
}
