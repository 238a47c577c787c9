/*
 * Network state as a number for NetStateChangeHelper: 0 none, 1 Wi-Fi, 2 mobile, 3 other.
 */
package com.belvovia.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetUtils {
    public static final int NET_NONE = 0;
    public static final int NET_WIFI = 1;
    public static final int NET_MOBILE = 2;
    public static final int NET_OTHER = 3;

    /**
     * Created eagerly. The instance holds no state beyond the constants, so sharing it across
     * threads is fine.
     */
    private static final NetUtils INSTANCE = new NetUtils();

    public static NetUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Connected Ethernet, VPN or Bluetooth gives NET_OTHER. A network that is available but still
     * connecting counts as NET_NONE, because isConnected is checked first.
     */
    @SuppressWarnings("deprecation")
    public int getNetState(Context context) {
        NetworkInfo info = NetworkUtil.getActiveNetworkInfo(context);
        if (info == null || !info.isConnected()) {
            return NET_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NET_WIFI;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return NET_MOBILE;
        }
        return NET_OTHER;
    }
}
