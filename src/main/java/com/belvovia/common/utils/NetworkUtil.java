/*
 * Network state for the bind screens and tracking: whether Wi-Fi is on (and turning it on), the
 * connection type, the mobile carrier's name, and whether a frequency is in the 5 GHz band.
 */
package com.belvovia.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

public final class NetworkUtil {
    /**
     * NETWORK_NO means there is no available active network. NETWORK_UNKNOWN covers mobile
     * subtypes not listed below and types other than Ethernet, Wi-Fi and mobile.
     */
    public enum NetworkType {
        NETWORK_ETHERNET, NETWORK_WIFI, NETWORK_4G, NETWORK_3G, NETWORK_2G, NETWORK_UNKNOWN, NETWORK_NO
    }

    private NetworkUtil() {
    }

    /**
     * Tells whether the Wi-Fi radio is on, not whether it is connected. WifiManager is taken from
     * the application context, since one taken from an activity can leak it on older Android.
     */
    public static boolean getWifiEnabled(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager != null && wifiManager.isWifiEnabled();
    }

    /**
     * Calls setWifiEnabled only when the state differs. From Android 10, apps targeting that level
     * or higher cannot toggle Wi-Fi: the call fails and returns false, and that result is ignored
     * here.
     */
    @SuppressWarnings("deprecation")
    public static void setWifiEnabled(Context context, boolean enabled) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null && wifiManager.isWifiEnabled() != enabled) {
            wifiManager.setWifiEnabled(enabled);
        }
    }

    /**
     * The annotation only silences the lint check. Without ACCESS_NETWORK_STATE the connectivity
     * call still throws SecurityException at runtime.
     */
    @SuppressLint("MissingPermission")
    public static boolean isConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean is5GHz(int frequency) {
        // Both bounds are exclusive and in MHz. 5180 (channel 36) gives true. 2412 (channel 1)
        // gives false, and so do 4900 and 5900 themselves.
        return frequency > 4900 && frequency < 5900;
    }

    public static String getCellOperator(Context context) {
        // Returns an empty string when there is no telephony service. This uses the passed
        // context, not the application context.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? "" : tm.getNetworkOperatorName();
    }

    /**
     * Checks isAvailable rather than isConnected, so a network that is still connecting already
     * gets its type here, while isConnected would return false for it.
     */
    @SuppressWarnings("deprecation")
    public static NetworkType getNetworkType(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        if (info == null || !info.isAvailable()) {
            return NetworkType.NETWORK_NO;
        }
        if (info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            return NetworkType.NETWORK_ETHERNET;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetworkType.NETWORK_WIFI;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            // Groups mobile subtypes by generation. IWLAN (calls over Wi-Fi) counts as 4G with
            // LTE, while NR and any subtype not listed fall to NETWORK_UNKNOWN.
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GSM:
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return NetworkType.NETWORK_2G;
                case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    return NetworkType.NETWORK_3G;
                case TelephonyManager.NETWORK_TYPE_IWLAN:
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return NetworkType.NETWORK_4G;
                default:
                    return NetworkType.NETWORK_UNKNOWN;
            }
        }
        // Reached for active types other than Ethernet, Wi-Fi and mobile, such as VPN or
        // Bluetooth.
        return NetworkType.NETWORK_UNKNOWN;
    }

    /**
     * Package-private helper shared with NetUtils and NetworkUtils. Returns null when there is no
     * connectivity service or no default network, so callers must check for null.
     */
    @SuppressWarnings("deprecation")
    static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
