/*
 * A RelativeLayout that intercepts every touch event. Its children never receive touches, and all
 * gestures go to the layout's own onTouchEvent.
 */
package com.evvera.iot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class SwitchContain extends RelativeLayout {
    public SwitchContain(Context context) {
        super(context);
    }

    public SwitchContain(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchContain(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true for every action, including ACTION_DOWN, takes the whole gesture.
        return true;
    }
}
