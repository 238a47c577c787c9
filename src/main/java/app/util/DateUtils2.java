/*
 * Parses, formats and shifts date-times held as compact yyyyMMddHHmmss or yyyyMMdd text or as
 * epoch timestamps, and turns month numbers into names. The display formatters read a
 * space-separated list of month abbreviations from a string resource, index it by Calendar.MONTH,
 * and choose a layout from the default locale's language. formatAlarmTime chains three of them:
 * convertTimeZoneSummer turns UTC text into local text, byDataTimeConvertStamp turns that into
 * millis, and convertAllTime prints it. The class keeps no state. Each call builds its own
 * SimpleDateFormat or Calendar unless the caller passes them in, and most methods catch parse
 * errors and return a fallback value instead of throwing.
 */
package app.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

import app.log.AppLog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@SuppressLint("SimpleDateFormat")
public final class DateUtils2 {

    /**
     * Parses yyyyMMdd in the device's default time zone, giving epoch millis at local midnight of
     * that day. Empty input and unparsable text both yield 0.
     */
    public static long byDataDayConvertStamp(String data) {
        if (TextUtils.isEmpty(data))
            return 0l;
        long timeStamp = 0l;
        try {
            // Locale.US fixes the date symbols used for parsing, so the result does not depend on
            // the device language.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.US);
            timeStamp = sdf.parse(data).getTime();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    /**
     * Like byDataDayConvertStamp but to the second: "…120000" parses to local noon of that day,
     * and failures yield 0.
     */
    public static long byDataTimeConvertStamp(String time) {
        if (TextUtils.isEmpty(time))
            return 0l;
        long timeStamp = 0l;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
            timeStamp = sdf.parse(time).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return timeStamp;
    }

    /**
     * Returns oldtime minus currTime in whole days, both as yyyyMMdd, so a later oldtime gives a
     * positive count. 10000 is the marker for empty or unparsable input.
     */
    public static int compareDateDifferentDay(String currTime, String oldtime) {
        if (TextUtils.isEmpty(currTime) || TextUtils.isEmpty(oldtime))
            return 10000;
        int diffDay = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.US);
            long l_time = sdf.parse(oldtime).getTime() - sdf.parse(currTime).getTime();
            // Division truncates toward zero. Across a clock change a two-day span of 47 hours
            // gives 1, and a negative span of 47 hours gives -1.
            diffDay = (int) (l_time / 24 / 60 / 60 / 1000);

        } catch (Exception e) {
            e.printStackTrace();
            return 10000;
        }
        return diffDay;
    }

    /**
     * Returns oldtime minus currTime in fractional hours, both as yyyyMMddHHmmss. For example,
     * "…100000" to "…113000" on the same day gives 1.5. Empty or unparsable input gives 0.
     */
    public static float compareDateDifferentHour(String currTime, String oldtime) {
        if (TextUtils.isEmpty(currTime) || TextUtils.isEmpty(oldtime))
            return 0;
        long l_time;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
            l_time = sdf.parse(oldtime).getTime() - sdf.parse(currTime).getTime();

        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return l_time / 60f / 60f / 1000f;
    }

    /**
     * 判断 是否是今天日期
     */
    public static boolean isTodayDate(String currTime) {
        // Plain string equality against today's local yyyyMMdd, so the argument must be in exactly
        // that form. Null gives false, because String.equals(null) is false.
        return getCurrentDate().equals(currTime);
    }

    /**
     * Whole-day difference for "yyyy-MM-dd HH:mm" text. Here empty input and parse failure both
     * give 0. From 23:00 one day to 22:00 the next day is 23 hours, which truncates to 0.
     */
    public static int compareDateDifferentTime(String currTime, String oldtime) {

        if (TextUtils.isEmpty(currTime) || TextUtils.isEmpty(oldtime))
            return 0;
        int diffDay = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            long l_time = sdf.parse(oldtime).getTime() - sdf.parse(currTime).getTime();
            diffDay = (int) (l_time / 24 / 60 / 60 / 1000);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return diffDay;
    }

