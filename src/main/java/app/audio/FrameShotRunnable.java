/*
 * Runs the post-screenshot image animation on a video view for a captured frame. Type 0 sizes the
 * animation with the dp_180 dimension and any other type uses dp_100.
 */
package app.audio;

import android.graphics.Bitmap;

import com.ai.addxvideo.R;
import com.ai.addxvideo.addxvideoplay.AddxBaseVideoView;

import kotlin.jvm.internal.Intrinsics;

public final class FrameShotRunnable implements Runnable {
    // type 决定截图动画使用的尺寸：0 为 dp_180，其他为 dp_100
    public final int type;
    public final AddxBaseVideoView videoView;
    public final Bitmap frame;

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                AddxBaseVideoView videoView = this.videoView;
                Bitmap frame = this.frame;
                AddxBaseVideoView.VideoViewCallbacks callbacks = AddxBaseVideoView.Companion;
                Intrinsics.checkNotNullParameter(videoView, "this$0");
                // Throws if frame is null, before any animation starts.
                Intrinsics.checkNotNullExpressionValue(frame, "frame");
                // getDimension returns pixels as a float and the cast drops the fraction, so
                // 180.75 px becomes 180.
                videoView.startImgAnimAfterShotScreen$addxvideo_release(frame, (int) videoView.getResources().getDimension(R.dimen.dp_180));
                return;
            }
            default: {
                AddxBaseVideoView videoView = this.videoView;
                Bitmap frame = this.frame;
                AddxBaseVideoView.VideoViewCallbacks callbacks = AddxBaseVideoView.Companion;
                Intrinsics.checkNotNullParameter(videoView, "this$0");
                Intrinsics.checkNotNullExpressionValue(frame, "frame");
                // Same as the type 0 path except for the size, which comes from dp_100.
                videoView.startImgAnimAfterShotScreen$addxvideo_release(frame, (int) videoView.getResources().getDimension(R.dimen.dp_100));
                return;
            }
        }
    }

    public FrameShotRunnable(AddxBaseVideoView addxBaseVideoView, Bitmap bitmap, int type) {
        this.type = type;
        this.videoView = addxBaseVideoView;
        this.frame = bitmap;
    }
}
