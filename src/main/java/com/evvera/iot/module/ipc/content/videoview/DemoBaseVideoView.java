/*
 * The app's camera video view: the video SDK's live view with the app's own steps. Play starts
 * after the storage permission and talking after the microphone permission (VideoViewStepListener),
 * StartButtonHider hides the start button a while after play began, a failed play goes through
 * a_2 (kind 9) and a screenshot is saved to the album through ShotBitmapCallback.
 */
package com.evvera.iot.module.ipc.content.videoview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.camera.view.a_2;

import com.ai.addxvideo.addxvideoplay.LiveAddxVideoView;
import com.xsense.security.R;

import app.audio.ScreenshotCallback;
import app.livevideo.ShotBitmapCallback;
import app.livevideo.VideoViewStepListener;
import app.permission.PermissionUtils;

public class DemoBaseVideoView extends LiveAddxVideoView {
    /** Shared constants of the app's video views (what the Kotlin companion held). */
    public static class DemoVideoViewCallbacks extends VideoViewCallbacks {
    }

    public static final DemoVideoViewCallbacks Companion = new DemoVideoViewCallbacks();
    public static final DemoVideoViewCallbacks CALLBACKS = Companion;
    public static final DemoVideoViewCallbacks companion = Companion;

    public DemoBaseVideoView(Context context) {
        this(context, null);
    }

    public DemoBaseVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DemoBaseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        startBtnAction = new StartButtonHider(this);
    }

    /** Layout of the current content: the full-screen one in full screen, else the normal one. */
    public int contentLayoutId() {
        return mIsFullScreen ? getFullLayoutId() : getNormalLayoutId();
    }

    /** Asks for the storage permission first; VideoViewStepListener (0) then starts play. */
    @Override
    public void startPlay() {
        PermissionUtils.PermissionRequester.requestStoragePermissions(getActivityContext(), new VideoViewStepListener(this, 0));
    }

    /** VideoViewStepListener (1) calls onMicPremissionSuccess when the microphone is allowed. */
    @Override
    public void requestMicPermission() {
        PermissionUtils.PermissionRequester.requestMicPermission(getActivityContext(), new VideoViewStepListener(this, 1));
    }

    /** A failed play: a_2 (kind 9) shows the viewer limit or checks the device and shows the error. */
    @Override
    protected void onPlayError(int errorCode) {
        post(new a_2(this, errorCode, 9));
    }

    /** Takes a screenshot into the album (ShotBitmapCallback 1, then handleShotBitmap). */
    @Override
    public void screenShot() {
        getScreenShotPicture(new ShotBitmapCallback(this, R.dimen.dp_100, 1));
    }

    /** Saves a screenshot into the album, with the shrinking animation and a toast. */
    public static void handleShotBitmap(DemoBaseVideoView view, int sizeRes, Bitmap bitmap) {
        new ScreenshotCallback(view, 3).completed(bitmap);
    }

    public void startImgAnimAfterShotScreen$app_release(Bitmap bitmap, int size) {
        startImgAnimAfterShotScreen$addxvideo_release(bitmap, size);
    }
}
