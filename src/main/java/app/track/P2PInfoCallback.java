/*
 * Logs the reply to a P2P connect-log report; the entry is kept only so that the log lines can
 * show its live id. Errors print their stack trace first, and successful replies log only the
 * integer result from the response.
 */
package app.track;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.request.ReportP2PInfoEntry;
import com.ai.addx.model.response.BaseResponse;
import subscriber.ResponseSubscriber;

public final class P2PInfoCallback extends ResponseSubscriber<BaseResponse> {

    public final ReportP2PInfoEntry entry;

    @Override
    public void doOnError(Throwable throwable) {
        throwable.printStackTrace();
        LogUtils.df("TrackManager", "reportLiveP2PInfo msgId=%s ,result=%s", entry.getLiveId(), throwable.getMessage());
    }

    @Override
    public void doOnNext(BaseResponse baseResponse) {
        LogUtils.df("TrackManager", "reportLiveP2PInfo msgId=%s ,result=%d", entry.getLiveId(), baseResponse.getResult());
    }

    public P2PInfoCallback(ReportP2PInfoEntry entry) {
        this.entry = entry;
    }
}
