/*
 * Stand-in for Google Places SDK's Places (the served AAR pulls in Compose and ~35 other
 * artifacts): records the API key given to initialize and creates clients that look places up
 * through Android's Geocoder.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        apiKey = key;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }

    public static PlacesClient createClient(Context context) {
        if (!isInitialized()) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new PlacesClient.GeocoderClient(context.getApplicationContext());
    }
}
