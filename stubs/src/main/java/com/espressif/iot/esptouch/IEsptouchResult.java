/*
 * Stand-in for Espressif's EspTouch IEsptouchResult (com.espressif.iot.esptouch, the ESP8266/ESP32
 * SmartConfig library, published by no registry): the outcome of one provisioning broadcast, i.e.
 * whether a device answered, and its BSSID and address.
 */
package com.espressif.iot.esptouch;

import java.net.InetAddress;

public interface IEsptouchResult {
    boolean isSuc();

    String getBssid();

    InetAddress getInetAddress();
}