    /**
     * 时间戳转完整日期时间，含年份 (德语24小时制，其他12小时制 AM/PM)
     */
    public static String convertAllTime(String time) {
        // time must be decimal epoch millis. "" or "0" returns "" early. Null, non-numeric text,
        // or a month list with fewer than 12 entries throws inside the try and also ends as "".
        String stringTime = "";
        // 月份缩写，以空格分隔
        String str[] = WeApplication.getContext().getString(R.string.text_month_acronym).split(" ");
        try {
            if (time.isEmpty() || "0".equals(time)) {
                return stringTime;
            }
            final String locale = Locale.getDefault().getLanguage();
            // German uses 24-hour HH. Other languages use 12-hour hh (01–12), with AM/PM appended
            // from Calendar.AM_PM further down. The formatter uses the default zone, the same zone
            // as the Calendar fields.
            DateFormat format = "de".equals(locale) ? new SimpleDateFormat("HH:mm") : new SimpleDateFormat("hh:mm");
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(Long.parseLong(time));
            int year = calendar.get(Calendar.YEAR);
            String month = str[calendar.get(Calendar.MONTH)];
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            String hour = format.format(calendar.getTime());
            // Calendar.AM is 0 and Calendar.PM is 1; the default branch relies on this to pick the
            // marker.
            int ampm = calendar.get(Calendar.AM_PM);

            switch (locale) {
                // 德国
                case "de":
                    stringTime = hour + " Uhr, " + day + ". " + month + " " + year;
                    break;
                // 法国
                case "fr":
                    stringTime = "à " + hour + ", le " + day + " " + month + " " + year;
                    break;
                // 瑞典
                case "sv":
                    stringTime = hour + ", " + day + " " + month + " " + year;
                    break;
                default:
                    // For example, 13:05 on day 5 of month index 2 renders as "01:05 PM, <third
                    // abbreviation> 5, <year>".
                    stringTime = hour + " " + (ampm == 0 ? "AM" : "PM") + ", " + month + " " + day + ", " + year;
                    break;
            }
        } catch (Exception e) {

        }
        // Every exception above is swallowed, so callers get "" rather than an error for bad
        // input.
        return stringTime;
    }

    /**
     * 时间戳转日期，不显示时间
     */
    public static String convertAllTimeNoHourMinSec(String time) {
        // Same input rules and month lookup as convertAllTime, but only the date is printed, so no
        // hour formatter is needed.
        String allTimeNoHourMinSec = "";
        // 月份缩写，以空格分隔
        String str[] = WeApplication.getContext().getString(R.string.text_month_acronym).split(" ");
        try {
            if (time.isEmpty() || "0".equals(time)) {
                return "";
            }

            String locale = Locale.getDefault().getLanguage();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(Long.parseLong(time));
            int year = calendar.get(Calendar.YEAR);
            String month = str[calendar.get(Calendar.MONTH)];
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            switch (locale) {
                // 德国，法国，瑞典
                case "de":
                    allTimeNoHourMinSec = day + ". " + month + " " + year;
                    break;
                case "fr":
                    allTimeNoHourMinSec = day + " " + month + " " + year;
                    break;
                case "sv":
                    // Swedish removes dots from the abbreviation, so an entry such as "jan." is
                    // shown as "jan".
                    allTimeNoHourMinSec = day + " " + month.replace(".", "") + " " + year;
                    break;
                default:
                    allTimeNoHourMinSec = month + " " + day + ", " + year;
                    break;
            }
        } catch (Exception e) {

        }
        com.google.android.gms.internal.measurement.a_2.C("时间转换: ", allTimeNoHourMinSec);
        return allTimeNoHourMinSec;
    }

