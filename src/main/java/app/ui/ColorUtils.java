/*
 * Sets text views' color from a color resource.
 */
package app.ui;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public final class ColorUtils {

    public static void setTextColorRes(Context context, int colorRes, TextView... views) {
        int color = ContextCompat.getColor(context, colorRes);
        for (TextView view : views) {
            // Null entries are skipped, so the result of a lookup that found no view can be passed
            // straight in. The color is resolved once and used for every view.
            if (view != null) {
                view.setTextColor(color);
            }
        }
    }
}
