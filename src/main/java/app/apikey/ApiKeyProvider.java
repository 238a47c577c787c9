/*
 * Holds the process-wide API key store, set up once by the Application.
 */
package app.apikey;

import android.content.Context;

import app.apikey.store.ApiKeyStore;

public final class ApiKeyProvider {
    private static ApiKeyStore store;

    private ApiKeyProvider() {
    }

    public static void init(Context context, ApiKeyStore keyStore) {
        keyStore.open(context);
        store = keyStore;
    }
}
