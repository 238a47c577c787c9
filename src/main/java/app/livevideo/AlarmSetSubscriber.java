/*
 * Reports the outcome of an alarm setting request to the view's alarm callback. Any response
 * counts as completion, whatever its content, and onComplete receives null; any error becomes code
 * -1 with an empty message.
 */
package app.livevideo;

import com.ai.addx.model.response.BaseResponse;
import com.evvera.iot.module.ipc.content.videoview.DemoLiveVideoView;

import app.api.HttpSubscriber;

public final class AlarmSetSubscriber extends HttpSubscriber<BaseResponse> {
    public final DemoLiveVideoView videoView;

    @Override
    public void doOnNext(BaseResponse response) {
        videoView.getMSetAlarmCallack().onComplete(null);
    }

    @Override
    public void doOnError(Throwable throwable) {
        videoView.getMSetAlarmCallack().onError(-1, "");
    }

    public AlarmSetSubscriber(DemoLiveVideoView demoLiveVideoView) {
        this.videoView = demoLiveVideoView;
    }
}
