/*
 * Security of a Wi-Fi network as the hotspot connector sees it: open, WEP or WPA/WPA2.
 */
package com.ai.addxbase.bluetooth;

public enum WifiCapability {
    WIFI_CIPHER_NO_PASS,
    WIFI_CIPHER_WEP,
    WIFI_CIPHER_WPA
}
