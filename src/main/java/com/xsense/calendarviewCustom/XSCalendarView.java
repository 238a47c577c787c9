/*
 * The app's month calendar: a grid of the shown month (today in bold, marked days with a dot, the
 * picked day filled, days outside the range grey) that selects a day on tap and moves a month on a
 * horizontal fling or scrollToPre/scrollToNext, within the range set by setRange. Moving to another
 * month selects its first day (today in the current month) and tells the select listener with
 * isClick false; a tap tells it with isClick true, or onCalendarOutOfRange outside the range.
 * showYearSelectLayout swaps the grid for the twelve months of a year; tapping one goes back to it.
 */
package com.xsense.calendarviewCustom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import calendar.CalendarUtils;
import calendar.ShowYearListener;
import calendar.YearAdapter;
import calendar.YearMonth;

/**
 * Wires the two child views to one CalendarViewDelegate. MonthPager draws the grid and handles
 * touches, and the year list replaces it on the year screen. Both report back through
 * onMonthShown, onDayTapped and the year adapter's click listener, and each of these ends in
 * select or in closeYearSelectLayout.
 */
public class XSCalendarView extends FrameLayout {
    /**
     * Shared state read by the month grid, the year adapter and this class: today, the range, the
     * selected and user-picked days, the marked dates and the week start.
     */
    public final CalendarViewDelegate delegate = new CalendarViewDelegate();
    public final MonthPager monthPager;
    public final RecyclerView selectLayout;
    /** The enclosing XSCalendarLayout, if the calendar sits in one. */
    public XSCalendarLayout calendarLayout;
    private final YearAdapter yearAdapter;
    private OnCalendarSelectListener onCalendarSelectListener;
    private OnYearChangeListener onYearChangeListener;

    public XSCalendarView(Context context) {
        this(context, null);
    }

