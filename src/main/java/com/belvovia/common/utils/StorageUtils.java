/*
 * Whether external storage is mounted.
 */
package com.belvovia.common.utils;

import android.os.Environment;

public final class StorageUtils {
    private StorageUtils() {
    }

    public static boolean isSDCardEnableByEnvironment() {
        // Only MEDIA_MOUNTED counts, so storage mounted read-only also gives false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
