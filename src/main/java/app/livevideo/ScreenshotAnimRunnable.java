/*
 * Runnable that starts a video view's post-screenshot image animation with the captured frame,
 * using a size read from a dimension resource.
 */
package app.livevideo;

import android.graphics.Bitmap;

import com.evvera.iot.module.ipc.content.videoview.DemoBaseVideoView;

public final class ScreenshotAnimRunnable implements Runnable {
    public final int action;
    public final DemoBaseVideoView videoView;
    public final Bitmap frame;
    public final int resId;

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // getDimension returns the resource in pixels as a float, which is truncated here,
                // so 40.5 px becomes 40. Every action value makes this same call.
                videoView.startImgAnimAfterShotScreen$app_release(frame, (int) videoView.getResources().getDimension(resId));
                break;
            default:
                videoView.startImgAnimAfterShotScreen$app_release(frame, (int) videoView.getResources().getDimension(resId));
                break;
        }
    }

    /**
     * The argument order is view, frame, dimension resource id, then action code.
     */
    public ScreenshotAnimRunnable(DemoBaseVideoView demoBaseVideoView, Bitmap bitmap, int i, int i2) {
        this.action = i2;
        this.videoView = demoBaseVideoView;
        this.frame = bitmap;
        this.resId = i;
    }
}
