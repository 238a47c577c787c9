/*
 * Keeps the application and follows its activities: init registers lifecycle callbacks, so
 * getTopActivityExceptActivityDialog can give the topmost live activity whose window is not a
 * floating (dialog-style) one, and AppStatusListeners hear when the app goes to the background and
 * comes back.
 */
package com.belvovia.common.utils;

import android.app.Activity;
import android.app.Application;
import android.content.res.TypedArray;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Its state is static and filled by lifecycle callbacks, which run on the main thread; the
 * collections are not synchronized.
 */
public final class Utils {
    private static Application app;
    /**
     * Ordered by the last create or resume, oldest first, so the end holds the most recently
     * resumed activity; entries stay until destroyed.
     */
    private static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();
    private static final List<AppStatusListener> STATUS_LISTENERS = new ArrayList<>();
    /**
     * Number of activities started and not yet stopped; going from 0 to 1 or from 1 to 0 marks
     * foreground and background.
     */
    private static int startedCount;

    public interface AppStatusListener {
        void onForeground();

        void onBackground();
    }

    private Utils() {
    }

    public static void init(Application application) {
        // A second call and a null application both return early, so the callbacks are registered
        // once.
        if (app != null || application == null) {
            return;
        }
        app = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Removing before adding moves an existing entry to the end instead of listing it
                // twice.
                ACTIVITIES.remove(activity);
                ACTIVITIES.addLast(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // The post-increment compares the old count, so only the first started activity
                // fires onForeground. The listener list is copied so a listener may add or remove
                // listeners while being notified.
                if (startedCount++ == 0) {
                    for (AppStatusListener l : new ArrayList<>(STATUS_LISTENERS)) {
                        l.onForeground();
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ACTIVITIES.remove(activity);
                ACTIVITIES.addLast(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The guard keeps the count from going negative when an activity started before
                // init stops. Moving from A to B starts B (count 2) before A stops (count 1), so
                // switching screens does not fire onBackground.
                if (startedCount > 0 && --startedCount == 0) {
                    for (AppStatusListener l : new ArrayList<>(STATUS_LISTENERS)) {
                        l.onBackground();
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ACTIVITIES.remove(activity);
            }
        });
    }

    public static Application getApp() {
        return app;
    }

    public static void addAppStatusListener(AppStatusListener listener) {
        // Duplicates, by equals, are skipped, so a listener is notified once per change.
        if (!STATUS_LISTENERS.contains(listener)) {
            STATUS_LISTENERS.add(listener);
        }
    }

    public static void removeAppStatusListener(AppStatusListener listener) {
        STATUS_LISTENERS.remove(listener);
    }

    /**
     * The newest live activity whose class has the given simple name, or null.
     */
    public static Activity findActivity(String simpleName) {
        // Searches from the newest entry; classes in different packages with the same simple name
        // both match.
        for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
            Activity activity = ACTIVITIES.get(i);
            if (!activity.isFinishing() && activity.getClass().getSimpleName().equals(simpleName)) {
                return activity;
            }
        }
        return null;
    }

    public static Activity getTopActivityExceptActivityDialog() {
        for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
            Activity activity = ACTIVITIES.get(i);
            // Finishing or destroyed activities are passed over so the caller gets one that can
            // still show UI.
            if (activity.isFinishing() || activity.isDestroyed()) {
                continue;
            }
            // windowIsFloating is read from the activity's theme; the TypedArray must be recycled
            // once read.
            TypedArray a = activity.obtainStyledAttributes(new int[]{android.R.attr.windowIsFloating});
            boolean floating = a.getBoolean(0, false);
            a.recycle();
            if (!floating) {
                return activity;
            }
        }
        return null;
    }
}
