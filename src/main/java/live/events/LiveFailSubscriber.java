/*
 * Logs the outcome of the live failure report that BackEndTracker sends: an error prints its stack
 * trace and message, a response logs its result code, with no retry.
 */
package live.events;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.response.BaseResponse;

import subscriber.ResponseSubscriber;

public final class LiveFailSubscriber extends ResponseSubscriber<BaseResponse> {
    @Override
    public void doOnError(Throwable e) {
        e.printStackTrace();
        LogUtils.df("TrackManager", "reportLiveFail  ,result=%s",e.getMessage());
    }

    @Override
    public void doOnNext(BaseResponse response) {
        LogUtils.df("TrackManager", "reportLiveFail  ,result=%d", response.getResult());
    }
}
