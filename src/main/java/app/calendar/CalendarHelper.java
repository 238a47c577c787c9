/*
 * Builds the marked ("scheme") day entries the history calendars show for days with records.
 */
package app.calendar;

import com.xsense.calendarviewCustom.XSCalendar;

public final class CalendarHelper {

    public static XSCalendar getSchemeCalendar(int year, int month, int day) {
        XSCalendar calendar = new XSCalendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }
}
