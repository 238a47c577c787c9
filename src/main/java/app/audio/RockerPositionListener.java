/*
 * Forwards touch events from the live video base to the view's rocker listener, passing start, end
 * and position changes through unchanged. The listener field is read on every event, so a listener
 * set or replaced on the view later takes effect immediately. Events arriving while the field is
 * null are dropped.
 */
package app.audio;

import com.ai.addxvideo.addxvideoplay.LiveAddxVideoView;
import com.ai.addxvideo.addxvideoplay.view.RockerView;
import app.settings.support.LiveVideoBase;

public final class RockerPositionListener implements LiveVideoBase.LiveVideoTouchListener {
    public final LiveAddxVideoView view;

    public RockerPositionListener(LiveAddxVideoView liveAddxVideoView) {
        this.view = liveAddxVideoView;
    }

    @Override
    public void onStartTouch(boolean bl) {
        Object object = this.view.mOnRockerPositionChangeListener;
        if (object != null) {
            ((RockerView.RockerListener)object).onRockerStartTouch(bl);
        }
    }

    @Override
    public void onEndTouch() {
        Object object = this.view.mOnRockerPositionChangeListener;
        if (object != null) {
            ((RockerView.RockerListener)object).onRockerEndTouch();
        }
    }

    @Override
    public void onPositionChange(float f, float f2) {
        Object object = this.view.mOnRockerPositionChangeListener;
        if (object != null) {
            ((RockerView.RockerListener)object).onRockerPositionChange(f, f2);
        }
    }
}
