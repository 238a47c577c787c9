/*
 * Shows a toast through Toaster.show only while AppForegroundTracker.foreground is true, and drops
 * it otherwise; the short and long variants behave identically.
 */
package app.util;

import app.alarm3.AppForegroundTracker;
import com.evvera.iot.base.WeApplication;
import toast.Toaster;

/**
 * Toast工具
 **/
public final class ToastUtils {

    public static void showShortToast(String msg) {
        if (AppForegroundTracker.foreground) {
            //app位于前台
            Toaster.show(msg);
        }
    }

    public static void showShort(int resId) {
        showShortToast(WeApplication.getContext().getString(resId));
    }

    public static void showShort(String msg) {
        showShortToast(msg);
    }

    public static void showLongToast(String msg) {
        if (AppForegroundTracker.foreground) {
            //app位于前台
            Toaster.show(msg);
        }
    }

}
