/*
 * Logs what the server answered to a P2P live-failure report. The held entry supplies the live id
 * printed in both branches, and errors also dump the stack trace. No state change and no retry
 * follows either branch.
 */
package app.track;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.request.ReportP2PLiveFailEntry;
import com.ai.addx.model.response.BaseResponse;
import subscriber.ResponseSubscriber;

public final class P2PLiveFailCallback extends ResponseSubscriber<BaseResponse> {

    public final ReportP2PLiveFailEntry entry;

    @Override
    public void doOnError(Throwable throwable) {
        throwable.printStackTrace();
        LogUtils.df("TrackManager", "reportLiveP2pLiveFail msgId=%s ,result=%s", entry.getLiveId(), throwable.getMessage());
    }

    @Override
    public void doOnNext(BaseResponse baseResponse) {
        LogUtils.df("TrackManager", "reportLiveP2pLiveFail msgId=%s ,result=%d", entry.getLiveId(), baseResponse.getResult());
    }

    public P2PLiveFailCallback(ReportP2PLiveFailEntry entry) {
        this.entry = entry;
    }
}
