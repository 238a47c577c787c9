/*
 * Screen size and orientation of the given context.
 */
package com.belvovia.common.utils;

import android.content.Context;
import android.content.res.Configuration;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    /**
     * Width and height swap when the screen turns, since both read the current display metrics of
     * the context's resources.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static boolean isPortrait(Context context) {
        // Only ORIENTATION_PORTRAIT counts, so landscape and an undefined orientation both give
        // false.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
