/*
 * Logs the result of a P2P-start report by live id. A failed request prints its stack trace and
 * message; otherwise the response's integer result is logged. The outcome is not fed back
 * anywhere.
 */
package app.track;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.request.ReportP2PStartEntry;
import com.ai.addx.model.response.BaseResponse;
import subscriber.ResponseSubscriber;

public final class P2PStartCallback extends ResponseSubscriber<BaseResponse> {

    public final ReportP2PStartEntry entry;

    @Override
    public void doOnError(Throwable throwable) {
        throwable.printStackTrace();
        LogUtils.df("TrackManager", "reportStartP2PLive msgId=%s ,result=%s", entry.getLiveId(), throwable.getMessage());
    }

    @Override
    public void doOnNext(BaseResponse baseResponse) {
        LogUtils.df("TrackManager", "reportStartP2PLive msgId=%s ,result=%d", entry.getLiveId(), baseResponse.getResult());
    }

    public P2PStartCallback(ReportP2PStartEntry entry) {
        this.entry = entry;
    }
}
