/*
 * The phone's model name.
 */
package com.belvovia.common.utils;

import android.os.Build;

/**
 * Static holder only; the private constructor keeps it from being instantiated.
 */
public final class PhoneHardwareUtil {
    private PhoneHardwareUtil() {
    }

    public static String getSystemModel() {
        // The device model name as the manufacturer sets it.
        return Build.MODEL;
    }
}
