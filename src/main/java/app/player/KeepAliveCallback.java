/*
 * HTTP subscriber for one keep-alive request that forwards the outcome to the player that sent it.
 * Errors pass through the base handler first and then to keepAliveResponseError. A response is
 * logged over RxBus with its result and elapsed time, then handed to keepAliveResponse.
 */
package app.player;

import android.os.SystemClock;

import com.ai.addx.model.response.BaseResponse;
import com.ai.addxvideo.addxvideoplay.addxplayer.BaseAddxVideoPlayer;
import com.blankj.rxbus.RxBus;

import app.api.HttpSubscriber;
import kotlin.jvm.internal.Intrinsics;

public final class KeepAliveCallback extends HttpSubscriber<BaseResponse> {

    public final long startTime;
    public final BaseAddxVideoPlayer player;

    public KeepAliveCallback(long startTime, BaseAddxVideoPlayer player) {
        super();
        this.startTime = startTime;
        this.player = player;
    }

    @Override
    public void doOnError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        super.doOnError(e);
        this.player.keepAliveResponseError(e);
    }

    @Override
    public void doOnNext(BaseResponse response) {
        // spendTime subtracts startTime from SystemClock.elapsedRealtime, so startTime must come
        // from the same clock; a null response is logged as result=null.
        RxBus.getDefault().post(new StringBuilder().append("保活响应,result=").append(response == null ? null : response.getResult()).append(",spendTime=").append(SystemClock.elapsedRealtime() - this.startTime).toString(), "LOG_ADD_INFO");
        this.player.keepAliveResponse(response);
    }
}
