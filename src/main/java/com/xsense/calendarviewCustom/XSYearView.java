/*
 * One small month of the calendar's year screen: a month title over six rows of day numbers, with
 * the marked days and the selected month shown. YearAdapter fills year, month, items (the 42 day
 * cells) and lineCount; subclasses draw the title and the day cells.
 */
package com.xsense.calendarviewCustom;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import java.util.List;

public abstract class XSYearView extends View {
    public CalendarViewDelegate delegate;
    public int year;
    public int month;
    /** Cells before the 1st of the month in its first row. */
    public int offset;
    public List<XSCalendar> items;
    public int lineCount;
    /** True when this month is the one selected on the year screen. */
    protected boolean selectedMonth;

    public XSYearView(Context context) {
        super(context);
    }

    public void setup(CalendarViewDelegate delegate) {
        this.delegate = delegate;
    }

    public void updateSelection(int selectedYear, int selectedMonth) {
        this.selectedMonth = year == selectedYear && month == selectedMonth;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items == null || lineCount <= 0) {
            return;
        }
        float titleHeight = getHeight() / (float) (lineCount + 1);
        onDrawMonth(canvas, year, month, getWidth(), titleHeight);
        float cellW = getWidth() / 7f;
        float cellH = (getHeight() - titleHeight) / lineCount;
        for (int i = 0; i < Math.min(items.size(), lineCount * 7); i++) {
            XSCalendar day = items.get(i);
            if (!day.isCurrentMonth()) {
                continue;
            }
            float left = cellW * (i % 7);
            float top = titleHeight + cellH * (i / 7);
            onDrawDay(canvas, day, left, top, cellW, cellH, day.hasScheme());
        }
    }

    /** Draws the month title in the top band of the given height. */
    protected abstract void onDrawMonth(Canvas canvas, int year, int month, int width, float height);

    /** Draws one day of the month in its cell. */
    protected abstract void onDrawDay(Canvas canvas, XSCalendar day, float left, float top, float width, float height, boolean hasScheme);
}
