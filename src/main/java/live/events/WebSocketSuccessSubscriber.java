/*
 * Logs the outcome of the websocket-success report that BackEndTracker sends. Both the error
 * message and the result code are tagged with the report entry's live id, and nothing is retried.
 */
package live.events;

import androidx.annotation.NonNull;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.request.ReportWebSocketSuccessEntry;
import com.ai.addx.model.response.BaseResponse;

import subscriber.ResponseSubscriber;

public final class WebSocketSuccessSubscriber extends ResponseSubscriber<BaseResponse> {
    /**
     * Held for its live id, which both callbacks print next to the outcome; set once in the
     * constructor.
     */
    public final ReportWebSocketSuccessEntry entry;

    public WebSocketSuccessSubscriber(@NonNull ReportWebSocketSuccessEntry entry) {
        this.entry = entry;
    }

    @Override
    public void doOnError(Throwable e) {
        e.printStackTrace();
        LogUtils.df("TrackManager", "reportLiveWebSocketSuccess msgId=%s ,result=%s",entry.getLiveId(),e.getMessage());
    }

    @Override
    public void doOnNext(BaseResponse response) {
        LogUtils.df("TrackManager", "reportLiveWebSocketSuccess msgId=%s ,result=%d", entry.getLiveId(), response.getResult());
    }
}
