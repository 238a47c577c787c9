/*
 * Logs the server's answer to a push-receipt report, tagged with the entry's msgId so a log line
 * can be matched to its report. On error it prints the stack trace and message; on success it logs
 * the numeric result code.
 */
package app.track;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.request.ReportPushEntry;
import com.ai.addx.model.response.BaseResponse;
import subscriber.ResponseSubscriber;

public final class ReportPushCallback extends ResponseSubscriber<BaseResponse> {

    public final ReportPushEntry entry;

    @Override
    public void doOnError(Throwable throwable) {
        throwable.printStackTrace();
        LogUtils.df("TrackManager", "report push msgId=%s ,result=%s", entry.getMsgId(), throwable.getMessage());
    }

    @Override
    public void doOnNext(BaseResponse baseResponse) {
        LogUtils.df("TrackManager", "report push msgId=%s ,result=%d", entry.getMsgId(), baseResponse.getResult());
    }

    public ReportPushCallback(ReportPushEntry entry) {
        this.entry = entry;
    }
}
