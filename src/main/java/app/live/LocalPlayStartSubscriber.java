/*
 * Reply to starting SD-card playback on the ijk player. A reply marks the connection as
 * established and drops the pending start request; a negative result is reported through the
 * player's error path, otherwise playback is (re)started. A failed request marks the connection
 * as lost and reports -20001 when the phone is offline, -111 when it is online.
 */
package app.live;

import com.ai.addx.model.response.PlayLocalVideoResponse;
import com.ai.addxvideo.addxvideoplay.addxplayer.ConnectionState;
import com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer.IjkVideoPlayer;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.NetworkUtils;

import app.api.HttpSubscriber;

public final class LocalPlayStartSubscriber extends HttpSubscriber<PlayLocalVideoResponse> {
    public final IjkVideoPlayer player;
    public final String requestId;

    public LocalPlayStartSubscriber(IjkVideoPlayer player, String requestId) {
        this.player = player;
        this.requestId = requestId;
    }

    @Override
    public void doOnNext(PlayLocalVideoResponse response) {
        player.connectionState.getAndSet(ConnectionState.CONNECTED);
        player.removeDelayItemByRequestId(requestId);
        if (response == null || response.getResult() < 0) {
            LogUtils.w("AddxVideoIjkPlayer", "startLocalPlay failed " + (response == null ? "" : response.getResult()));
            player.onError(null, response == null ? -111 : response.getResult(), 0);
            return;
        }
        player.restartPlayback();
    }

    @Override
    public void doOnError(Throwable e) {
        player.connectionState.getAndSet(ConnectionState.DISCONNECT);
        player.removeDelayItemByRequestId(requestId);
        if (!NetworkUtils.isConnected(player.getMContext())) {
            player.onError(null, -20001, 0);
        } else {
            player.onError(null, -111, 1);
        }
    }
}
