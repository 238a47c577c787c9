/*
 * The screen's logical density (pixels per dp), read once from the system display metrics.
 */
package display;

import android.content.res.Resources;

public final class ScreenMetrics {

    public static final float density = Resources.getSystem().getDisplayMetrics().density;
}
