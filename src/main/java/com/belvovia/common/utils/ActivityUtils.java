/*
 * Activity helpers of the video module: find the activity behind a context, start a screen, hide
 * the navigation keys for full screen, and build a media player for a raw sound.
 */
package com.belvovia.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    /**
     * Walks down the wrapper chain, so a ContextThemeWrapper around an activity yields the
     * activity. A base that is neither an Activity nor a ContextWrapper ends the walk with null,
     * and so does a null context.
     */
    public static Activity scanForActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static Activity getActivityContext(Context context) {
        return scanForActivity(context);
    }

    /**
     * Starting a screen from outside an activity needs FLAG_ACTIVITY_NEW_TASK, and the flag is
     * added to the caller's own intent. A wrapped activity context is not an Activity here, so it
     * gets the flag too.
     */
    public static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void hideNavKey(Context context) {
        // Does nothing when no activity lies behind the context.
        Activity activity = scanForActivity(context);
        if (activity != null && activity.getWindow() != null) {
            hideNavKey(activity.getWindow().getDecorView());
        }
    }

    @SuppressWarnings("deprecation")
    public static void hideNavKey(View view) {
        if (view == null) {
            return;
        }
        // Sticky immersive mode: hidden bars show briefly on an edge swipe and then hide again.
        // The LAYOUT flags lay out the content as if the bars were gone, so it does not jump when
        // they appear.
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static MediaPlayer buildMediaPlayer(Context context, int rawResId) {
        return MediaUtils.buildMediaPlayer(context, rawResId);
    }
}
