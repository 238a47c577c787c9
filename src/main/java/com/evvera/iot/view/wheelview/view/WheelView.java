/*
 * Vertical wheel picker: shows the adapter's items in rows around a centre row, scrolls with a
 * drag or fling, snaps to the nearest row when it stops and then reports the centred item to the
 * OnItemPickListener (through app.devicecontrol.SwitchTask type 7). With cyclic on, the list wraps
 * around at both ends.
 */
package com.evvera.iot.view.wheelview.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

import app.devicecontrol.SwitchTask;
import d7.WheelAdapter;
import f7.OnItemPickListener;

/**
 * Keeps the scroll position as one pixel offset, in which row i is centred at offset i *
 * itemHeight; drawing, touch handling and computeScroll all read and update that field. A drag
 * changes the offset directly, and a release either starts an OverScroller fling or snaps to a
 * row. computeScroll then copies the scroller's position back each frame until it comes to rest on
 * a whole row. Reporting happens only while scrolling is set, and a pending report is replaced
 * rather than queued twice.
 */
public class WheelView extends View {
    /** Rows shown above and below the centre row. */
    public static final int HALF_VISIBLE = 2;

    public WheelAdapter adapter;
    public OnItemPickListener onItemSelectedListener;
    public boolean cyclic = true;
    public boolean scrolling;
    /** Scroll offset in pixels; the centred row is offset / itemHeight. */
    public int offset;
    public int itemHeight;
    public int lastY;
    public final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final OverScroller scroller;
    public VelocityTracker velocityTracker;
    /** Reports the centred item and clears scrolling. */
    public final Runnable finishTask = new SwitchTask(this, 7);

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        // Every size comes from one sp unit, so it follows the user's font scale: rows are 40 sp,
        // centre text 18 sp, other text 16 sp and the divider 1 sp thick.
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, getResources().getDisplayMetrics());
        itemHeight = (int) (sp * 40);
        centerPaint.setTextSize(sp * 18);
        centerPaint.setColor(0xFF2A2A2A);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(sp * 16);
        outerPaint.setColor(0xFFA8A8A8);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(Color.parseColor("#FFD5D5D5"));
        dividerPaint.setStrokeWidth(sp);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setOnItemSelectedListener(OnItemPickListener listener) {
        this.onItemSelectedListener = listener;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public void setCurrentItem(int index) {
        // Stopping the scroller first keeps a running fling from overwriting the new offset in
        // computeScroll.
        scroller.forceFinished(true);
        offset = index * itemHeight;
        invalidate();
    }

    /** True while a drag or fling has not yet settled on a row. */
    public boolean isFling() {
        return scrolling;
    }

    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) return 0;
        // Rounds to the nearest row. With cyclic on, a negative or large index wraps (index -1
        // with 10 items gives 9); otherwise it is clamped to 0..count-1.
        int index = Math.round((float) offset / itemHeight);
        return cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height is five rows, two above and two below the centre, unless the parent's
        // height spec says otherwise.
        int height = itemHeight * (HALF_VISIBLE * 2 + 1);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        if (count == 0) return;
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        // floor keeps negative offsets in cyclic mode on the right row, and the loop draws one
        // extra row on each side so that rows partly scrolled into view at the edges appear.
        int first = (int) Math.floor((float) offset / itemHeight);
        for (int row = first - HALF_VISIBLE - 1; row <= first + HALF_VISIBLE + 1; row++) {
            int index = row;
            if (cyclic) {
                index = ((row % count) + count) % count;
            } else if (row < 0 || row >= count) {
                continue;
            }
            // Places the row relative to the centre: with itemHeight 100 and offset 250, row 2
            // sits 50 px above the centre and row 3 sits 50 px below it.
            float y = centerY + row * itemHeight - offset;
            Paint paint = Math.abs(y - centerY) < itemHeight / 2f ? centerPaint : outerPaint;
            Object item = adapter.getItem(index);
            // Moving the baseline by half of ascent plus descent centres the glyphs vertically on
            // y.
            canvas.drawText(String.valueOf(item), x, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, dividerPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0) return false;
        // The tracker is obtained lazily per gesture and recycled on up or cancel.
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                scrolling = true;
                lastY = (int) event.getY();
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int y = (int) event.getY();
                // Moving the finger up (y falling) raises the offset, which brings later items
                // towards the centre.
                offset = clamp(offset + lastY - y);
                lastY = y;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                // Pixels per second, negated to match the offset direction. Below 300 px/s the
                // wheel only snaps.
                int velocity = (int) -velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > 300) {
                    // Cyclic mode lets the fling run almost without bounds because indices wrap;
                    // otherwise the fling stops at the first and last rows.
                    int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                    int max = cyclic ? Integer.MAX_VALUE / 2 : (getItemsCount() - 1) * itemHeight;
                    scroller.fling(0, offset, 0, velocity, 0, 0, min, max);
                } else {
                    snap();
                }
                postInvalidateOnAnimation();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // When the scroller finishes off a row boundary, a short snap scroll starts and this
            // method runs again for it; only a finish exactly on a row ends the scroll.
            offset = clamp(scroller.getCurrY());
            if (scroller.isFinished()) {
                if (offset % itemHeight != 0) {
                    snap();
                } else {
                    finishScroll();
                }
            }
            postInvalidateOnAnimation();
        }
    }

    /** Scrolls to the nearest whole row. */
    public final void snap() {
        // For example, with itemHeight 100, offset 260 rounds to 300 and scrolls 40 px over 200
        // ms.
        int target = Math.round((float) offset / itemHeight) * itemHeight;
        if (target == offset) {
            finishScroll();
        } else {
            scroller.startScroll(0, offset, 0, target - offset, 200);
        }
    }

    /** Ends a scroll and reports the centred item once the view is idle. */
    public final void finishScroll() {
        if (!scrolling) return;
        if (onItemSelectedListener != null) {
            // Removing any pending report first leaves a single report when finishScroll is
            // reached more than once.
            removeCallbacks(finishTask);
            post(finishTask);
        } else {
            scrolling = false;
        }
    }

    public final int clamp(int value) {
        // Cyclic offsets need no bounds because indices wrap; otherwise the offset stays between
        // the first row (0) and the last row's offset.
        if (cyclic) return value;
        return Math.max(0, Math.min((getItemsCount() - 1) * itemHeight, value));
    }
}
