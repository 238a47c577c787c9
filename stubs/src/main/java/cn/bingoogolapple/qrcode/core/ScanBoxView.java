/*
 * Stand-in for BGAQRCode's ScanBoxView (cn.bingoogolapple:bga-qrcode-core, not served by any
 * registry): the scan frame drawn over the camera preview, whose settings the decoder reads.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.view.View;

public class ScanBoxView extends View {

    public ScanBoxView(Context context) {
        super(context);
    }

    /** Whether a small QR code makes the camera zoom in; the stand-in camera has no zoom. */
    public boolean isAutoZoom() {
        return false;
    }
}
