/*
 * Callback that receives the bitmap taken by Player2.screenshot.
 */
package media.player.bridge;

import android.graphics.Bitmap;

public interface ScreenshotCallback {
    void complete(Bitmap bitmap);
}