    public XSCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A fresh XSCalendar holding only year, month and day, so the selection starts at today
        // without sharing the currentDay object.
        delegate.selectedCalendar = copy(delegate.currentDay);
        monthPager = new MonthPager(context, this);
        addView(monthPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        selectLayout = new RecyclerView(context);
        selectLayout.setLayoutManager(new GridLayoutManager(context, 3));
        yearAdapter = new YearAdapter(context);
        yearAdapter.delegate = delegate;
        // Tapping a month on the year screen turns its year and month into a range position and
        // leaves the year screen there; a null item is ignored.
        yearAdapter.setOnItemClickListener((position, itemId) -> {
            YearMonth item = yearAdapter.getItem(position);
            if (item != null) {
                closeYearSelectLayout(delegate.monthIndex(item.year, item.month));
            }
        });
        selectLayout.setAdapter(yearAdapter);
        selectLayout.setVisibility(GONE);
        addView(selectLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Starts on today's month; unlike setRange, this position is not clamped to the range.
        monthPager.position = delegate.monthIndex(delegate.currentDay.getYear(), delegate.currentDay.getMonth());
    }

    private static XSCalendar copy(XSCalendar c) {
        return day(c.getYear(), c.getMonth(), c.getDay());
    }

    private static XSCalendar day(int year, int month, int day) {
        XSCalendar calendar = new XSCalendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.onCalendarSelectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        this.onYearChangeListener = listener;
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        // Read before the minimum changes, since shownMonth counts from minYear and minMonth: with
        // a January 2020 minimum, position 14 is March 2021, and keeping 14 after moving the
        // minimum to January 2021 would show March 2022.
        XSCalendar shown = monthPager.shownMonth();
        delegate.minYear = minYear;
        delegate.minMonth = minMonth;
        delegate.minDay = minDay;
        delegate.maxYear = maxYear;
        delegate.maxMonth = maxMonth;
        delegate.maxDay = maxDay;
        // Finds the position of the same month under the new range and clamps it to the first or
        // last month when it falls outside. onMonthShown is not called, so the selection and the
        // listeners are left as they were.
        int position = delegate.monthIndex(shown.getYear(), shown.getMonth());
        monthPager.position = Math.max(0, Math.min(position, delegate.monthCount() - 1));
        monthPager.invalidate();
    }

    public void setSchemeDate(Map<String, XSCalendar> schemeDates) {
        // Null is stored as an empty map, so the delegate always holds a map.
        delegate.schemeDates = schemeDates == null ? new HashMap<>() : schemeDates;
        monthPager.invalidate();
        yearAdapter.notifyDataSetChanged();
    }

    /** Today's year. */
    public int getCurYear() {
        return delegate.currentDay.getYear();
    }

    /** Today's month (1 to 12). */
    public int getCurMonth() {
        return delegate.currentDay.getMonth();
    }

    public XSCalendar getSelectedCalendar() {
        return delegate.selectedCalendar;
    }

    public void scrollToPre() {
        // scrollToMonth ignores positions outside the range, so on the first month this does
        // nothing.
        monthPager.scrollToMonth(monthPager.position - 1, true);
    }

    public void scrollToNext() {
        // Likewise does nothing on the last month of the range.
        monthPager.scrollToMonth(monthPager.position + 1, true);
    }

    /** Shows the month of the given day and selects that day. */
    public void scrollToCalendar(int year, int month, int day) {
        XSCalendar calendar = day(year, month, day);
        // Days outside the range are dropped without telling any listener.
        if (!delegate.inRange(calendar)) {
            return;
        }
        // Taken before the position moves, so select can tell whether the year changed.
        int oldYear = monthPager.shownMonth().getYear();
        // Set directly rather than through scrollToMonth, so the given day is selected instead of
        // the month's first day. Because isClick is false, userSelectCalendar, and with it the
        // filled circle, stays unchanged.
        monthPager.position = delegate.monthIndex(year, month);
        select(calendar, false, oldYear);
    }

    /** Marks the day the user picked; it stays highlighted whatever month is shown. */
    public void setUserSelectCalendar(int year, int month, int day) {
        delegate.userSelectCalendar = day(year, month, day);
        monthPager.invalidate();
    }

    /** Replaces the month grid with the twelve months of the year. */
    public void showYearSelectLayout(int year) {
        // The list is rebuilt on every call, always with months 1 to 12 of the given year.
        yearAdapter.clear();
        for (int month = 1; month <= 12; month++) {
            YearMonth item = new YearMonth();
            item.year = year;
            item.month = month;
            yearAdapter.addItem(item);
        }
        XSCalendar shown = monthPager.shownMonth();
        // Highlights the month the grid was showing, if it falls in this year.
        yearAdapter.selectedYear = shown.getYear();
        yearAdapter.selectedMonth = shown.getMonth();
        if (calendarLayout != null) {
            calendarLayout.hideContentView();
        }
        selectLayout.setVisibility(VISIBLE);
        monthPager.setVisibility(GONE);
        // Fired on every call, even when the year equals the one already shown.
        if (onYearChangeListener != null) {
            onYearChangeListener.onYearChange(year);
        }
    }

    /** Leaves the year screen for the month at the given position of the range. */
    public void closeYearSelectLayout(int position) {
        // Positions outside the range are ignored, and the year screen stays up.
        if (position < 0 || position >= delegate.monthCount()) {
            return;
        }
        // The switch back is handed to ShowYearListener together with the target position,
        // attached to a 120 ms alpha animation.
        selectLayout.animate().alpha(1f).setDuration(120).setListener(new ShowYearListener(this, position)).start();
    }

    private void select(XSCalendar calendar, boolean isClick, int oldYear) {
        // Every selection updates selectedCalendar, but only a tap moves userSelectCalendar, which
        // is the day the grid fills; paging or scrollToCalendar leave the circle where it was.
        delegate.selectedCalendar = calendar;
        if (isClick) {
            delegate.userSelectCalendar = calendar;
        }
        monthPager.invalidate();
        // The year listener fires only when the year differs from oldYear, and it fires before the
        // select listener.
        if (oldYear != calendar.getYear() && onYearChangeListener != null) {
            onYearChangeListener.onYearChange(calendar.getYear());
        }
        if (onCalendarSelectListener != null) {
            onCalendarSelectListener.onCalendarSelect(calendar, isClick);
        }
    }

    void onMonthShown(int oldYear) {
        XSCalendar shown = monthPager.shownMonth();
        // Today when the shown month is today's month, otherwise the 1st. If that day is outside
        // the range, the range's first day is used instead: for example, the 15th when the range
        // starts on the 15th of the shown month.
        XSCalendar first = shown.getYear() == getCurYear() && shown.getMonth() == getCurMonth()
                ? copy(delegate.currentDay) : day(shown.getYear(), shown.getMonth(), 1);
        if (!delegate.inRange(first)) {
            first = day(delegate.minYear, delegate.minMonth, delegate.minDay);
        }
        select(first, false, oldYear);
    }

    void onDayTapped(XSCalendar calendar) {
        if (!delegate.inRange(calendar)) {
            if (onCalendarSelectListener != null) {
                onCalendarSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        // With no earlier selection, the tapped day's own year is passed as oldYear, so no year
        // change is reported.
        select(calendar, true, delegate.selectedCalendar == null ? calendar.getYear() : delegate.selectedCalendar.getYear());
    }

    /** The month grid: a week-day header and six rows of days of the month at position. */
    public static final class MonthPager extends View {
        private static final String[] WEEK = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
        private final XSCalendarView calendarView;
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final GestureDetector gestures;
        /** Months from the first month of the range. */
        int position;

        MonthPager(Context context, XSCalendarView calendarView) {
            super(context);
            this.calendarView = calendarView;
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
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
                    // Only flings that are more horizontal than vertical change the month. A
                    // negative x velocity (finger moving left) goes forward one month, and a
                    // positive one goes back.
                    if (Math.abs(velocityX) > Math.abs(velocityY)) {
                        scrollToMonth(position + (velocityX < 0 ? 1 : -1), true);
                        return true;
                    }
                    return false;
                }
            });
        }

        /** The first day of the shown month. */
        XSCalendar shownMonth() {
            CalendarViewDelegate d = calendarView.delegate;
            // Counts months from year 0: a January 2020 minimum with position 14 gives 24254,
            // which is year 24254 / 12 = 2021 and month 24254 % 12 + 1 = 3.
            int months = d.minYear * 12 + d.minMonth - 1 + position;
            return day(months / 12, months % 12 + 1, 1);
        }

        /** Shows the month at the given position of the range; other positions are ignored. */
        public void scrollToMonth(int position, boolean smoothScroll) {
            if (position < 0 || position >= calendarView.delegate.monthCount()) {
                return;
            }
            // Read before the position changes, so onMonthShown can report a year change.
            int oldYear = shownMonth().getYear();
            this.position = position;
            invalidate();
            calendarView.onMonthShown(oldYear);
        }

        private List<XSCalendar> days() {
            XSCalendar shown = shownMonth();
            CalendarViewDelegate d = calendarView.delegate;
            // onTap and onDraw read the result as six rows of seven cells, indexed row * 7 + col.
            return CalendarUtils.buildDays(shown.getYear(), shown.getMonth(), d.currentDay, d.weekStart);
        }

        private void onTap(float x, float y) {
            // The height is split into seven bands: the first holds the week-day header and the
            // other six the day rows. A tap at y 150 in a 700-pixel view falls in band 1, which is
            // row 0, while taps on the header give row -1 and are dropped.
            float cellW = getWidth() / 7f;
            float cellH = getHeight() / 7f;
            int row = (int) (y / cellH) - 1;
            int col = (int) (x / cellW);
            if (row < 0 || row > 5 || col < 0 || col > 6) {
                return;
            }
            XSCalendar tapped = days().get(row * 7 + col);
            // Cells of neighbouring months are not drawn, and taps on them are ignored.
            if (tapped.isCurrentMonth()) {
                calendarView.onDayTapped(tapped);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return gestures.onTouchEvent(event) || super.onTouchEvent(event);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Asks for a height equal to the width, so the grid is square unless the parent's
            // height spec limits it.
            setMeasuredDimension(width, resolveSize(width, heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            CalendarViewDelegate d = calendarView.delegate;
            float cellW = getWidth() / 7f;
            float cellH = getHeight() / 7f;
            // ascent is negative and descent positive, so subtracting their mean from a y puts the
            // text's vertical middle on that y rather than its baseline.
            float textOffset = (textPaint.descent() + textPaint.ascent()) / 2;
            textPaint.setColor(Color.GRAY);
            textPaint.setTypeface(Typeface.DEFAULT);
            for (int i = 0; i < 7; i++) {
                // Rotates the labels by weekStart: 1 puts Sun first and 2 puts Mon first, where i
                // 6 gives index 7 % 7 = 0 and so Sun last.
                canvas.drawText(WEEK[(i + d.weekStart - 1) % 7], cellW * i + cellW / 2, cellH / 2 - textOffset, textPaint);
            }
            markPaint.setColor(d.schemeColor);
            List<XSCalendar> days = days();
            for (int i = 0; i < days.size(); i++) {
                XSCalendar day = days.get(i);
                if (!day.isCurrentMonth()) {
                    continue;
                }
                float cx = cellW * (i % 7) + cellW / 2;
                // i / 7 + 1 skips the header band.
                float cy = cellH * (i / 7 + 1) + cellH / 2;
                boolean picked = day.equals(d.userSelectCalendar);
                if (picked) {
                    canvas.drawCircle(cx, cy, Math.min(cellW, cellH) * 0.4f, markPaint);
                }
                textPaint.setTypeface(day.isCurrentDay() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                // White on the filled circle; otherwise black inside the range and light grey
                // outside it.
                textPaint.setColor(picked ? Color.WHITE : d.inRange(day) ? Color.BLACK : Color.LTGRAY);
                canvas.drawText(String.valueOf(day.getDay()), cx, cy - textOffset, textPaint);
                // Marked days get a small dot under the number in the scheme colour, except the
                // picked day, where it would vanish into the filled circle of the same colour.
                if (d.schemeOf(day) != null && !picked) {
                    canvas.drawCircle(cx, cy + cellH * 0.3f, cellH * 0.05f, markPaint);
                }
            }
        }
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(XSCalendar calendar);

        void onCalendarSelect(XSCalendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }
}
