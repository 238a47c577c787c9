/*
 * Logging entry points for each level, each with an optional Throwable. Every body here is empty,
 * so any call discards its arguments and produces no output.
 */
package util.log;

public final class Logger {
    public static void d(String str) {
    }

    public static void d(String str, Throwable th) {
    }

    public static void i(String str) {
    }

    public static void i(String str, Throwable th) {
    }

    public static void w(String str) {
    }

    public static void w(String str, Throwable th) {
    }

    public static void e(String str) {
    }

    public static void e(String str, Throwable th) {
    }

    public static void v(String str) {
    }

    public static void v(String str, Throwable th) {
    }
}