    /**
     * 时间戳转日期时间，不显示年 (德语24小时制，其他12小时制 AM/PM)
     */
    public static String convertAllTimeNoYear(String time) {
        // Same as convertAllTime without the year. German keeps the " Uhr" suffix, and other
        // non-listed languages get the hh AM/PM form.
        String stringTime = "";
        // 月份缩写，以空格分隔
        String str[] = WeApplication.getContext().getString(R.string.text_month_acronym).split(" ");
        try {
            AppLog.d("convertAllTime    " + time);
            if (time.isEmpty() || "0".equals(time)) {
                return "";
            }
            final String locale = Locale.getDefault().getLanguage();
            DateFormat format = "de".equals(locale) ? new SimpleDateFormat("HH:mm") : new SimpleDateFormat("hh:mm");
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(Long.parseLong(time));
            String month = str[calendar.get(Calendar.MONTH)];
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            String hour = format.format(calendar.getTime());
            int ampm = calendar.get(Calendar.AM_PM);

            AppLog.d("hour..." + hour + "    apm..." + ampm);
            switch (locale) {
                // 德国
                case "de":
                    stringTime = hour + " Uhr, " + day + ". " + month;
                    break;
                // 法国
                case "fr":
                    stringTime = "à " + hour + ", le " + day + " " + month;
                    break;
                // 瑞典
                case "sv":
                    stringTime = hour + ", " + day + " " + month;
                    break;
                default:
                    stringTime = hour + " " + (ampm == 0 ? "AM" : "PM") + ", " + month + " " + day;
                    break;
            }
        } catch (Exception e) {

        }
        com.google.android.gms.internal.measurement.a_2.C("打印当前日期:", stringTime);
        return stringTime;
    }


