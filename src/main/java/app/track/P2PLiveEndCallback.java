/*
 * Logs the server's outcome for a live-end report under the TrackManager tag, using the stored
 * entry's live id. On error it logs the exception's message after its stack trace; on success it
 * logs the result code. Nothing else is done with the response.
 */
package app.track;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.request.ReportP2PLiveEndEntry;
import com.ai.addx.model.response.BaseResponse;
import subscriber.ResponseSubscriber;

public final class P2PLiveEndCallback extends ResponseSubscriber<BaseResponse> {

    public final ReportP2PLiveEndEntry entry;

    @Override
    public void doOnError(Throwable throwable) {
        throwable.printStackTrace();
        LogUtils.df("TrackManager", "reportLiveP2PLiveEnd msgId=%s ,result=%s", entry.getLiveId(), throwable.getMessage());
    }

    @Override
    public void doOnNext(BaseResponse baseResponse) {
        LogUtils.df("TrackManager", "reportLiveP2PLiveEnd msgId=%s ,result=%d", entry.getLiveId(), baseResponse.getResult());
    }

    public P2PLiveEndCallback(ReportP2PLiveEndEntry entry) {
        this.entry = entry;
    }
}
