/*
 * Passes touch events from the live video view's touch listener straight through to the rocker
 * listener held by a DemoLiveVideoView: position changes, touch start and touch end. The target
 * listener is fetched from the view on every event, so a listener set or cleared later takes
 * effect at once. Events are dropped while it is null.
 */
package app.livevideo;

import com.ai.addxvideo.addxvideoplay.view.RockerView;
import com.evvera.iot.module.ipc.content.videoview.DemoLiveVideoView;

import app.settings.support.LiveVideoBase;

public final class RockerListenerForwarder implements LiveVideoBase.LiveVideoTouchListener {
    public final DemoLiveVideoView videoView;

    public RockerListenerForwarder(DemoLiveVideoView demoLiveVideoView) {
        this.videoView = demoLiveVideoView;
    }

    @Override
    public void onPositionChange(float x, float y) {
        RockerView.RockerListener rockerListener = DemoLiveVideoView.access$getMOnRockerPositionChangeListener$p(this.videoView);
        if (rockerListener != null) {
            rockerListener.onRockerPositionChange(x, y);
        }
    }

    @Override
    public void onStartTouch(boolean b) {
        RockerView.RockerListener listener = DemoLiveVideoView.access$getMOnRockerPositionChangeListener$p(this.videoView);
        if (listener != null) {
            listener.onRockerStartTouch(b);
        }
    }

    @Override
    public void onEndTouch() {
        RockerView.RockerListener listener = DemoLiveVideoView.access$getMOnRockerPositionChangeListener$p(this.videoView);
        if (listener != null) {
            listener.onRockerEndTouch();
        }
    }
}
