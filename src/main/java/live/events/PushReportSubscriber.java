/*
 * Logs the outcome of a push report sent by BackEndTracker.reportReceiver, tagging both the error
 * message and the result code with the push entry's msgId; nothing is retried.
 */
package live.events;

import androidx.annotation.NonNull;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.request.ReportPushEntry;
import com.ai.addx.model.response.BaseResponse;

import subscriber.ResponseSubscriber;

public final class PushReportSubscriber extends ResponseSubscriber<BaseResponse> {
    /**
     * Set once in the constructor and read only so that both callbacks can log its msgId.
     */
    public final ReportPushEntry entry;

    public PushReportSubscriber(@NonNull ReportPushEntry entry) {
        this.entry = entry;
    }

    @Override
    public void doOnError(Throwable e) {
        e.printStackTrace();
        LogUtils.df("TrackManager", "report push msgId=%s ,result=%s",entry.getMsgId(),e.getMessage());
    }

    @Override
    public void doOnNext(BaseResponse response) {
        LogUtils.df("TrackManager", "report push msgId=%s ,result=%d", entry.getMsgId(), response.getResult());
    }
}
