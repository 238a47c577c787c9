/*
 * Keeps the application context for the camera SDK's string lookups, set once at start-up.
 */
package util;

import android.content.Context;

public final class StringUtil {

    public static Context context;

    public static void initialize(Context context) {
        StringUtil.context = context.getApplicationContext();
    }

    public static String getString(int resId) {
        return context == null ? "" : context.getString(resId);
    }
}
