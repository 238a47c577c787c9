/*
 * Watches the touches on a zoomable image view and reports confirmed single taps to the
 * registered listener. It only observes: the view still gets every touch for its own zooming.
 */
package gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class ZoomableGestureHandler extends GestureDetector.SimpleOnGestureListener {
    public final GestureDetector detector;
    public DeviceSettingPresenter singleTabListener;

    public ZoomableGestureHandler(View view) {
        this.detector = new GestureDetector(view.getContext(), this);
        view.setOnTouchListener((v, event) -> {
            detector.onTouchEvent(event);
            return false;
        });
    }

    public void setSingleTabGestureListener(DeviceSettingPresenter listener) {
        this.singleTabListener = listener;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (singleTabListener != null) {
            singleTabListener.onSingleTab(e);
        }
        return true;
    }
}
