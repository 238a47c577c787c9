/*
 * A linear layout that shrinks to scale (0.96 by default) on press and returns to full size on
 * release or cancel, over 200 ms each way, before passing the event to LinearLayout.
 */
package com.evvera.iot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class MyScaleLinearLayout extends LinearLayout {

    /**
     * Kept within 0 to 1 only by setScale; writing the field directly skips that clamp.
     */
    public float scale = 0.96f;

    public MyScaleLinearLayout(Context context) {
        super(context);
    }

    public MyScaleLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScaleLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The release and cancel cases only arrive if this layout is clickable. Otherwise
                // the base class returns false on ACTION_DOWN, and the later events of the gesture
                // are not delivered here.
                this.animate()
                        .setDuration(200)
                        .scaleX(scale)
                        .scaleY(scale)
                        .start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.animate()
                        .setDuration(200)
                        .scaleX(1.0f)
                        .scaleY(1.0f)
                        .start();
                break;
        }

        return super.onTouchEvent(event);
    }

    /**
     * Clamps the factor into 0 to 1: 1.5 becomes 1.0, so there is no shrink, and -0.2 becomes 0.
     * The new value applies from the next press.
     */
    public void setScale(float scale) {
        this.scale = scale;
        if (scale > 1.0f) {
            this.scale = 1.0f;
        }
        if (this.scale < 0) {
            this.scale = 0;
        }
    }
}
