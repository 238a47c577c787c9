/*
 * Side index bar of the time-zone list: the index letters stacked top to bottom; touching or
 * sliding over a letter tells the listener that letter, and the touched letter is highlighted.
 */
package com.ai.addxsettings.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MyWaveBar extends View {
    /**
     * Holds a copy of the given letters, which setIndexItems replaces; a null list leaves it
     * empty.
     */
    private final List<String> indexItems = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WaveListener listener;
    /**
     * -1 means no letter is touched, so every letter draws in gray.
     */
    private int currentIndex = -1;

    public MyWaveBar(Context context) {
        this(context, null);
    }

    public MyWaveBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setIndexItems(List<String> items) {
        indexItems.clear();
        if (items != null) {
            indexItems.addAll(items);
        }
        // The letter count sets each slot's height, so layout and drawing are both redone.
        requestLayout();
        invalidate();
    }

    public void setOnSelectIndexItemListener(WaveListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        // Splits the height inside the padding evenly: height 520, padding 10 and 10, 26 letters
        // gives 500 / 26 ≈ 19.2 px per letter.
        return indexItems.isEmpty() ? 0 : (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / indexItems.size();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is twice the text size plus horizontal padding, which the parent's spec may
        // override; height is whatever the parent gives.
        int width = (int) (paint.getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float cx = getWidth() / 2f;
        // ascent is negative and descent positive, so subtracting their mean moves the baseline
        // until the glyph is centered on its slot.
        float offset = (paint.descent() + paint.ascent()) / 2;
        for (int i = 0; i < indexItems.size(); i++) {
            paint.setColor(i == currentIndex ? Color.rgb(0x00, 0xAC, 0xE8) : Color.GRAY);
            canvas.drawText(indexItems.get(i), cx, getPaddingTop() + itemHeight * i + itemHeight / 2 - offset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexItems.isEmpty()) {
            // With no letters the view declines the gesture.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // With 19.2 px slots and paddingTop 10, y = 50 gives 40 / 19.2 = 2.08, so index 2;
                // clamping maps touches past either end to the first or last letter.
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight());
                index = Math.max(0, Math.min(indexItems.size() - 1, index));
                // The listener hears only a change of letter, so sliding within one letter does
                // not repeat the call.
                if (index != currentIndex) {
                    currentIndex = index;
                    invalidate();
                    if (listener != null) {
                        listener.onSelectIndexItem(indexItems.get(index));
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting the finger clears the highlight without calling the listener.
                currentIndex = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface WaveListener {
        void onSelectIndexItem(String index);
    }
}
