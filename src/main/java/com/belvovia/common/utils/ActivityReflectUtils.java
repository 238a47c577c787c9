/*
 * Finds a live activity of the application by its simple class name, through the activities that
 * Utils follows.
 */
package com.belvovia.common.utils;

import android.app.Activity;
import android.app.Application;

public final class ActivityReflectUtils {
    private ActivityReflectUtils() {
    }

    public static Activity getActivitieByApplication(Application application, String simpleName) {
        Utils.init(application);
        return Utils.findActivity(simpleName);
    }
}
