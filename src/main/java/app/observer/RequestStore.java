/*
 * Remembers the user's Zendesk feedback requests (id and comment count of each) in preferences,
 * so the app can tell whether there is any feedback history and whether a fresh list holds a
 * request that is new or has more comments than when it was last saved.
 */
package app.observer;

import android.content.Context;
import android.content.SharedPreferences;

import com.belvovia.common.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zendesk.support.Request;

public final class RequestStore {
    private static final String PREFS = "zendesk_requests";
    private static final RequestStore INSTANCE = new RequestStore();

    public static RequestStore getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public synchronized void saveRequests(List<Request> requests) {
        SharedPreferences.Editor editor = prefs().edit().clear();
        if (requests != null) {
            for (Request request : requests) {
                if (request != null && request.getId() != null) {
                    editor.putInt(request.getId(), commentCount(request));
                }
            }
        }
        editor.apply();
    }

    public synchronized boolean hasRequestHistory() {
        return !prefs().getAll().isEmpty();
    }

    /**
     * True when the list holds a request that was not saved before, or one with more comments.
     */
    public synchronized boolean hasNewReply(List<Request> requests) {
        if (requests == null) {
            return false;
        }
        Map<String, ?> saved = new HashMap<>(prefs().getAll());
        for (Request request : requests) {
            if (request == null || request.getId() == null) {
                continue;
            }
            Object count = saved.get(request.getId());
            if (!(count instanceof Integer) || commentCount(request) > (Integer) count) {
                return true;
            }
        }
        return false;
    }

    private static int commentCount(Request request) {
        Integer count = request.getCommentCount();
        return count == null ? 0 : count;
    }
}
