/*
 * Invalidates the given RippleView, then reposts its rippleRunnable after 1000 / 40 = 25 ms, a
 * redraw loop of about 40 frames a second.
 */
package app.ripple;

import com.ai.addxbase.view.refreshview.RippleView;

/**
 * Redraws the ripple view and schedules the next frame.
 */
public final class RippleRedrawTask implements Runnable {
    public final RippleView view;

    public RippleRedrawTask(RippleView view) {
        this.view = view;
    }

    @Override public void run() {
        view.invalidate();
        view.postDelayed(view.rippleRunnable, 1000 / 40);
    }
}
