/*
 * Colour helpers: the colour part way between two colours, and a colour as hex text.
 */
package com.belvovia.common.utils;

public final class ColorUtils {
    private ColorUtils() {
    }

    /**
     * The ARGB colour at fraction (0 to 1) of the way from startColor to endColor.
     */
    public static int calculateColor(float fraction, int startColor, int endColor) {
        int a = blend(fraction, startColor >>> 24, endColor >>> 24);
        int r = blend(fraction, (startColor >> 16) & 0xff, (endColor >> 16) & 0xff);
        int g = blend(fraction, (startColor >> 8) & 0xff, (endColor >> 8) & 0xff);
        int b = blend(fraction, startColor & 0xff, endColor & 0xff);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    private static int blend(float fraction, int start, int end) {
        return Math.round(start + (end - start) * fraction);
    }

    /**
     * "RRGGBB", or "AARRGGBB" when withAlpha, upper case, without '#'.
     */
    public static String toHexString(int color, boolean withAlpha) {
        String hex = String.format("%08X", color);
        return withAlpha ? hex : hex.substring(2);
    }
}
