/*
 * Receives the outcome of one WebRTC-ticket report and only logs it; nothing is retried or passed
 * back to the reporter. The error path also prints the stack trace, and the success path logs the
 * integer result from BaseResponse.
 */
package app.track;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.request.ReportGetWebRtcTicketEntry;
import com.ai.addx.model.response.BaseResponse;
import subscriber.ResponseSubscriber;

public final class WebRtcTicketCallback extends ResponseSubscriber<BaseResponse> {
    public final ReportGetWebRtcTicketEntry entry;

    @Override
    public void doOnError(Throwable throwable) {
        throwable.printStackTrace();
        LogUtils.df("TrackManager", "reportLiveGetWebRtcTicket msgId=%s ,result=%s", entry.getLiveId(), throwable.getMessage());
    }

    @Override
    public void doOnNext(BaseResponse baseResponse) {
        LogUtils.df("TrackManager", "reportLiveGetWebRtcTicket msgId=%s ,result=%d", entry.getLiveId(), baseResponse.getResult());
    }

    public WebRtcTicketCallback(ReportGetWebRtcTicketEntry entry) {
        this.entry = entry;
    }
}
