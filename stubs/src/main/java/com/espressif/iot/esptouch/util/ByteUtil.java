/*
 * Stand-in for Espressif's EspTouch ByteUtil (com.espressif.iot.esptouch.util, published by no
 * registry): the UTF-8 bytes of the Wi-Fi name and password that a provisioning run sends.
 */
package com.espressif.iot.esptouch.util;

import java.nio.charset.StandardCharsets;

public final class ByteUtil {
    private ByteUtil() {
    }

    public static byte[] getBytesByString(String string) {
        return string == null ? null : string.getBytes(StandardCharsets.UTF_8);
    }
}
