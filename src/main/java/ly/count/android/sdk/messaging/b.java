/*
 * Runnable that hands the first slot of a download task's bitmap array to that task's callback;
 * c_2 posts it to the main looper.
 */
package ly.count.android.sdk.messaging;

import android.graphics.Bitmap;

/**
 * Runnable class to notify callback
 */
public final class b implements Runnable {
    public final c_2 d;
    public final Bitmap[] c;

    public b(c_2 task, Bitmap[] bitmaps) {
        this.d = task;
        this.c = bitmaps;
    }

    @Override
    public void run() {
        d.c.call(c[0]);
    }
}