    /**
     * 时间格式 不显示年 (24小时制)
     */
    public static String convertAllTimeNoYear24Hour(long time, String[] str, SimpleDateFormat format, Calendar calendar) {
        // The caller supplies the month list, the formatter and the Calendar so that they can be
        // reused across many calls. The Calendar is overwritten with setTimeInMillis, so one
        // instance must not serve two threads at once. Values of 0 or below return "". The 24-hour
        // output depends entirely on the pattern of the format passed in.
        String stringTime = "";
        if(time <= 0){
            return stringTime;
        }
        try {
            calendar.setTimeInMillis(time);
            String month = str[calendar.get(Calendar.MONTH)];
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            String hour = format.format(calendar.getTime());

            // The layout follows the current default language, read on every call, not anything
            // stored in the passed objects.
            String locale = Locale.getDefault().getLanguage();

            switch (locale) {
                // 德国
                case "de":
                    stringTime = hour + ", " + day + ". " + month;
                    break;
                // 法国
                case "fr":
                    stringTime = "à " + hour + ", le " + day + " " + month;
                    break;
                // 瑞典
                case "sv":
                    // Swedish and Dutch share the same layout and both strip dots from the month
                    // abbreviation.
                    stringTime = hour + ", " + day + " " + month.replace(".", "");
                    break;
                // 荷兰
                case "nl":
                    stringTime = hour + ", " + day + " " + month.replace(".", "");
                    break;
                default:
                    stringTime = hour + ", " + month + " " + day;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringTime;
    }

    /**
     * 时间戳转日期时间，不显示年 (24小时制)
     */
    public static String convertAllTimeNoYear24Hour(String time) {
        // Wrapper for a single call. It builds the month list, an HH:mm formatter and a Calendar
        // each time. The number comes from ResourceUtils.parseLong, and any non-positive result
        // gives "".
        String[] str = WeApplication.getContext().getString(R.string.text_month_acronym).split(" ");
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        Calendar calendar = Calendar.getInstance();
        long aLong = ResourceUtils.parseLong(time);
        return convertAllTimeNoYear24Hour(aLong, str, format, calendar);
    }

    /**
     * 时间戳转日期 yyyy-MM-dd
     */
    public static String convertTimeNoContainHours(String time) {
        // Formats epoch millis text as yyyy-MM-dd in the default zone. Non-numeric text is caught
        // and returned unchanged.
        if (time.isEmpty()) {
            return "";
        }
        try {
            Date date = new Date(Long.parseLong(time));
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 转换时区
     */
    public static String convertTimeZone(String time) {
        // Reads yyyyMMddHHmmss as a UTC wall time and prints the same instant as default-zone wall
        // time. On a UTC+8 device, "…120000" comes back as "…200000" on the same day. Unparsable
        // input is returned unchanged; empty input gives "".
        String nowDateTime = "";
        try {
            if (CheckUtils.isEmpty(time)) {
                return nowDateTime;
            }
            // Parsing and formatting need two separate formatters because each one carries its own
            // time zone.
            SimpleDateFormat utcFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date utcDateTime = utcFormat.parse(time);

            SimpleDateFormat localFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
            localFormat.setTimeZone(TimeZone.getDefault());
            nowDateTime = localFormat.format(utcDateTime.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return time;
        }
        return nowDateTime;
    }

    /**
     * 时间格式 yyyy-MM-dd HH:mm
     */
    public static String convertTimeZone2(String time) {
        // Epoch millis text to "yyyy-MM-dd HH:mm" in the default zone. Empty input gives "", and
        // non-numeric input is returned as is.
        AppLog.d("convertTimeZone2    " + time);
        if (time.isEmpty()) {
            return "";
        }
        try {
            Date date = new Date(Long.parseLong(time));
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 时间格式 yyyy-MM-dd
     */
    public static String convertTimeZone3(String time) {
        // Epoch millis text to yyyy-MM-dd in the default zone, with the same fallbacks as
        // convertTimeZone2.
        AppLog.d("convertTimeZone2    " + time);
        if (time.isEmpty()) {
            return "";
        }
        try {
            Date date = new Date(Long.parseLong(time));
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 时间格式  ( hh:mm AM/PM)
     */
    public static String convertTimeZone4(String time) {
        // Epoch millis text to a 12-hour time. Locale.US keeps the marker as "AM" or "PM" whatever
        // the device language.
        AppLog.d("convertTimeZone2    " + time);
        if (time.isEmpty()) {
            return "";
        }
        try {
            Date date = new Date(Long.parseLong(time));
            return new SimpleDateFormat("hh:mm a", Locale.US).format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 转换时区
     */
    public static String convertTimeZone(String time, SimpleDateFormat utcFormat, SimpleDateFormat localFormat) {
        // Same conversion as the single-argument overload but with formatters from the caller.
        // Both formatters have their time zone overwritten on every call, so only their patterns
        // matter. The two patterns decide the input and output text forms.
        String nowDateTime = "";
        try {
            if (CheckUtils.isEmpty(time)) {
                return nowDateTime;
            }
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date utcDateTime = utcFormat.parse(time);

            localFormat.setTimeZone(TimeZone.getDefault());
            nowDateTime = localFormat.format(utcDateTime.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return time;
        }
        return nowDateTime;
    }

    /**
     * 转换时区，并加上当前夏令时偏移
     */
    public static String convertTimeZoneWithDST(String time, SimpleDateFormat utcFormat, SimpleDateFormat localFormat) {
        // Same as convertTimeZone with caller formatters, plus the DST offset. The offset is read
        // from the current moment, not from the parsed time. While summer time is in effect, a
        // one-hour DST_OFFSET adds 3600000 ms before formatting; otherwise it adds 0.
        try {
            if (CheckUtils.isEmpty(time)) {
                return "";
            }
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            localFormat.setTimeZone(TimeZone.getDefault());
            Date utcDateTime = utcFormat.parse(time);
            return localFormat.format(utcDateTime.getTime() + Calendar.getInstance().get(Calendar.DST_OFFSET));
        } catch (Exception e) {
            e.printStackTrace();
            return time;
        }
    }

    /**
     * 解析 yyyyMMddHHmmss 并加上本地时区偏移
     */
    public static long convertTimeZoneLong(String time) {
        // Parses yyyyMMddHHmmss in the default zone, then adds the zone's raw offset, which
        // excludes daylight saving. On a UTC+1 device the result is 3600000 ms above the plain
        // parse. Null or unparsable input gives 0.
        long nowDateTime = 0L;
        try {
            SimpleDateFormat localFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);

            Date nowDate = localFormat.parse(time);
            int offset = TimeZone.getDefault().getRawOffset();
            nowDateTime = nowDate.getTime() + offset;
        } catch (Exception e) {
            e.printStackTrace();
            return nowDateTime;
        }
        return nowDateTime;
    }

    /**
     * 解析 yyyyMMddHHmm 并加上本地时区偏移
     */
    public static long convertTimeZoneLong2(String time) {
        // Same as convertTimeZoneLong but for minute-precision yyyyMMddHHmm text, parsed with the
        // default locale.
        long nowDateTime = 0L;
        try {
            SimpleDateFormat localFormat = new SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault());

            Date nowDate = localFormat.parse(time);
            int offset = TimeZone.getDefault().getRawOffset();
            nowDateTime = nowDate.getTime() + offset;
        } catch (Exception e) {
            e.printStackTrace();
            return nowDateTime;
        }
        return nowDateTime;
    }

    //数字转月份名称  int
    public static String convertMonth(int converMonth) {
        // Maps 1–12 to month-name string resources. Any other number, including 0, gives "".
        String date = "";
        if (converMonth == 1) {
            date = ResourceUtils.getStringById(R.string.addholiday_list_jan);
        } else if (converMonth == 2) {
            date = ResourceUtils.getStringById(R.string.addholiday_list_feb);
        } else if (converMonth == 3) {
            date = ResourceUtils.getStringById(R.string.addholiday_list_mar);
        } else if (converMonth == 4) {
            date = ResourceUtils.getStringById(R.string.addholiday_list_apr);
        } else if (converMonth == 5) {
            date = ResourceUtils.getStringById(R.string.addholiday_list_may);
        } else if (converMonth == 6) {
            date = ResourceUtils.getStringById(R.string.addholiday_list_jun);
        } else if (converMonth == 7) {
            date = ResourceUtils.getStringById(R.string.addholiday_list_jul);
        } else if (converMonth == 8) {
            date = ResourceUtils.getStringById(R.string.addholiday_list_aug);
        } else if (converMonth == 9) {
            date = ResourceUtils.getStringById(R.string.addholiday_list_sep);
        } else if (converMonth == 10) {
            date = ResourceUtils.getStringById(R.string.addholiday_list_oct);
        } else if (converMonth == 11) {
            date = ResourceUtils.getStringById(R.string.addholiday_list_nov);
        } else if (converMonth == 12) {
            date = ResourceUtils.getStringById(R.string.addholiday_list_dec);
        }
        return date;
    }

    //数字转月份名称 String
    public static String convertMonth(String month) {
        // Non-numeric text makes Integer.parseInt throw, which gives "". Numbers out of range also
        // give "", through the int overload.
        try {
            return convertMonth(Integer.parseInt(month));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    //Summer
    public static String convertTimeZoneSummer(String time) {
        // Same UTC-to-local conversion as convertTimeZone, but the formatters use the default
        // locale. Empty input gives "", and a parse failure returns the input unchanged.
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        String nowDateTime = "";
        try {
            SimpleDateFormat utcFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date utcDateTime = utcFormat.parse(time);

            SimpleDateFormat localFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            localFormat.setTimeZone(TimeZone.getDefault());
            nowDateTime = localFormat.format(utcDateTime.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return time;
        }
        return nowDateTime;
    }

    /**
     * 日期 yyyy-MM-dd HH:mm:ss 转时间戳
     */
    public static String date2TimeStamp(String date) {
        // Parses "yyyy-MM-dd HH:mm:ss" in the default zone and returns the epoch millis as decimal
        // text. Empty or unparsable input gives "".
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            return String.valueOf(sdf.parse(date).getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获取当前日期和时间
     */
    public static String getCurrentTime() {
        // Current local time in the yyyyMMddHHmmss form that most parsers in this class accept.
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat
                ("yyyyMMddHHmmss", Locale.US);
        return formatter.format(currentTime);
    }

    /**
     * 获取当前日期和时间
     */
    public static String getCurrentTimeLog() {
        // Readable local timestamp. It uses the default locale, unlike getCurrentTime.
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat
                ("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return formatter.format(currentTime);
    }

    /**
     * 获取当前日期
     */
    public static String getCurrentDate() {
        // Today's local date as yyyyMMdd; isTodayDate compares against this.
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat
                ("yyyyMMdd", Locale.US);
        return formatter.format(currentTime);
    }

    /**
     * 获取当前月份
     */
    public static String getCurrentMonth() {
        Date currentTime = new Date();
        SimpleDateFormat formatter =
                new SimpleDateFormat("yyyyMM", Locale.US);
        return formatter.format(currentTime);
    }

    /**
     * 获取当前月份 (1-12)
     */
    public static int getCurrMonth() {
        // Calendar.MONTH is zero-based, so adding 1 gives 1 for the first month.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * 获取当前年份
     */
    public static int getCurrYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 获取当前月份的最大天数
     */
    public static int getMonthMaxDay() {
        // Setting the day to 1 and then rolling it back by one wraps within the same month to its
        // last day, without changing the month. A leap-year February gives 29.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);
        calendar.roll(Calendar.DATE, -1);
        return calendar.get(Calendar.DATE);
    }


    /**
     * 获取当前时间
     */
    public static String getCurrentTime(String foramt) {
        // The caller supplies the pattern. An invalid pattern throws IllegalArgumentException,
        // which is not caught here.
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat(foramt, Locale.US);
        return formatter.format(currentTime);
    }

    public static String getTimeFormat(String format) {
        // Like getCurrentTime(String) but with the default locale. It catches a bad pattern and
        // returns "".
        String nowDateTime = "";
        try {
            Date nowDate = new Date();
            SimpleDateFormat localFormat = new SimpleDateFormat(format, Locale.getDefault());
            nowDateTime = localFormat.format(nowDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nowDateTime;
    }

    /**
     * 获取当前UTC格式时间
     */
    public static String getCurrentUTCTime() {
        // Current time as UTC yyyyMMddHHmmss; convertTimeZone turns this form back into local
        // text.
        SimpleDateFormat utcFormat =
                new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date currentTime = new Date();
        return utcFormat.format(currentTime);
    }

    /**
     * 获取当前时间之后若干天的时间
     */
    public static String getAfterDay(int date) {
        // Adds date days to now and returns yyyyMMddHHmmss. The lenient Calendar normalizes an
        // overflowing day, so day 30 plus 5 in a 31-day month becomes day 4 of the next month.
        // Negative values move backward.
        Calendar rightNow = Calendar.getInstance();

        Date nowDate = new Date();
        SimpleDateFormat localFormat =
                new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        localFormat.format(nowDate);
        rightNow.setTime(nowDate);
        // 在天方向进行增加
        rightNow.set(Calendar.DAY_OF_MONTH, rightNow.get(Calendar.DAY_OF_MONTH) + date);
        SimpleDateFormat nowFormat =
                new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        return nowFormat.format(rightNow.getTime());
    }

    /**
     * Adds minutes to now through the same lenient overflow: 10:50 plus 20 becomes 11:10.
     */
    public static String getAfterMinute(int minute) {
        Calendar rightNow = Calendar.getInstance();

        Date nowDate = new Date();
        SimpleDateFormat localFormat =
                new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        localFormat.format(nowDate);
        rightNow.setTime(nowDate);
        // 在分进行增加
        rightNow.set(Calendar.MINUTE, rightNow.get(Calendar.MINUTE) + minute);
        SimpleDateFormat nowFormat =
                new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        return nowFormat.format(rightNow.getTime());
    }

    /**
     * 超过多少小时
     * Boolean类型 ture：超过 false：未超过
     */
    public static boolean isOverTimeHour(String beginDate, String lastDate, int hour) {
        // True only when lastDate is strictly more than hour hours after beginDate. With begin at
        // 10:00:00 and hour 2, a lastDate of 12:00:01 gives true and 12:00:00 gives false. Any
        // parse failure gives false.
        try {
            SimpleDateFormat localFormat =
                    new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
            Date begin = localFormat.parse(beginDate);
            Date last = localFormat.parse(lastDate);

            if (last.getTime() > (begin.getTime() + hour * 60 * 60 * 1000)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取指定时间之前若干天的时间
     */
    public static String getBeforeDay(String time, int day) {
        // Subtracts day days from a yyyyMMddHHmmss value. Lenient normalization moves day 3 minus
        // 5 into the previous month. Failure gives "".
        try {
            SimpleDateFormat localFormat =
                    new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
            Calendar rightNow1 = Calendar.getInstance();
            Date localDate1 = localFormat.parse(time);

            rightNow1.setTime(localDate1);
            // 在天方向进行减少
            rightNow1.set(Calendar.DAY_OF_MONTH, rightNow1.get(Calendar.DAY_OF_MONTH) - day);


            return localFormat.format(rightNow1.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获取指定时间之前若干年的时间
     */
    public static String getBeforeYear(String time, int year) {
        // Subtracts years. A 29 February that lands in a non-leap year normalizes to 1 March.
        try {
            SimpleDateFormat localFormat =
                    new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
            Calendar rightNow1 = Calendar.getInstance();
            Date localDate1 = localFormat.parse(time);

            rightNow1.setTime(localDate1);

            rightNow1.set(Calendar.YEAR, rightNow1.get(Calendar.YEAR) - year);


            return localFormat.format(rightNow1.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Calendar.HOUR is the 12-hour field, but lenient normalization still shifts correctly across
     * noon and midnight. 14:00 has HOUR 2 with PM; 2 minus 5 is -3, which resolves to 09:00.
     */
    public static String getBeforeHour(String time, int hour) {
        try {
            SimpleDateFormat localFormat =
                    new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
            Calendar rightNow1 = Calendar.getInstance();
            Date localDate1 = localFormat.parse(time);

            rightNow1.setTime(localDate1);
            // 在时方向进行减少
            rightNow1.set(Calendar.HOUR, rightNow1.get(Calendar.HOUR) - hour);
            return localFormat.format(rightNow1.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Subtracts months. A day that the target month lacks overflows, so the 31st minus one month
     * into a 30-day month becomes the 1st of the month after it.
     */
    public static String getBeforeMonth(String time, int month) {
        try {
            SimpleDateFormat localFormat =
                    new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
            Calendar rightNow1 = Calendar.getInstance();
            Date localDate1 = localFormat.parse(time);

            rightNow1.setTime(localDate1);
            // 在月方向进行减少
            rightNow1.set(Calendar.MONTH, rightNow1.get(Calendar.MONTH) - month);


            return localFormat.format(rightNow1.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 判断给定时间是否晚于当前时间 (GMT)
     * Boolean类型 ture：晚于 false：未晚于
     */
    public static boolean isValidTime(String time) {
        // Compares "yyyy-MM-dd HH:mm:ss" text with now, both read as GMT. Now is formatted and
        // parsed back so that its milliseconds are dropped first. Returns true only when time is
        // strictly later; a parse failure gives false.
        try {
            SimpleDateFormat localFormat =
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            localFormat.setTimeZone(TimeZone.getTimeZone("gmt"));
            Date curDate = new Date();
            String str = localFormat.format(curDate);
            Date now = localFormat.parse(str);
            Date localDate = localFormat.parse(time);

            if (now.getTime() < localDate.getTime()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 是否已经过期   比较当前时间与给定时间大小，解析失败视为过期
     */
    public static boolean isOverTime(String time) {
        // True when now, truncated to the second, is strictly after the yyyyMMddHHmmss time. Null
        // or unparsable input also gives true.
        try {
            SimpleDateFormat localFormat =
                    new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
            Date curDate = new Date();
            String str = localFormat.format(curDate);
            Date now = localFormat.parse(str);
            Date localDate = localFormat.parse(time);

            if (now.getTime() > localDate.getTime()) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;

    }

    public static boolean isOverTime(String currentTime, String time) {
        // Compares the strings as numbers. For 14-digit yyyyMMddHHmmss values, numeric order
        // equals time order, and such values are held exactly in a double. Equal values give
        // false.
        double currTime = ResourceUtils.parseDouble(currentTime);
        double historyTime = ResourceUtils.parseDouble(time);
        if (currTime > historyTime) {
            return true;
        }
        return false;
    }

    //时间戳转时间
    public static String timestampToStr(long timestamp) {

        //判断是10位时间戳还是13位时间戳
        if (String.valueOf(timestamp).length() == 10) {
            // A 10-digit value is taken as seconds and scaled to millis; 1000000000 becomes
            // 1000000000000. Values of any other length are used as millis.
            timestamp *= 1000L;
        }
        Date date = new Date(timestamp);
        SimpleDateFormat sdf =
                new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        String dateStr = sdf.format(date);
        return dateStr;
    }

    //时间戳转UTC时间
    public static String timestampToUTC(long timestamp) {
        //判断是10位时间戳还是13位时间戳
        if (String.valueOf(timestamp).length() == 10) {
            timestamp *= 1000L;
        }
        Date date = new Date(timestamp);

        // Same instant as timestampToStr, but printed as UTC wall time instead of default-zone
        // time.
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return utcFormat.format(date);
    }

    /**
     * Returns local midnight of today in seconds, not millis, despite the name.
     */
    public static long todayParseMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 1000;
    }

    /**
     * month is 1-based and shifted for Calendar. Out-of-range values normalize leniently, so day 0
     * becomes the last day of the previous month. The result is local midnight in seconds.
     */
    public static long todayParseMillis(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, day);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 1000;
    }

    /**
     * Same computation as the three-argument todayParseMillis: local midnight of the given day, in
     * seconds.
     */
    public static long monthParseMillis(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, day);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 1000;
    }

    /**
     * 将 UTC 时间 yyyyMMddHHmmss 转换为本地完整日期时间
     */
    public static String formatAlarmTime(String time) {
        // Trace: UTC text becomes local text, then local millis, then display text. If the UTC
        // parse fails, the input itself is parsed locally. If that also fails, the stamp is "0"
        // and convertAllTime returns "".
        String formatTime = "";
        try {
            if (CheckUtils.isEmpty(time)) {
                return formatTime;
            }
            // 转换标准时间
            String stringStamp = "" + byDataTimeConvertStamp(convertTimeZoneSummer(time));
            // 格式化成指定格式
            String str = DateUtils2.convertAllTime(stringStamp);

            formatTime = str;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return formatTime;
    }

    /**
     * Returns local now minus six months as yyyyMMddHHmmss. Unlike set, add clamps the day, so the
     * 31st into a 30-day month becomes the 30th.
     */
    public static String getLastHalfYearTime() {
        SimpleDateFormat localFormat =
                new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        Calendar c = Calendar.getInstance();
        Date date = new Date();

        c.setTime(date);
        c.add(Calendar.MONTH, -6);
        Date beforeDate = c.getTime();
        return localFormat.format(beforeDate);
    }

    /**
     * Slices fixed-width fields; substringTime(t, 8, 10) on yyyyMMddHHmmss gives the hour. Null
     * input or out-of-range indices give "00".
     */
    public static String substringTime(String time, int start, int end) {
        try {
            return time.substring(start, end);
        } catch (Exception e) {
            e.printStackTrace();
            return "00";
        }
    }

    /**
     * 获取月份天数
     *
     * @param beginTime 格式 yyyyMM
     */
    public static int getDaysOfMonth(String beginTime) {
        // Parses yyyyMMdd's yyyyMM prefix form and returns that month's actual length; a leap-year
        // February gives 29. Any parse failure falls back to 31.
        try {
            int month;
            SimpleDateFormat format = new SimpleDateFormat("yyyyMM");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(beginTime));
            month = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            return month;
        } catch (Exception e) {
        }
        // 默认返回31天
        return 31;
    }


    /**
     * 毫秒转Date
     */
    public static String millisToDate(long millis) {
        // Formats millis as yyyyMMdd in the default zone and locale.
        Date date = new Date(millis);
        String dateString = new SimpleDateFormat("yyyyMMdd").format(date);
        return dateString;
    }
}
