/*
 * The year screen's default month: the month number as title (in the scheme colour when this month
 * is selected), the day numbers, today in bold and a dot under each marked day.
 */
package com.xsense.calendarviewCustom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;

public class XSDefaultYearView extends XSYearView {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint schemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XSDefaultYearView(Context context) {
        super(context);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Converts sp to pixels. Sizes are set again on every draw because the title and the days
     * share textPaint at 14 and 8 sp.
     */
    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDrawMonth(Canvas canvas, int year, int month, int width, float height) {
        textPaint.setTextSize(sp(14));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        // The scheme colour marks the selected month only when a delegate is set; otherwise the
        // title is black.
        textPaint.setColor(selectedMonth && delegate != null ? delegate.schemeColor : Color.BLACK);
        canvas.drawText(String.valueOf(month), width / 2f, height / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }

    @Override
    protected void onDrawDay(Canvas canvas, XSCalendar day, float left, float top, float width, float height, boolean hasScheme) {
        textPaint.setTextSize(sp(8));
        textPaint.setTypeface(day.isCurrentDay() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // Without a delegate, every day is drawn as in range.
        boolean inRange = delegate == null || delegate.inRange(day);
        textPaint.setColor(inRange ? Color.DKGRAY : Color.LTGRAY);
        float cx = left + width / 2;
        canvas.drawText(String.valueOf(day.getDay()), cx, top + height / 2 - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        if (hasScheme) {
            // A day's own scheme colour wins when it is non-zero, then the delegate's colour, then
            // blue.
            schemePaint.setColor(day.getSchemeColor() != 0 ? day.getSchemeColor() : delegate != null ? delegate.schemeColor : Color.BLUE);
            // The dot sits at 90% of the cell height with a radius of at least 1 pixel, so it
            // stays visible in small cells.
            canvas.drawCircle(cx, top + height * 0.9f, Math.max(1f, height * 0.06f), schemePaint);
        }
    }
}
