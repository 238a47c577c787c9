/*
 * A shared listener for media scanner completion that ignores every finished scan, so callers can
 * reuse the single INSTANCE.
 */
package app.ipc;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final ScanCompletedListener INSTANCE = new ScanCompletedListener();

    @Override
    public final void onScanCompleted(String str, Uri uri) {
    }
}
