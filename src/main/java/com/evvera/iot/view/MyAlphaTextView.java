/*
 * A text view that fades to 20% opacity when pressed and back to full opacity on release or
 * cancel, using 100 ms view property animations, while leaving click handling to the base class.
 */
package com.evvera.iot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.util.ResourceUtils;

public class MyAlphaTextView extends AppCompatTextView {

    public MyAlphaTextView(Context context) {
        super(context);
        init();
    }

    public MyAlphaTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyAlphaTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        ResourceUtils.dip2px(10.0F);
    }

    //点击此Button变为透明，点击结束后恢复不透明
    public final void animateAlpha(float progress) {
        // While the view is disabled, neither the press fade nor the restore runs.
        if (!isEnabled()) {
            return;
        }
        // Each call animates from the current alpha toward the target. A quick release therefore
        // reverses a fade that is still running instead of jumping.
        this.animate()
                .setDuration(100)
                .alpha(progress)
                .start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                animateAlpha(0.2F);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                animateAlpha(1F);
                break;
        }

        // Events still reach the base class, so clicks and long presses behave as usual, and its
        // result is returned.
        return super.onTouchEvent(event);
    }

}
