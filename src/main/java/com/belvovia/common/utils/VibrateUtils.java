/*
 * Vibrates the phone for a time in milliseconds.
 */
package com.belvovia.common.utils;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

public final class VibrateUtils {
    private VibrateUtils() {
    }

    public static void Vibrate(Context context, long milliseconds) {
        // Devices without a vibrator service or hardware are silently skipped.
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            // VibrationEffect needs API 26 or later, and createOneShot requires a positive
            // duration; DEFAULT_AMPLITUDE leaves the strength to the device.
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }
}
