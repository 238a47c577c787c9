/*
 * Logs the server response to a WebSocket-success report and has no effect beyond that. It holds
 * the entry it was built with so that the log line can name the live session.
 */
package app.track;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.request.ReportWebSocketSuccessEntry;
import com.ai.addx.model.response.BaseResponse;
import subscriber.ResponseSubscriber;

public final class WebSocketSuccessCallback extends ResponseSubscriber<BaseResponse> {

    public final ReportWebSocketSuccessEntry entry;

    @Override
    public void doOnError(Throwable throwable) {
        throwable.printStackTrace();
        LogUtils.df("TrackManager", "reportLiveWebSocketSuccess msgId=%s ,result=%s", entry.getLiveId(), throwable.getMessage());
    }

    @Override
    public void doOnNext(BaseResponse baseResponse) {
        LogUtils.df("TrackManager", "reportLiveWebSocketSuccess msgId=%s ,result=%d", entry.getLiveId(), baseResponse.getResult());
    }

    /**
     * A new instance is built for each report, so each subscription logs its own entry.
     */
    public WebSocketSuccessCallback(ReportWebSocketSuccessEntry entry) {
        this.entry = entry;
    }
}
