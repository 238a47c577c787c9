/*
 * Stand-in for FirebaseMessagingService of firebase-messaging (FCM). Without the app's Google services
 * configuration no push reaches this machine; the service hands an incoming intent on to nothing and
 * keeps the two callbacks that the app's service overrides.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public void handleIntent(Intent intent) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
