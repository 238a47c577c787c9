/*
 * The app's internal data and cache directories.
 */
package com.belvovia.common.utils;

import android.content.Context;

public final class AppPathUtils {
    private AppPathUtils() {
    }

    /**
     * The application's private data directory, from its ApplicationInfo.
     */
    public static String getInternalAppDataPath(Context context) {
        return context.getApplicationInfo().dataDir;
    }

    /**
     * The app's private cache directory as an absolute path.
     */
    public static String getInternalAppCachePath(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }
}
