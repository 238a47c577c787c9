/*
 * The external DCIM directory, where screenshots are saved.
 */
package com.belvovia.common.utils;

import android.os.Environment;

public final class PathUtils {
    private PathUtils() {
    }

    @SuppressWarnings("deprecation")
    public static String getExternalDcimPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
    }
}
