/*
 * Byte size units, each with its number of bytes.
 */
package com.belvovia.common.utils;

public enum SizeUnit {
    B(1L), KB(1024L), MB(1024L * 1024), GB(1024L * 1024 * 1024);

    public final long bytes;

    SizeUnit(long bytes) {
        this.bytes = bytes;
    }
}
