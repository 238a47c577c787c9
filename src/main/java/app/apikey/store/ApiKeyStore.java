/*
 * Keeps the API keys the app is given, by name, in the private "api_keys" preferences; it is
 * opened with the application context by ApiKeyProvider.init.
 */
package app.apikey.store;

import android.content.Context;
import android.content.SharedPreferences;

public final class ApiKeyStore {
    private SharedPreferences prefs;

    public void open(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("api_keys", Context.MODE_PRIVATE);
    }

    public String get(String name) {
        return prefs == null ? null : prefs.getString(name, null);
    }

    public void put(String name, String key) {
        if (prefs != null) {
            prefs.edit().putString(name, key).apply();
        }
    }
}
