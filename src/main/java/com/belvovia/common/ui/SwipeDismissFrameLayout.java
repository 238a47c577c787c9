/*
 * A frame that the user can drag to the right to dismiss: past a third of its width (or on a
 * quick fling) it slides out and tells its callbacks; otherwise it springs back. Swiping can be
 * turned off.
 */
package com.belvovia.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * onInterceptTouchEvent watches touches and takes them over once a rightward drag starts;
 * onTouchEvent then moves the frame with the finger and, on release, either dismisses it or
 * springs it back. Raw screen coordinates are used because the frame's own coordinates shift as
 * translationX changes.
 */
public class SwipeDismissFrameLayout extends FrameLayout {
    public interface Callback {
        void onDismissed(SwipeDismissFrameLayout layout);
    }

    /**
     * Callbacks are called in the order they were added, after the slide-out animation ends.
     */
    private final List<Callback> callbacks = new ArrayList<>();
    private final int touchSlop;
    private final int minFlingVelocity;
    private boolean swipeable = true;
    private float downX;
    private float downY;
    private boolean dragging;
    private VelocityTracker velocityTracker;

    public SwipeDismissFrameLayout(Context context) {
        this(context, null);
    }

    public SwipeDismissFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        // A fling counts only at eight times the system's scaled minimum fling velocity, in pixels
        // per second.
        minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 8;
    }

    public void addCallback(Callback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void setSwipeable(boolean swipeable) {
        this.swipeable = swipeable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeable) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture starts fresh: the position is recorded, the drag flag cleared and a
                // new velocity tracker begun with this event.
                downX = ev.getRawX();
                downY = ev.getRawY();
                dragging = false;
                trackVelocity(ev, true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - downX;
                float dy = ev.getRawY() - downY;
                // Only a rightward move past the touch slop and more than twice the vertical
                // distance starts a drag. With a slop of 24, dx 30 and dy 10 qualifies; dx 30 and
                // dy 20 does not. Once this returns true, the children get a cancel and later
                // events come to onTouchEvent.
                if (dx > touchSlop && Math.abs(dx) > Math.abs(dy) * 2) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeable) {
            return super.onTouchEvent(ev);
        }
        trackVelocity(ev, false);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // This is reached when no child took the DOWN; returning true keeps the rest of
                // the gesture coming here.
                downX = ev.getRawX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Leftward movement is clamped to 0, so the frame never slides past its resting
                // place.
                setTranslationX(Math.max(0, ev.getRawX() - downX));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float dx = Math.max(0, ev.getRawX() - downX);
                float velocity = 0;
                if (velocityTracker != null) {
                    // The velocity is in pixels per second, and the tracker is recycled right
                    // after it is read.
                    velocityTracker.computeCurrentVelocity(1000);
                    velocity = velocityTracker.getXVelocity();
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                dragging = false;
                // Only UP can dismiss, while CANCEL always springs back. With a width of 900, a
                // release past 300px or a fling above the threshold slides the frame out by its
                // width over 150 ms.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP
                        && (dx > getWidth() / 3f || velocity > minFlingVelocity)) {
                    animate().translationX(getWidth()).setDuration(150).withEndAction(this::dispatchDismissed).start();
                } else {
                    animate().translationX(0).setDuration(150).start();
                }
                return true;
            default:
                return true;
        }
    }

    private void trackVelocity(MotionEvent ev, boolean reset) {
        // The tracker is created when there is none, or replaced on reset after the old one is
        // recycled.
        if (velocityTracker == null || reset) {
            if (velocityTracker != null) {
                velocityTracker.recycle();
            }
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
    }

    private void dispatchDismissed() {
        // Looping over a copy lets a callback add callbacks without disturbing the loop.
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onDismissed(this);
        }
    }
}
