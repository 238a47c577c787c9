/*
 * A named SharedPreferences file with int accessors (missing keys read as 0).
 */
package com.belvovia.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class SimplePreferences {
    /**
     * Instances opened with the same name read and write the same preferences.
     */
    private final SharedPreferences sp;

    public SimplePreferences(Context context, String name) {
        sp = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public int getInt(String key) {
        // A key never written reads as 0, so a stored 0 and a missing key look the same.
        return sp.getInt(key, 0);
    }

    public void setInt(String key, int value) {
        // apply writes in the background and reports no result.
        sp.edit().putInt(key, value).apply();
    }
}
