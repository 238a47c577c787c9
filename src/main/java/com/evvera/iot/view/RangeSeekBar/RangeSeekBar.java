/*
 * Range slider with two thumbs on one track between a minimum and a maximum (setRange). Each thumb
 * shows its value above it, formatted with setIndicatorTextDecimalFormat and followed by the unit
 * of setIndicatorTextUnit. Dragging a thumb moves it between the track's start and the other
 * thumb and reports the range to the OnRangeChangedListener; setProgress places both thumbs.
 */
package com.evvera.iot.view.RangeSeekBar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.xsense.security.R;

import java.text.DecimalFormat;

public class RangeSeekBar extends View {
    /**
     * Value range of the bar, 0 to 100 until setRange; thumb values are kept inside it.
     */
    public float minValue = 0f;
    public float maxValue = 100f;
    public final SeekBar leftSeekBar = new SeekBar();
    public final SeekBar rightSeekBar = new SeekBar();
    /**
     * Pattern "0" shows whole numbers until setIndicatorTextDecimalFormat replaces it.
     */
    public DecimalFormat indicatorFormat = new DecimalFormat("0");
    public String indicatorTextUnit = "";
    public OnRangeChangedListener onRangeChangedListener;
    /** The thumb being dragged, or null. */
    public SeekBar dragging;
    /**
     * Pixels in one dp, the unit of all sizes below.
     */
    public final float dp;
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        trackPaint.setColor(ContextCompat.getColor(context, R.color.bg_unable_btn));
        trackPaint.setStrokeWidth(4 * dp);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        rangePaint.setColor(ContextCompat.getColor(context, R.color.red_theme));
        rangePaint.setStrokeWidth(4 * dp);
        rangePaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint.setColor(ContextCompat.getColor(context, R.color.red_theme));
        textPaint.setColor(ContextCompat.getColor(context, R.color.red_theme));
        textPaint.setTextSize(12 * dp);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The right thumb starts at maxValue and the left at 0, so the initial range covers the
        // whole track.
        rightSeekBar.progress = maxValue;
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public SeekBar getRightSeekBar() {
        return rightSeekBar;
    }

    public void setRange(float min, float max) {
        minValue = min;
        maxValue = max;
        // Fits the current thumbs into the new range and notifies the listener. Example: thumbs at
        // 20 and 80, setRange(30, 60) moves them to 30 and 60.
        setProgress(leftSeekBar.progress, rightSeekBar.progress);
    }

    /** Places both thumbs; values are brought into the range and the left one never passes the right. */
    public void setProgress(float left, float right) {
        left = clamp(left);
        right = clamp(right);
        // Reversed arguments are swapped: setProgress(70, 30) gives left 30 and right 70.
        leftSeekBar.progress = Math.min(left, right);
        rightSeekBar.progress = Math.max(left, right);
        invalidate();
        // Called even when nothing changed, with isFromUser false to tell it apart from a drag.
        if (onRangeChangedListener != null) {
            onRangeChangedListener.onRangeChanged(this, leftSeekBar.progress, rightSeekBar.progress, false);
        }
    }

    public void setIndicatorTextDecimalFormat(String pattern) {
        indicatorFormat = new DecimalFormat(pattern);
        invalidate();
    }

    public void setIndicatorTextUnit(String unit) {
        // A null unit becomes empty, so indicatorText does not append "null".
        indicatorTextUnit = unit == null ? "" : unit;
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        onRangeChangedListener = listener;
    }

    public final float clamp(float value) {
        // Brings a value into minValue to maxValue; used by setProgress, valueOf and
        // RangeNoSeekBar's marker.
        return Math.max(minValue, Math.min(maxValue, value));
    }

    public final float trackStart() {
        // Both ends are inset 16 dp so the 9 dp thumbs and their centred labels stay inside the
        // view.
        return getPaddingLeft() + 16 * dp;
    }

    public final float trackEnd() {
        return getWidth() - getPaddingRight() - 16 * dp;
    }

