/*
 * Single-method callback that receives the Bitmap produced by Player2.screenShot.
 */
package app.player;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void completed(Bitmap bitmap);
}
