/*
 * Five-node slider for a detector's sensitivity: a track with one dot per node, filled up to the
 * selected node, and the min and max labels below. A tap selects the nearest node and reports it
 * to the OnTouchResponseListener when it changed; setProgress selects a node (0 to 4) directly.
 */
package com.evvera.iot.view;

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

public class DetectorVoiceSeekBar extends View {
    /**
     * Five nodes give four gaps, which is why spacing and the track length use SECTION_COUNT - 1.
     */
    public static final int SECTION_COUNT = 5;

    /**
     * Index of the selected node; setProgress and the touch handler both keep it within 0 to 4.
     */
    public int curSections;
    public OnTouchResponseListener touchResponseListener;
    public final Paint onPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint offPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels in one dp; every size and offset below is a multiple of it.
     */
    public final float dp;

    public DetectorVoiceSeekBar(Context context) {
        this(context, null);
    }

    public DetectorVoiceSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        onPaint.setColor(ContextCompat.getColor(context, R.color.red_theme));
        onPaint.setStrokeWidth(3 * dp);
        offPaint.setColor(ContextCompat.getColor(context, R.color.bg_unable_btn));
        offPaint.setStrokeWidth(3 * dp);
        textPaint.setColor(ContextCompat.getColor(context, R.color.red_theme));
        textPaint.setTextSize(12 * dp);
    }

    /** Left and right end of the track, inset by the thumb radius. */
    public final float startX() {
        return getPaddingLeft() + 12 * dp;
    }

    public final float spacing() {
        // Track length split into four equal gaps after insetting both ends by 12 dp. Example with
        // dp = 1, no padding and width 300: start 12, spacing (300 - 12 - 12) / 4 = 69, nodes at
        // 12, 81, 150, 219 and 288.
        return (getWidth() - getPaddingRight() - 12 * dp - startX()) / (SECTION_COUNT - 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the layout spec; height is always 62 dp, whatever the spec says.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), (int) (62 * dp));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The track line sits 20 dp from the top and the labels 30 dp below it.
        float y = 20 * dp;
        float start = startX();
        float spacing = spacing();
        // Grey full track first, then the red part from the start to the selected node drawn over
        // it.
        canvas.drawLine(start, y, start + spacing * (SECTION_COUNT - 1), y, offPaint);
        canvas.drawLine(start, y, start + spacing * curSections, y, onPaint);
        for (int i = 0; i < SECTION_COUNT; i++) {
            // Dots up to and including the selected one are red.
            canvas.drawCircle(start + spacing * i, y, 4 * dp, i <= curSections ? onPaint : offPaint);
        }
        canvas.drawCircle(start + spacing * curSections, y, 10 * dp, onPaint);
        canvas.drawText(getContext().getString(R.string.slider_min), start - 8 * dp, y + 30 * dp, textPaint);
        String max = getContext().getString(R.string.slider_max);
        // The max label is right-aligned to the last node by subtracting its measured width, then
        // pushed 8 dp out, mirroring the min label's 8 dp shift to the left.
        canvas.drawText(max, start + spacing * (SECTION_COUNT - 1) - textPaint.measureText(max) + 8 * dp, y + 30 * dp, textPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar still consumes touches but ignores them.
        if (!isEnabled()) return true;
        // Only the release counts, so the thumb jumps to a node instead of following the finger.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Nearest node by rounding; with the numbers above, a release at x = 120 gives (120 -
            // 12) / 69 ≈ 1.57, so node 2.
            int section = Math.round((event.getX() - startX()) / spacing());
            section = Math.max(0, Math.min(SECTION_COUNT - 1, section));
            // Tapping the already selected node neither redraws nor calls the listener.
            if (section != curSections) {
                curSections = section;
                invalidate();
                if (touchResponseListener != null) touchResponseListener.onTouchResponse(section);
            }
        }
        return true;
    }

    /** Selects the node at index progress (0 to 4); values outside are brought into range. */
    public void setProgress(int progress) {
        curSections = Math.max(0, Math.min(SECTION_COUNT - 1, progress));
        // Unlike a tap, this does not call the listener.
        invalidate();
    }

    public void setResponseOnTouch(OnTouchResponseListener listener) {
        touchResponseListener = listener;
    }

    public interface OnTouchResponseListener {
        void onTouchResponse(int progress);
    }
}
