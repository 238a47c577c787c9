/*
 * Starts screens from any context (adding FLAG_ACTIVITY_NEW_TASK outside an activity) and tells
 * whether an intent resolves to a screen.
 */
package com.belvovia.common.utils;

import android.content.Context;
import android.content.Intent;

public final class ActivityUtils2 {
    private ActivityUtils2() {
    }

    public static void startActivity(Context context, Intent intent) {
        ActivityUtils.startActivity(context, intent);
    }

    public static boolean canStartActivity(Context context, Intent intent) {
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
