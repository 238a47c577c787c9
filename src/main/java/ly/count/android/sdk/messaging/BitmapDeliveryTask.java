/*
 * Runnable that hands the first slot of a download task's bitmap array to that task's callback;
 * ImageDownloadTask posts it to the main looper.
 */
package ly.count.android.sdk.messaging;

import android.graphics.Bitmap;

/**
 * Runnable class to notify callback
 */
public final class BitmapDeliveryTask implements Runnable {
    public final ImageDownloadTask d;
    public final Bitmap[] c;

    public BitmapDeliveryTask(ImageDownloadTask task, Bitmap[] bitmaps) {
        this.d = task;
        this.c = bitmaps;
    }

    @Override
    public void run() {
        d.c.call(c[0]);
    }
}
