/*
 * Stand-in for Espressif's EspTouch TouchNetUtil (com.espressif.iot.esptouch.util, published by no
 * registry): turns a BSSID written as "aa:bb:cc:dd:ee:ff" into its six bytes.
 */
package com.espressif.iot.esptouch.util;

public final class TouchNetUtil {
    private TouchNetUtil() {
    }

    public static byte[] parseBssid2bytes(String bssid) {
        String[] parts = bssid.split(":");
        byte[] result = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) {
            result[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        return result;
    }
}
