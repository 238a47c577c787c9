/*
 * Builds rounded rectangle backgrounds (stroke width and colour, fill colour, corner radius).
 */
package com.belvovia.common.utils;

import android.graphics.drawable.GradientDrawable;

public final class DrawableSelectorUtils {
    private DrawableSelectorUtils() {
    }

    /**
     * Stroke width and radius are pixels, as GradientDrawable takes them, so dp values need
     * converting first. Each call builds a new drawable, so callers can change one without
     * affecting others.
     */
    public static GradientDrawable getRectGraientDrawble(int strokeWidth, int strokeColor, int fillColor, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(fillColor);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
