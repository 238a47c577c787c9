/*
 * Returns one of three fixed float values: one for each of two specific manufacturer and model
 * pairs, and 780 otherwise. Both manufacturer and model are compared case-insensitively.
 */
package app.util;

import android.os.Build;

public final class DeviceUtils {

    public static float getSizeInDp() {
        float dpi;

        boolean isLowBrightnessDevice = "sony".equalsIgnoreCase(Build.MANUFACTURER)
                && "J9110".equalsIgnoreCase(Build.MODEL);

        if (isLowBrightnessDevice) {
            dpi = 850.0f;
        } else if ("Google".equalsIgnoreCase(Build.MANUFACTURER) && "Pixel 2".equalsIgnoreCase(Build.MODEL)) {
            dpi = 750.0f;
        } else {
            dpi = 780.0f;
        }

        return dpi;
    }
}
