/*
 * Date and time texts for the camera screens, in the default locale and time zone. The "friendly"
 * forms follow the system's 12/24-hour setting; the log form is fixed.
 */
package app.core;

import android.text.format.DateFormat;

import com.evvera.iot.base.WeApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateFormatUtil {

    public static boolean is24Hour() {
        return DateFormat.is24HourFormat(WeApplication.getContext());
    }

    /**
     * A new SimpleDateFormat is built for each call, so callers on different threads share no
     * formatter state.
     */
    public static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatHourMinuteFriendly(long millis) {
        // For 14:05 this gives "14:05" with the 24-hour setting and "02:05 PM" under an English
        // locale with the 12-hour setting.
        return format(is24Hour() ? "HH:mm" : "hh:mm a", millis);
    }

    public static String formatHourMinuteSecondFriendly(long millis) {
        return format(is24Hour() ? "HH:mm:ss" : "hh:mm:ss a", millis);
    }

    public static String formatYearSecondFriendly(long millis) {
        return format(is24Hour() ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd hh:mm:ss a", millis);
    }

    public static String formatMonthDay(long millis) {
        // The best pattern puts month and day in the locale's own order, such as "Mar 5" for US
        // English and "5 Mar" for UK English.
        return format(DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMMd"), millis);
    }

    public static String formatLogDay(long millis) {
        return format("yyyy-MM-dd HH:mm:ss.SSS", millis);
    }

    /**
     * Compares calendar year and day of year in the default time zone, so 23:59 yesterday is false
     * even a minute later.
     */
    public static boolean isToday(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }
}
