/*
 * Receives the bitmap from a video view screenshot. Depending on the action code, it routes the
 * bitmap either to the screenshot animation or to the view's static handler.
 */
package app.livevideo;

import android.graphics.Bitmap;
import android.view.View;

import com.evvera.iot.module.ipc.content.videoview.DemoBaseVideoView;

import app.player.BitmapCallback;

public final class ShotBitmapCallback implements BitmapCallback {
    public final int action;
    public final DemoBaseVideoView videoView;
    public final int position;

    @Override
    public final void completed(Bitmap bitmap) {
        switch (this.action) {
            case 0:
                // A null bitmap or a missing animation view drops the result. Posting to the view
                // defers the animation to that view's message queue, and position is passed on as
                // the dimension resource id.
                if (bitmap != null) {
                    View view = videoView.renderView;
                    if (view != null) {
                        view.post(new ScreenshotAnimRunnable(videoView, bitmap, position, 0));
                    }
                }
                break;
            default:
                // This path forwards the bitmap without a check, null included.
                DemoBaseVideoView.handleShotBitmap(this.videoView, this.position, bitmap);
                break;
        }
    }

    public ShotBitmapCallback(DemoBaseVideoView demoBaseVideoView, int i, int i2) {
        this.action = i2;
        this.videoView = demoBaseVideoView;
        this.position = i;
    }
}
