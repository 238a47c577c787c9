/*
 * The private "api_keys" preferences of the API keys; opened with the application context by
 * ApiKeyProvider.init.
 */
package app.apikey.store;

import android.content.Context;
import android.content.SharedPreferences;

public final class ApiKeyStore {
    private SharedPreferences prefs;

    public void open(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("api_keys", Context.MODE_PRIVATE);
    }
}
