/*
 * Logs the outcome of the live interrupt report that BackEndTracker sends: an error prints its
 * stack trace and message, a response logs its result code, and nothing is retried.
 */
package live.events;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.response.BaseResponse;

import subscriber.ResponseSubscriber;

public final class LiveInterruptSubscriber extends ResponseSubscriber<BaseResponse> {
    @Override
    public void doOnError(Throwable e) {
        e.printStackTrace();
        LogUtils.df("TrackManager", "reportLiveInterrupt  ,result=%s",e.getMessage());
    }

    @Override
    public void doOnNext(BaseResponse response) {
        LogUtils.df("TrackManager", "reportLiveInterrupt  ,result=%d", response.getResult());
    }
}
