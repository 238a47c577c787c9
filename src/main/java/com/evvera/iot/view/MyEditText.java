/*
 * An edit text that keeps the cursor pinned to the end of its text and swallows any touch-down
 * that arrives within 500 ms of the previous one.
 */
package com.evvera.iot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText {
    /**
     * Time in ms of the last ACTION_DOWN, whether that touch was passed on or swallowed.
     */
    public long lastClickTime = 0L;
    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Any selection, whether from a tap, a drag or code, is moved to the end, so picking a
        // range or placing the cursor mid-text is undone.
        setSelection(getText().length());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        /*按下*/
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //获取当前时间
            long clickTime = System.currentTimeMillis();
            //当前时间-最后一次Click的时间<500毫秒
            if ((clickTime - lastClickTime) < 500) {
                // The timestamp moves even for a swallowed touch, so taps that keep coming 300 ms
                // apart are all swallowed after the first one.
                lastClickTime = clickTime;
                return true;
            }
            lastClickTime = clickTime;
        }

        return super.onTouchEvent(event);
    }
}
