/*
 * Static checks on event id strings and on where an intent came from.
 */
package app.chart;

import android.content.Intent;

import app.mvp.DisposableHolder;

/**
 * 事件ID工具类
 */
public final class EventIdUtils extends DisposableHolder {

    public static boolean isEventIdMailbox(String eventId) {
        // The id is compared as a literal string, so null or a padded form such as "016" returns
        // false.
        return "16".equals(eventId);
    }

    public static boolean isEventIdListener(String eventId) {
        boolean res = false;
        if ("18".equals(eventId)
                || "19".equals(eventId)
                || "20".equals(eventId)) {
            res = true;
        }
        return res;
    }

    public static boolean isFromAdd(Intent intent) {
        // Only a "from_type" extra equal to "from_add" returns true; a null intent or a missing
        // extra gives false.
        return intent != null && "from_add".equals(intent.getStringExtra("from_type"));
    }
}
