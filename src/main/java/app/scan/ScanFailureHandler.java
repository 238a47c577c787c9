/*
 * A camera frame of the QR scan screens held no readable code. The frame is only logged; the
 * camera keeps analysing the next frames, so scanning simply goes on.
 */
package app.scan;

import android.app.Activity;

import app.log.AppLog;

public final class ScanFailureHandler {
    private ScanFailureHandler() {
    }

    public static void handle(Activity activity) {
        AppLog.d("扫码未识别到二维码: " + activity.getClass().getSimpleName());
    }
}