    public final float trackY() {
        // The track runs 14 dp above the bottom edge; the values are drawn 16 dp above it.
        return getHeight() - getPaddingBottom() - 14 * dp;
    }

    public final float xOf(float value) {
        float span = maxValue - minValue;
        // A zero span maps every value to the track start rather than dividing by zero.
        float ratio = span == 0 ? 0 : (value - minValue) / span;
        return trackStart() + ratio * (trackEnd() - trackStart());
    }

    public final float valueOf(float x) {
        float width = trackEnd() - trackStart();
        // Before layout the width can be zero or less, and then every x maps to minValue. Example:
        // track from 16 to 216 px and range 0 to 100, x = 116 gives ratio 0.5 and value 50.
        float ratio = width <= 0 ? 0 : (x - trackStart()) / width;
        return clamp(minValue + ratio * (maxValue - minValue));
    }

    public final String indicatorText(float value) {
        // Example: pattern "0.0" and unit "%" turn 23.46 into "23.5%".
        return indicatorFormat.format(value) + indicatorTextUnit;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height defaults to 56 dp, but resolveSize lets an exact spec, or a smaller at-most spec,
        // win.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (56 * dp), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = trackY();
        canvas.drawLine(trackStart(), y, trackEnd(), y, trackPaint);
        // drawRange is the part subclasses replace; RangeNoSeekBar draws the range and a reading
        // marker instead of thumbs.
        drawRange(canvas, y);
    }

    /** Draws the selected range with its two thumbs and their values. */
    public void drawRange(Canvas canvas, float y) {
        float left = xOf(leftSeekBar.progress);
        float right = xOf(rightSeekBar.progress);
        canvas.drawLine(left, y, right, y, rangePaint);
        canvas.drawCircle(left, y, 9 * dp, thumbPaint);
        canvas.drawCircle(right, y, 9 * dp, thumbPaint);
        canvas.drawText(indicatorText(leftSeekBar.progress), left, y - 16 * dp, textPaint);
        canvas.drawText(indicatorText(rightSeekBar.progress), right, y - 16 * dp, textPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while disabled leaves the gesture to the parent.
        if (!isEnabled()) return false;
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float toLeft = Math.abs(x - xOf(leftSeekBar.progress));
                float toRight = Math.abs(x - xOf(rightSeekBar.progress));
                // The nearer thumb is grabbed; on a tie, such as both thumbs at the same value,
                // the left one wins.
                dragging = toLeft <= toRight ? leftSeekBar : rightSeekBar;
                // Stops a scrolling parent from taking over the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == null) return false;
                float value = valueOf(x);
                if (dragging == leftSeekBar) {
                    // Each thumb is stopped at the other, so the left value never exceeds the
                    // right.
                    leftSeekBar.progress = Math.min(value, rightSeekBar.progress);
                } else {
                    rightSeekBar.progress = Math.max(value, leftSeekBar.progress);
                }
                invalidate();
                if (onRangeChangedListener != null) {
                    // isFromUser true marks values coming from a drag.
                    onRangeChangedListener.onRangeChanged(this, leftSeekBar.progress, rightSeekBar.progress, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging != null && onRangeChangedListener != null) {
                    // Reports which thumb was let go; the flag is true for the left one.
                    onRangeChangedListener.onStopTrackingTouch(this, dragging == leftSeekBar);
                }
                // Clearing the grab makes later moves ignored until the next down.
                dragging = null;
                return true;
            default:
                return false;
        }
    }

    /** One thumb of the bar and its current value. */
    public static class SeekBar {
        /**
         * Value in the bar's units, not pixels; setProgress and dragging keep it within the range.
         */
        public float progress;

        public float getProgress() {
            return progress;
        }
    }

    public interface OnRangeChangedListener {
        /**
         * isFromUser is false for setProgress and setRange and true while dragging.
         */
        void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

        void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
    }
}
