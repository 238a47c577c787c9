/*
 * QR code reader of the scan screens. scanBitmap reads a code from a picture (a content URI or a
 * file path) with QRCodeDecoder (ZXing) and reports its text to the listener on the main thread,
 * or QRCodeNotFoundOnCamImage when the picture holds none; setCanScan pauses and resumes
 * reporting. The live camera preview is a device and is not part of this build, so codes come
 * from pictures only and the listener hears cameraNotFound.
 */
package com.ai.addxscancode.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;


import java.io.InputStream;

public class QRCodeReaderView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private QRCodeReadListener listener;
    private volatile boolean canScan = true;

    public QRCodeReaderView(Context context) {
        this(context, null);
    }

    public QRCodeReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnQRCodeReadListener(QRCodeReadListener listener) {
        this.listener = listener;
    }

    public void setCanScan(boolean canScan) {
        this.canScan = canScan;
    }

    /** Reads the code in the picture at uri on a worker thread. */
    public void scanBitmap(final String uri) {
        new Thread(() -> {
            final Bitmap bitmap = loadBitmap(uri);
            final String text = bitmap == null ? null : QRCodeDecoder.syncDecodeQRCode(bitmap);
            mainHandler.post(() -> {
                if (canScan && listener != null) {
                    if (text == null) {
                        listener.QRCodeNotFoundOnCamImage(true);
                    } else {
                        listener.onQRCodeRead(text, null, null);
                    }
                }
            });
        }, "QRCodeReaderView").start();
    }

    private Bitmap loadBitmap(String uri) {
        if (uri == null) {
            return null;
        }
        try {
            if (uri.startsWith("content:") || uri.startsWith("file:")) {
                try (InputStream in = getContext().getContentResolver().openInputStream(Uri.parse(uri))) {
                    return BitmapFactory.decodeStream(in);
                }
            }
            return BitmapFactory.decodeFile(uri);
        } catch (Exception e) {
            return null;
        }
    }

    /** No camera preview runs here, so the listener is told there is no camera. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) {
            listener.cameraNotFound();
        }
    }

    public interface QRCodeReadListener {
        void onQRCodeRead(String text, byte[] points, Camera.Parameters cameraParameters);

        void cameraNotFound();

        void QRCodeNotFoundOnCamImage(boolean notFound);
    }
}
