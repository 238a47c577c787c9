/*
 * Tints drawables with a colour, and draws a drawable resource tinted with the first of the given
 * colours into a bitmap.
 */
package com.belvovia.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableGradientUtils {
    private DrawableGradientUtils() {
    }

    /**
     * mutate() comes first so that the tint does not spread to other drawables sharing constant
     * state from the same resource. The result may be a wrapper rather than the object passed in,
     * so callers must use the returned drawable.
     */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    public static Drawable tintDrawable(Context context, int drawableRes, int colorRes) {
        // A drawable resource that loads as null comes back as null through the check in the other
        // overload.
        return tintDrawable(ContextCompat.getDrawable(context, drawableRes), ContextCompat.getColor(context, colorRes));
    }

    public static Bitmap getGradientBitmap(Context context, int drawableRes, int[] colors) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable == null) {
            return null;
        }
        // Only colors[0] is used. A null or empty array leaves the drawable untinted.
        if (colors != null && colors.length > 0) {
            drawable = tintDrawable(drawable, colors[0]);
        }
        // A drawable without an intrinsic size, such as a plain colour, reports -1. Clamping to 1
        // keeps createBitmap from throwing on a zero or negative size.
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
