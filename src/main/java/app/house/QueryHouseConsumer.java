/*
 * Logs a successful server house query, stores its getCntVersion value in AppState.mqttRegion,
 * then signals the FinishListener.
 */
package app.house;

import io.reactivex.functions.Consumer;
import com.evvera.iot.bean.result.QueryHouseResult;

import app.log.AppLog;
import app.mvp.FinishListener;
import app.util.AppState;

public final class QueryHouseConsumer implements Consumer<QueryHouseResult> {

    public final FinishListener listener;

    @Override
    public void accept(QueryHouseResult houseResult) {
        AppLog.d("查询house返回 result: " + houseResult.toString());
        AppState.mqttRegion = houseResult.getCntVersion();
        this.listener.onFinish();
    }

    public QueryHouseConsumer(FinishListener listener) {
        this.listener = listener;
    }
}
