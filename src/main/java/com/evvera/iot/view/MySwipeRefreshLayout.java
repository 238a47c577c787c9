/*
 * A SwipeRefreshLayout that refuses to intercept a move until the finger has travelled at least
 * touchSlop px downward from where it touched down. Smaller or upward moves stay with the child.
 */
package com.evvera.iot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MySwipeRefreshLayout extends SwipeRefreshLayout {

    public float downY;
    /**
     * Starts at the system's scaled touch slop, and setTouchSlop can change it.
     */
    public int touchSlop;

    public MySwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs){
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public int getTouchSlop() {
        return touchSlop;
    }

    public void setTouchSlop(int touchSlop) {
        this.touchSlop = touchSlop;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stores y relative to this view for comparison with later MOVE events of the same
                // gesture.
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float curY = ev.getY();
                float diffY = curY - downY;
                // Upward moves give a negative diffY and are never intercepted. With a slop of 24
                // and a touch-down at 100, a move to 120 is refused, while one to 130 is left to
                // the base class.
                if (diffY < touchSlop) {
                    return false;
                }
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }
}
