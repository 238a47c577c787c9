/*
 * Stand-in for BGAQRCode's QRCodeView (cn.bingoogolapple:bga-qrcode-core, not served by any
 * registry), a camera preview that feeds frames to a decoder its subclass supplies. The camera is
 * a device: this stand-in shows the scan box, sets up the subclass's decoder (i) as the library
 * does on creation, and delivers no frames. The member names are the ones the app's subclass uses:
 * g decodes a frame, f(Bitmap) a bitmap, field f is the scan box, q the barcode type, d() whether
 * result points are shown, l() whether a hit is kept back for zooming.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {

    public ScanBoxView f;
    public BarcodeType q = BarcodeType.HIGH_FREQUENCY;

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        f = new ScanBoxView(context);
        addView(f, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        i();
    }

    /** Sets up the decoder. */
    public abstract void i();

    /** Decodes one camera frame (NV21, width x height); null when nothing is found. */
    public abstract ScanResult g(byte[] data, int width, int height);

    /** Decodes a bitmap. */
    public abstract ScanResult f(Bitmap bitmap);

    /** Whether the points of a found code are drawn. */
    public boolean d() {
        return false;
    }

    /**
     * Handles the points of a found code; true keeps the hit back (while the camera zooms in).
     */
    public boolean l(PointF[] points, Rect rect, boolean isNeedAutoZoom, String result) {
        return false;
    }
}
