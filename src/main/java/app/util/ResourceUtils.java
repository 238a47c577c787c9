/*
 * Static helpers over the application context: strings read in the language chosen by
 * updateLanguage (the system language at the time of the last call), dp/sp conversions, lenient
 * number parsing (blank or malformed text gives 0), temperature conversions and formatting, list
 * height fitting, and a few process and memory queries.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Process;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.ListView;

import app.log.AppLog;
import com.evvera.iot.base.WeApplication;
import com.google.gson.Gson;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public final class ResourceUtils {

    /** Language the strings are read in; set by updateLanguage. */
    public static Locale language;

    /**
     * Null until the first getResources or updateLanguage call. Each updateLanguage call replaces
     * it with a context whose resources use the language then current, so lookups already made
     * keep their old strings.
     */
    public static Context localizedContext;

    /**
     * Takes the system's current language and makes the string lookups follow it.
     */
    public static void updateLanguage() {
        // Reads the device-wide configuration rather than the app's own, so it reflects the system
        // language. An empty locale list falls back to Locale.getDefault().
        Locale locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        language = locale != null ? locale : Locale.getDefault();
        Context context = WeApplication.getContext();
        // Copies the application's configuration and changes only the locale, so density and other
        // settings stay as they were. The application context's own resources are left untouched;
        // only lookups through getResources see the new language.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(language);
        localizedContext = context.createConfigurationContext(configuration);
        AppLog.d("updateLanguage: " + language);
    }

    /**
     * Builds the localized context lazily on first use. A later change of system language is
     * picked up only when updateLanguage runs again.
     */
    public static Resources getResources() {
        if (localizedContext == null) {
            updateLanguage();
        }
        return localizedContext.getResources();
    }

    public static String getStringById(int resId) {
        return getResources().getString(resId);
    }

    public static String formatByStringId(int resId, Object... args) {
        return getResources().getString(resId, args);
    }

    /**
     * Adding 0.5 before the int cast rounds a positive result to the nearest pixel: 10 dp at
     * density 2.75 gives 27.5 + 0.5, which becomes 28.
     */
    public static int dip2px(float dpValue) {
        float scale = WeApplication.getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Plain truncation, unlike dip2px. The sp unit also follows the user's font scale, so 14 sp at
     * a scaled density of 3.0 gives 42.
     */
    public static int getPxDimension(int sp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }

    public static Display getDisplay(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Null when the window service is unavailable.
        return windowManager == null ? null : windowManager.getDefaultDisplay();
    }

    /**
     * Null or empty text gives 0. Text such as "12.7" fails Integer.parseInt and goes through
     * parseDouble, giving 12 because the cast truncates toward zero. A number beyond int range is
     * clamped to Integer.MAX_VALUE or MIN_VALUE by the cast.
     */
    public static int parseInt(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return (int) parseDouble(value);
        }
    }

    /**
     * Same fallback as parseInt, at long width.
     */
    public static long parseLong(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return (long) parseDouble(value);
        }
    }

    public static float parseFloat(String value) {
        return (float) parseDouble(value);
    }

    /**
     * A comma becomes a decimal point, so "3,5" gives 3.5, while "1,234.5" turns into "1.234.5"
     * and gives 0. Null, empty or malformed text gives 0.
     */
    public static double parseDouble(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Double.parseDouble(value.trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Celsius to Fahrenheit. */
    public static Float cenToFah(Float cen) {
        // 37 gives 98.6. A null input gives 0 °F, not the Fahrenheit value of 0 °C.
        return cen == null ? 0f : cen * 1.8f + 32f;
    }

    /** Fahrenheit to Celsius. */
    public static Float fahToCen(Float fah) {
        // A null input gives 0 °C.
        return fah == null ? 0f : (fah - 32f) / 1.8f;
    }

    /**
     * HALF_UP replaces DecimalFormat's default HALF_EVEN, so pattern "0.0" turns 2.25 into "2.3"
     * rather than "2.2". The separators follow the default locale, so the decimal mark may be a
     * comma.
     */
    public static String formatNumber(String pattern, double value) {
        DecimalFormat format = new DecimalFormat(pattern);
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    public static String formatNumber(String pattern, float value) {
        return formatNumber(pattern, (double) value);
    }

    public static String formatDecimal(double value, DecimalFormat format) {
        return format.format(value);
    }

    /** Rounds up to the next multiple of 100: 230 gives 300, 300 stays 300. */
    public static int integer100(int value) {
        return (value + 99) / 100 * 100;
    }

    /**
     * Each position is an independent digit from 0 to 9, so leading zeros occur and the result
     * must stay text. A length of 0 or less gives "".
     */
    public static String getRandomNum(int length) {
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    /**
     * True when the password is not 8 to 16 characters long or lacks a lower-case letter, an
     * upper-case letter or a digit.
     */
    public static boolean passwordFormatError(String password) {
        // matches() must cover the whole string, so each class is wrapped in ".*" to find it
        // anywhere. Only ASCII letters count: "Abcdefg1" passes, "ABCDEFG1" fails.
        return password == null || password.length() < 8 || password.length() > 16
                || !password.matches(".*[a-z].*") || !password.matches(".*[A-Z].*")
                || !password.matches(".*[0-9].*");
    }

    public static String mapToJsonStr(Map<String, ?> map) {
        // A null map gives the text "null".
        return new Gson().toJson(map);
    }

    /** Sizes the list view to the summed height of its rows plus dividers. */
    public static void setListViewHeight(Context context, ListView listView) {
        setListViewHeight(context, 0, listView);
    }

    /**
     * Same as setListViewHeight(Context, ListView), but never taller than maxHeightDp when that is
     * positive.
     */
    public static void setListViewHeight(Context context, int maxHeightDp, ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        // Without an adapter the height is left unchanged.
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing null as the recycled view makes the adapter build a fresh row for each item.
            // The unconstrained measure specs give each row its natural height at unlimited width.
            View item = adapter.getView(i, null, listView);
            item.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += item.getMeasuredHeight();
        }
        // n rows have n - 1 dividers between them; with no rows, max keeps the divider count at 0.
        totalHeight += listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        if (maxHeightDp > 0) {
            float scale = context.getResources().getDisplayMetrics().density;
            // The cap uses the same rounding as dip2px: 300 dp at density 2 caps the height at 600
            // px.
            totalHeight = Math.min(totalHeight, (int) (maxHeightDp * scale + 0.5f));
        }
        // The list must already have layout params, or this throws.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight;
        listView.setLayoutParams(params);
    }

    public static boolean isServiceRunning(String className) {
        ActivityManager manager = (ActivityManager) WeApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Matches the fully qualified class name exactly. On newer Android releases this list
        // holds only the calling app's own services.
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            if (info.service != null && className.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static String getAppProcessName(Context context) {
        int pid = Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        // Falls back to the package name when no running process has this pid.
        return context.getPackageName();
    }

    public static String getVersionName() {
        Context context = WeApplication.getContext();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Empty text when the lookup throws; versionName itself can still be null.
            return info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static void printMemoryInfoHeap() {
        Runtime runtime = Runtime.getRuntime();
        // Integer division truncates each figure to whole megabytes.
        AppLog.i("内存 max: " + runtime.maxMemory() / 1024 / 1024 + "M, total: "
                + runtime.totalMemory() / 1024 / 1024 + "M, free: " + runtime.freeMemory() / 1024 / 1024 + "M");
    }

    public static void startGC() {
        // Only a request to the runtime, so the figures printed next may not show any collection
        // yet.
        System.gc();
        printMemoryInfoHeap();
    }
}
