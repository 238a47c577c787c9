/*
 * Logs the outcome of a WebSocket-failure report by live id. A failed request gives a printed
 * stack trace and the exception message; a response gives its integer result code. The report
 * itself is never retried.
 */
package app.track;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.request.ReportWebSocketFailEntry;
import com.ai.addx.model.response.BaseResponse;
import subscriber.ResponseSubscriber;

public final class WebSocketFailCallback extends ResponseSubscriber<BaseResponse> {

    public final ReportWebSocketFailEntry entry;

    @Override
    public void doOnError(Throwable throwable) {
        throwable.printStackTrace();
        LogUtils.df("TrackManager", "reportLiveWebSocketFail msgId=%s ,result=%s", entry.getLiveId(), throwable.getMessage());
    }

    @Override
    public void doOnNext(BaseResponse baseResponse) {
        LogUtils.df("TrackManager", "reportLiveWebSocketFail msgId=%s ,result=%d", entry.getLiveId(), baseResponse.getResult());
    }

    public WebSocketFailCallback(ReportWebSocketFailEntry entry) {
        this.entry = entry;
    }
}
