/*
 * Watches network connectivity through a broadcast receiver and tells the listener when the
 * connected state flips. onStart records the current state and registers the receiver, and onStop
 * unregisters it. The registered flag keeps both calls idempotent, and onDestroy does nothing. The
 * receiver compares each fresh check with the stored value and calls the listener only on a
 * change.
 */
package lifecycle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConnectivityMonitor implements ActivityLifecycleListener {
    public final Context context;
    public boolean connected;
    public final ActivityLifecycleListener.ConnectivityListener listener;
    public boolean registered;

    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
            ConnectivityMonitor connectivityMonitor = ConnectivityMonitor.this;
            boolean wasConnected = connectivityMonitor.connected;
            connectivityMonitor.connected = connectivityMonitor.checkConnected(context);
            ConnectivityMonitor connectivityMonitor2 = ConnectivityMonitor.this;
            boolean isConnected = connectivityMonitor2.connected;
            // For example, if the stored value is false and the broadcast finds a connected
            // network, the listener receives true; a later broadcast that still finds it connected
            // reports nothing.
            if (wasConnected != isConnected) {
                connectivityMonitor2.listener.onConnectivityChanged(isConnected);
            }
        }
    };

    public ConnectivityMonitor(Context context, ActivityLifecycleListener.ConnectivityListener connectivityListener) {
        // The application context is kept, so registration and unregistration always go through
        // the same context, whatever the caller passed.
        this.context = context.getApplicationContext();
        this.listener = connectivityListener;
    }

    public final boolean checkConnected(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        // No active network counts as disconnected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override // lifecycle.ActivityLifecycleListener
    public void onDestroy() {
    }

    @Override // lifecycle.ActivityLifecycleListener
    public void onStart() {
        if (!this.registered) {
            // Taking the baseline before registering means the first broadcast notifies only if
            // the state really differs from it.
            this.connected = checkConnected(this.context);
            this.context.registerReceiver(this.receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
            this.registered = true;
        }
    }

    @Override // lifecycle.ActivityLifecycleListener
    public void onStop() {
        // Android throws when a receiver that is not registered is unregistered, so this flag lets
        // repeated stops pass harmlessly.
        if (this.registered) {
            this.context.unregisterReceiver(this.receiver);
            this.registered = false;
        }
    }
}
