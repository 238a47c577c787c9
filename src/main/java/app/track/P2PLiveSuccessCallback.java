/*
 * Subscriber for a P2P live-success report whose only job is to log, using the live id from the
 * entry it holds. It logs either the failure message or the response's result code, and changes no
 * other state.
 */
package app.track;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.request.ReportP2PLiveSuccessEntry;
import com.ai.addx.model.response.BaseResponse;
import subscriber.ResponseSubscriber;

public final class P2PLiveSuccessCallback extends ResponseSubscriber<BaseResponse> {

    public final ReportP2PLiveSuccessEntry entry;

    @Override
    public void doOnError(Throwable throwable) {
        throwable.printStackTrace();
        LogUtils.df("TrackManager", "reportLiveP2PLiveSuccess msgId=%s ,result=%s", entry.getLiveId(), throwable.getMessage());
    }

    @Override
    public void doOnNext(BaseResponse baseResponse) {
        LogUtils.df("TrackManager", "reportLiveP2PLiveSuccess msgId=%s ,result=%d", entry.getLiveId(), baseResponse.getResult());
    }

    public P2PLiveSuccessCallback(ReportP2PLiveSuccessEntry entry) {
        this.entry = entry;
    }
}
