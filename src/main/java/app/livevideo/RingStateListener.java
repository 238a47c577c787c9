/*
 * Forwards ring events to a DemoLiveVideoView. Each callback first calls delayRecoverRing and then
 * redraws the ring UI with the flags it received, while ringEnd only redraws it with both flags
 * false.
 */
package app.livevideo;

import com.evvera.iot.module.ipc.content.videoview.DemoLiveVideoView;

import app.audio.LiveVideoControls;

public final class RingStateListener implements LiveVideoControls.RingListener {
    public final DemoLiveVideoView videoView;

    @Override
    public void callback(Boolean isRinging, Boolean isLoad) {
        // Unboxing means a null Boolean throws NullPointerException before the view is touched.
        callback(isRinging.booleanValue(), isLoad.booleanValue());
    }

    public void callback(boolean isRinging, boolean isLoad) {
        this.videoView.delayRecoverRing();
        this.videoView.refreshRingUI(isRinging, isLoad);
    }

    @Override
    public void ringEnd() {
        this.videoView.refreshRingUI(false, false);
    }

    public RingStateListener(DemoLiveVideoView demoLiveVideoView) {
        this.videoView = demoLiveVideoView;
    }
}
