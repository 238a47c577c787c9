/*
 * Month arithmetic of the calendar views: how many cells of the first and last week rows belong to
 * the neighbouring months, and the 42 day cells (six rows) that a month grid shows.
 */
package calendar;

import com.xsense.calendarviewCustom.XSCalendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class CalendarUtils {

    private CalendarUtils() {
    }

    public static int daysInMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Cells before the 1st of the month in its first row; weekStart is Calendar.SUNDAY or MONDAY. */
    public static int computeOffset(int year, int month, int weekStart) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return (c.get(Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
    }

    /** Cells after the last day of the month in its last row. */
    public static int prepare(int year, int month, int weekStart) {
        int used = computeOffset(year, month, weekStart) + daysInMonth(year, month);
        return (7 - used % 7) % 7;
    }

    /**
     * The 42 cells of the month's grid, starting with the tail of the previous month and ending with
     * the head of the next; cells of the month itself are flagged current-month, and today's cell
     * current-day.
     */
    public static List<XSCalendar> buildDays(int year, int month, XSCalendar currentDay, int weekStart) {
        List<XSCalendar> days = new ArrayList<>(42);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.add(Calendar.DAY_OF_MONTH, -computeOffset(year, month, weekStart));
        for (int i = 0; i < 42; i++) {
            XSCalendar day = new XSCalendar();
            day.setYear(c.get(Calendar.YEAR));
            day.setMonth(c.get(Calendar.MONTH) + 1);
            day.setDay(c.get(Calendar.DAY_OF_MONTH));
            day.setCurrentMonth(day.getYear() == year && day.getMonth() == month);
            day.setCurrentDay(day.equals(currentDay));
            days.add(day);
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }
}
