/*
 * Display-only RangeSeekBar for a sensor card: it shows the alarm range between its two ends and
 * one marker with the current reading (setOnlyProgress); it takes no touch input.
 */
package com.evvera.iot.view.RangeSeekBar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class RangeNoSeekBar extends RangeSeekBar {
    public float onlyProgress = Float.NaN;
    public final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeNoSeekBar(Context context) {
        this(context, null);
    }

    public RangeNoSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        markerPaint.setColor(0xFF2A2A2A);
    }

    /** Shows the current reading as a marker on the track. */
    public void setOnlyProgress(float progress) {
        onlyProgress = progress;
        invalidate();
    }

    @Override
    public void drawRange(Canvas canvas, float y) {
        float left = xOf(leftSeekBar.progress);
        float right = xOf(rightSeekBar.progress);
        canvas.drawLine(left, y, right, y, rangePaint);
        if (!Float.isNaN(onlyProgress)) {
            float x = xOf(clamp(onlyProgress));
            canvas.drawCircle(x, y, 7 * dp, markerPaint);
            canvas.drawText(indicatorText(onlyProgress), x, y - 14 * dp, textPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
