/*
 * The system's locale, and putting it into the app's resources after the system language changed.
 */
package com.belvovia.common.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class LocaleUtils {
    private LocaleUtils() {
    }

    /**
     * The context argument is not read. The locale is the first entry of the system
     * configuration's locale list, which is the user's top language choice.
     */
    public static Locale getSystemLocale(Context context) {
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    @SuppressWarnings("deprecation")
    public static void updateApplicationLocale(Context context) {
        Locale locale = getSystemLocale(context);
        Resources resources = context.getApplicationContext().getResources();
        Configuration config = resources.getConfiguration();
        // Changes the application's configuration object and pushes it back with
        // updateConfiguration, so resources loaded later through the application context follow
        // the system language.
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
