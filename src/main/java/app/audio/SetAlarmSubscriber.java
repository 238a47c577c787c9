/*
 * HTTP subscriber for a set-alarm request that passes the outcome to the view's alarm callback.
 * Any response, whatever its content, completes the callback with null, and any error reports code
 * -1.
 */
package app.audio;

import app.api.HttpSubscriber;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addxvideo.addxvideoplay.LiveAddxVideoView;

public final class SetAlarmSubscriber extends HttpSubscriber<BaseResponse> {
    public final LiveAddxVideoView player;

    public SetAlarmSubscriber(LiveAddxVideoView player) {
        super();
        this.player = player;
    }

    @Override
    public void doOnNext(BaseResponse response) {
        this.player.getMSetAlarmCallack().onComplete(null);
    }

    @Override
    public void doOnError(Throwable e) {
        this.player.getMSetAlarmCallack().onError(-1, "");
    }

}
