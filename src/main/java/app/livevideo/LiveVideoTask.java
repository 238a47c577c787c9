/*
 * UI step posted to a demo live video view. Kind 6 runs after a stop frame was captured and
 * stored in stopFrame: the view shows its thumbnail again for the current play state, as
 * AddxBaseVideoView does after its own stop screenshot.
 */
package app.livevideo;

import com.evvera.iot.module.ipc.content.videoview.DemoBaseVideoView;

public final class LiveVideoTask implements Runnable {
    public final DemoBaseVideoView videoView;
    public final int kind;

    public LiveVideoTask(DemoBaseVideoView videoView, int kind) {
        this.videoView = videoView;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 6) {
            videoView.setThumbImageByPlayState();
        }
    }
}
