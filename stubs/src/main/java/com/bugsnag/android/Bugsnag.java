/*
 * Stand-in for Bugsnag of bugsnag-android (crash reporting): the app never starts a Bugsnag
 * client (no API key in the checkout), and the served notify then throws; this one writes the
 * reported error to the log.
 */
package com.bugsnag.android;

import android.util.Log;

public final class Bugsnag {

    private Bugsnag() {
    }

    public static void notify(Throwable exception) {
        Log.w("Bugsnag", "error reported", exception);
    }
}
