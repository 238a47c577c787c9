/*
 * Receives the white light state polled while a white light change is pending and passes each
 * state the camera reports (result 0 or more) to the caller's callback.
 */
package app.live;

import com.ai.addx.model.response.DataBaseResponse;

import app.api.HttpSubscriber;
import media.player.bridge.ResultCallback;

public final class WhiteLightSubscriber extends HttpSubscriber<DataBaseResponse> {
    public final ResultCallback callback;

    public WhiteLightSubscriber(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void doOnNext(DataBaseResponse response) {
        if (response != null && response.getResult() >= 0 && callback != null) {
            callback.onComplete(response.getData());
        }
    }
}
