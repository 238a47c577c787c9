/*
 * Ring listener for the inline live view. When the request answers, it calls delayRecoverRing and
 * refreshes the ring UI with the reported flags; on ringEnd it resets the UI with (false, false).
 */
package app.audio;

import com.ai.addxvideo.addxvideoplay.LiveAddxVideoView;

public final class LiveRingListener implements LiveVideoControls.RingListener {
    public final LiveAddxVideoView player;

    public LiveRingListener(LiveAddxVideoView player) {
        this.player = player;
    }

    @Override
    public void ringEnd() {
        this.player.refreshRingUI(false, false);
    }

    @Override
    public void callback(Boolean success, Boolean ringing) {
        // Unboxes both flags before delegating, so a null Boolean throws NullPointerException
        // here.
        this.callback(success.booleanValue(), ringing.booleanValue());
    }

    public void callback(boolean success, boolean ringing) {
        this.player.delayRecoverRing();
        this.player.refreshRingUI(success, ringing);
    }
}
