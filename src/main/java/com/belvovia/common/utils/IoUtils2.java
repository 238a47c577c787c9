/*
 * Reads a whole stream into a byte array.
 */
package com.belvovia.common.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class IoUtils2 {
    private IoUtils2() {
    }

    /**
     * Reads 8 KB at a time until read returns -1, blocking until the stream ends. The stream is
     * left open for the caller to close.
     */
    public static byte[] readAllBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
