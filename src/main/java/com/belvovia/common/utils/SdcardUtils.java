/*
 * Free and total size of the external storage, in bytes (0 when not mounted).
 */
package com.belvovia.common.utils;

import android.os.Environment;
import android.os.StatFs;

public final class SdcardUtils {
    private SdcardUtils() {
    }

    public static long getSDFreeSize() {
        // Returns 0 when storage is not mounted, so callers cannot tell missing storage from a
        // full one.
        if (!StorageUtils.isSDCardEnableByEnvironment()) {
            return 0;
        }
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // getAvailableBytes counts only the bytes usable by apps, which can be fewer than the file
        // system's free bytes.
        return stat.getAvailableBytes();
    }

    public static long getSDAllSize() {
        if (!StorageUtils.isSDCardEnableByEnvironment()) {
            return 0;
        }
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Total capacity of the file system that holds the external storage directory.
        return stat.getTotalBytes();
    }
}
