/*
 * Stand-in for FirebaseMessaging of firebase-messaging (FCM). The served class needs a FirebaseApp
 * made from the app's Google services configuration, which the checkout doesn't hold, and then
 * reaches Google's push service; here a token request fails as it does on a device without
 * Google Play services, so no push token is registered.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
