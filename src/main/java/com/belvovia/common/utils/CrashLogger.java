/*
 * Writes uncaught exceptions to the log (and so to the log files) before handing them to the
 * previous handler.
 */
package com.belvovia.common.utils;

import android.content.Context;

public final class CrashLogger {
    private static boolean installed;

    private CrashLogger() {
    }

    public static synchronized void install(Context context) {
        if (installed) {
            return;
        }
        installed = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            LogUtils.e("CrashLogger", "uncaught exception in " + thread.getName(), throwable);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }
}
