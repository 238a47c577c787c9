/*
 * Network state queries over the application context.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.evvera.iot.base.WeApplication;

public final class NetworkUtils {

    /**
     * True when the system reports an active network that is connected; a device with no
     * connectivity service or no active network gives false.
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager)
                WeApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
