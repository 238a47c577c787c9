/*
 * Stand-in for AndroidAutoSize's AutoSizeCompat (me.jessyan:autosize, not served by any
 * registry): rewrites a Resources object's display metrics so that the screen is as many dp wide
 * (or high) as the CustomAdapt asks for.
 */
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CustomAdapt;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfCustomAdapt(Resources resources, CustomAdapt customAdapt) {
        float sizeInDp = customAdapt.getSizeInDp();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        if (sizeInDp <= 0 || metrics == null) {
            return;
        }
        int pixels = customAdapt.isBaseOnWidth() ? metrics.widthPixels : metrics.heightPixels;
        float density = pixels / sizeInDp;
        float fontScale = AutoSizeConfig.getInstance().isExcludeFontScale()
                ? 1f : resources.getConfiguration().fontScale;
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * fontScale;
        resources.getConfiguration().densityDpi = metrics.densityDpi;
    }
}
