package lifecycle;

import android.content.Context;

/**
 * Chooses a connectivity monitor for a context based on whether the network state permission is
 * granted.
 */
public final class ConnectivityMonitorFactory {
    public ActivityLifecycleListener build(Context context, ActivityLifecycleListener.ConnectivityListener connectivityListener) {
        // Without the network state permission a no-op monitor is used
        boolean granted = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0;
        // A result of 0 is PackageManager.PERMISSION_GRANTED.
        return granted ? new ConnectivityMonitor(context, connectivityListener) : new NoOpConnectivityMonitor();
    }
}
