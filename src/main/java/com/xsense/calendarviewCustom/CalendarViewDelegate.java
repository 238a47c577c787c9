/*
 * Settings and state shared by the calendar's views: first day of the week, today, the allowed
 * range, the marked days and the selection, and the year-view class to use.
 */
package com.xsense.calendarviewCustom;

import android.graphics.Color;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public final class CalendarViewDelegate {
    /** Calendar.SUNDAY (1) or Calendar.MONDAY (2). */
    public int weekStart = Calendar.SUNDAY;
    public final XSCalendar currentDay = new XSCalendar();
    public Map<String, XSCalendar> schemeDates = new HashMap<>();
    /** Text of a marked day whose entry brings none. */
    public String schemeText = "";
    public int schemeColor = Color.rgb(0x00, 0xAC, 0xE8);
    /** Year-view class to build (see YearAdapter); empty for XSDefaultYearView. */
    public String yearViewClassPath = "";
    public Class<?> yearViewClass;
    public int minYear = 1971, minMonth = 1, minDay = 1;
    public int maxYear = 2055, maxMonth = 12, maxDay = 31;
    public XSCalendar selectedCalendar;
    /** The day the user picked last, drawn highlighted whatever month is shown. */
    public XSCalendar userSelectCalendar;

    public CalendarViewDelegate() {
        Calendar today = Calendar.getInstance();
        currentDay.setYear(today.get(Calendar.YEAR));
        currentDay.setMonth(today.get(Calendar.MONTH) + 1);
        currentDay.setDay(today.get(Calendar.DAY_OF_MONTH));
        currentDay.setCurrentDay(true);
        currentDay.setCurrentMonth(true);
    }

    boolean inRange(XSCalendar calendar) {
        int key = calendar.key();
        return key >= minYear * 10000 + minMonth * 100 + minDay && key <= maxYear * 10000 + maxMonth * 100 + maxDay;
    }

    /** Number of months from the first month of the range to the given one. */
    int monthIndex(int year, int month) {
        return (year - minYear) * 12 + month - minMonth;
    }

    int monthCount() {
        return monthIndex(maxYear, maxMonth) + 1;
    }

    /** The marked-day entry of a day, or null. */
    XSCalendar schemeOf(XSCalendar day) {
        return schemeDates == null ? null : schemeDates.get(day.toString());
    }
}
