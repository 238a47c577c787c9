/*
 * Forwards messages to the Logger only while AppConfig.loggingEnabled is true; otherwise every call
 * does nothing. The flag is read on each call, so changing it takes effect at once.
 */
package app.log;

import app.config.AppConfig;

import com.orhanobut.logger.Logger;

/**
 * 日志工具类
 */

public final class AppLog {

    public static void i(String str) {
        if (AppConfig.loggingEnabled) {
            Logger.i(str);
        }
    }

    public static void w(String str) {
        if (AppConfig.loggingEnabled) {
            Logger.w(str);
        }
    }

    public static void d(String str) {
        if (AppConfig.loggingEnabled) {
            Logger.d(str);
        }
    }

    public static void w(Exception e, String str) {
        if (AppConfig.loggingEnabled) {
            // The argument expression is evaluated only inside the check, so when logging is off
            // neither helper call runs.
            Logger.w(com.google.android.gms.internal.measurement.a_2.i(e, android.support.v4.media.a_2.t(str)));
        }
    }

    public static void e(String str) {
        if (AppConfig.loggingEnabled) {
            Logger.e(str);
        }
    }

    public static void e(Exception e, String str) {
        if (AppConfig.loggingEnabled) {
            Logger.e(com.google.android.gms.internal.measurement.a_2.i(e, android.support.v4.media.a_2.t(str)));
        }
    }
}
