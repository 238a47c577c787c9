/*
 * One SharedPreferences file of the camera module, read and written by key; put stores a String,
 * boolean, int, long or float under its own type (anything else as its text).
 */
package com.belvovia.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesHelper {
    /**
     * Every caller of this helper reads and writes this one file, so keys from different features
     * share one namespace.
     */
    private static final String FILE_NAME = "addx_shared_preferences";
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built helper to
     * other threads.
     */
    private static volatile SharedPreferencesHelper instance;
    private final SharedPreferences sp;

    private SharedPreferencesHelper(Context context) {
        // The application context is kept rather than the caller's, so the singleton never holds
        // an activity alive.
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Only the first call's context is used; later calls return the same helper whatever context
     * they pass.
     */
    public static SharedPreferencesHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (SharedPreferencesHelper.class) {
                // Checked again under the lock because two threads can both pass the first check
                // before either creates the helper.
                if (instance == null) {
                    instance = new SharedPreferencesHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * A null value removes the key instead of storing anything. The instanceof chain picks the
     * typed setter, so put("n", 5L) stores a long readable by getLong, while put("d", 2.5) falls
     * to the last branch and stores the text "2.5".
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        // apply updates the in-memory values at once and writes the file in the background, so no
        // success or failure is reported.
        editor.apply();
    }

    public String getString(String key) {
        // Gives null when the key is absent.
        return sp.getString(key, null);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
