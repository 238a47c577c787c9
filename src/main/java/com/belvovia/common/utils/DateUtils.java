/*
 * Date helpers of the camera module (times in milliseconds, local time zone): today's date for log
 * file names, the start of a day, the month of a time, the first day of its month, the days in its
 * month, and the seconds in a label such as "10s".
 */
package com.belvovia.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {
    private DateUtils() {
    }

    public static String getCurrentDateFormatDay() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public static long getDayBeginTime(long timeInMillis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeInMillis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Month of the time, 1 to 12.
     */
    public static int getMonth(long timeInMillis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeInMillis);
        return c.get(Calendar.MONTH) + 1;
    }

    public static long getFirstDayInMonth(long timeInMillis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(getDayBeginTime(timeInMillis));
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis();
    }

    public static int getDayCountByMonth(long timeInMillis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeInMillis);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * The number in a duration label ("10s" gives 10); 0 when it has none.
     */
    public static int getTimeByStr(String text) {
        if (text == null) {
            return 0;
        }
        String digits = text.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return 0;
        }
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
