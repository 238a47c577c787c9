/*
 * Forwards messages to AlarmLogger only while AppConfig.logEnabled is true; otherwise every call
 * does nothing. The flag is read on each call, so changing it takes effect at once.
 */
package app.log;

import app.config.AppConfig;

import qc.AlarmLogger;

/**
 * 日志工具类
 */

public final class AppLog {

    public static void i(String str) {
        if (AppConfig.logEnabled) {
            AlarmLogger.i(str);
        }
    }

    public static void w(String str) {
        if (AppConfig.logEnabled) {
            AlarmLogger.w(str);
        }
    }

    public static void d(String str) {
        if (AppConfig.logEnabled) {
            AlarmLogger.d(str);
        }
    }

    public static void w(Exception e, String str) {
        if (AppConfig.logEnabled) {
            // The argument expression is evaluated only inside the check, so when logging is off
            // neither helper call runs.
            AlarmLogger.w(com.google.android.gms.internal.measurement.a_2.i(e, android.support.v4.media.a_2.t(str)));
        }
    }

    public static void e(String str) {
        if (AppConfig.logEnabled) {
            AlarmLogger.e(str);
        }
    }

    public static void e(Exception e, String str) {
        if (AppConfig.logEnabled) {
            AlarmLogger.e(com.google.android.gms.internal.measurement.a_2.i(e, android.support.v4.media.a_2.t(str)));
        }
    }
}
