/*
 * Stand-in for CalendarView (com.haibin:calendarview, not served by any registry): a month grid
 * that marks the days given by setSchemeDate with a dot, shows the selected day, greys the days
 * outside setRange, selects a day on tap (telling the select listener, or its out-of-range call)
 * and moves to the previous or next month within the range on a horizontal fling (telling the
 * month listener). The listener interfaces keep the names the app's code uses (g_2, i_2).
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends View {

    private static final String[] WEEK_MON = {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"};
    private static final String[] WEEK_SUN = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private boolean weekStartsWithSunday;
    private int minKey = 19000101;
    private int maxKey = 20991231;
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private g_2 selectListener;
    private i_2 monthListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar today = java.util.Calendar.getInstance();
        shownYear = today.get(java.util.Calendar.YEAR);
        shownMonth = today.get(java.util.Calendar.MONTH) + 1;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        markPaint.setColor(Color.rgb(0x00, 0xAC, 0xE8));
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    // Months change here only on a fling that ends, while the library pages its
                    // months in a ViewPager that follows the finger.
                    showMonth(velocityX < 0 ? 1 : -1);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Only redraws in this stub, while the library's setSelectSingleMode switches the view into
     * single-select mode.
     */
    public void setSelectSingleMode() {
        invalidate();
    }

    public void setWeekStarWithSun() {
        weekStartsWithSunday = true;
        invalidate();
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        minKey = minYear * 10000 + minMonth * 100 + minDay;
        maxKey = maxYear * 10000 + maxMonth * 100 + maxDay;
        invalidate();
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            schemes.putAll(schemeDates);
        }
        invalidate();
    }

    public void setOnCalendarSelectListener(g_2 listener) {
        this.selectListener = listener;
    }

    public void setOnMonthChangeListener(i_2 listener) {
        this.monthListener = listener;
    }

    public void setSelectedCalendar(Calendar calendar) {
        selected = calendar;
        shownYear = calendar.getYear();
        shownMonth = calendar.getMonth();
        invalidate();
    }

    private int daysInShownMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Column (0..6) of the first day of the shown month. */
    private int firstColumn() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        int dayOfWeek = c.get(java.util.Calendar.DAY_OF_WEEK);
        return weekStartsWithSunday ? dayOfWeek - 1 : (dayOfWeek + 5) % 7;
    }

    private boolean inRange(int year, int month, int day) {
        int key = year * 10000 + month * 100 + day;
        return key >= minKey && key <= maxKey;
    }

    private void showMonth(int step) {
        int month = shownMonth + step;
        int year = shownYear;
        if (month < 1) {
            month = 12;
            year--;
        } else if (month > 12) {
            month = 1;
            year++;
        }
        int first = year * 10000 + month * 100 + 1;
        int last = year * 10000 + month * 100 + 31;
        if (last < minKey || first > maxKey) {
            return;
        }
        shownYear = year;
        shownMonth = month;
        invalidate();
        if (monthListener != null) {
            monthListener.onMonthChange(year, month);
        }
    }

    private void onTap(float x, float y) {
        float cellW = getWidth() / 7f;
        float cellH = getHeight() / 7f;
        int row = (int) (y / cellH) - 1;
        int col = (int) (x / cellW);
        int day = row * 7 + col - firstColumn() + 1;
        if (row < 0 || day < 1 || day > daysInShownMonth()) {
            return;
        }
        // Carries only year, month and day in this stub, while the Calendar the library hands its
        // select listener also holds the day's schemes, lunar text and current-day flags.
        Calendar tapped = new Calendar();
        tapped.setYear(shownYear);
        tapped.setMonth(shownMonth);
        tapped.setDay(day);
        if (!inRange(shownYear, shownMonth, day)) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(tapped);
            }
            return;
        }
        selected = tapped;
        invalidate();
        if (selectListener != null) {
            selectListener.onCalendarSelect(tapped, true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / 7f;
        float cellH = getHeight() / 7f;
        float textOffset = (textPaint.descent() + textPaint.ascent()) / 2;
        String[] week = weekStartsWithSunday ? WEEK_SUN : WEEK_MON;
        textPaint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(week[i], cellW * i + cellW / 2, cellH / 2 - textOffset, textPaint);
        }
        int first = firstColumn();
        int days = daysInShownMonth();
        for (int day = 1; day <= days; day++) {
            int cell = first + day - 1;
            float cx = cellW * (cell % 7) + cellW / 2;
            float cy = cellH * (cell / 7 + 1) + cellH / 2;
            boolean isSelected = selected != null && selected.compareTo(shownYear, shownMonth, day) == 0;
            if (isSelected) {
                canvas.drawCircle(cx, cy, Math.min(cellW, cellH) * 0.4f, markPaint);
            }
            textPaint.setColor(isSelected ? Color.WHITE : inRange(shownYear, shownMonth, day) ? Color.BLACK : Color.LTGRAY);
            canvas.drawText(String.valueOf(day), cx, cy - textOffset, textPaint);
            String key = shownYear + (shownMonth < 10 ? "0" + shownMonth : String.valueOf(shownMonth)) + (day < 10 ? "0" + day : String.valueOf(day));
            Calendar marked = schemes.get(key);
            if (marked != null && marked.hasScheme() && !isSelected) {
                canvas.drawCircle(cx, cy + cellH * 0.3f, cellH * 0.05f, markPaint);
            }
        }
    }

    /** Told when a day is tapped: onCalendarSelect inside the range, onCalendarOutOfRange outside. */
    public interface g_2 {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /** Told when another month is shown (month 1 to 12). */
    public interface i_2 {
        void onMonthChange(int year, int month);
    }
}
