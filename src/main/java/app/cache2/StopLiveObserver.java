/*
 * Subscriber for the stop-live request; doOnNext ignores the successful response.
 */
package app.cache2;

import app.api.HttpSubscriber;

import com.ai.addx.model.response.BaseResponse;

public final class StopLiveObserver extends HttpSubscriber<BaseResponse> {
    @Override
    public void doOnNext(BaseResponse baseResponse) {

    }
}
