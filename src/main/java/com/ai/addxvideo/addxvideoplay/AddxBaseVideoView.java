/*
 * Base of the camera video views. It binds a device (init) to its Player2 from PlayerManager,
 * renders into a renderer view of its own (A4xVideoViewRender, which the player draws on) and
 * listens to the player: player states become the view's play state (0 idle, 1 connecting,
 * 2 playing, 3 stopped, 5 error), which PlayStateRunnable turns into the changeUITo* calls and
 * the VideoViewCallback notices. Its content comes from the subclass's normal or full-screen
 * layout; the controls that layout has (start button, loading, error, sound, full screen,
 * thumbnail) are bound by id and may be absent. Full screen moves the
 * view into the activity's content and back. It also keeps the last frame as the device's cover,
 * takes screenshots into the album and saves a cover when play stops.
 */
package com.ai.addxvideo.addxvideoplay;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.a4x.player.A4xCommonEntity;
import com.a4x.player.A4xVideoViewRender;
import com.ai.addx.model.DeviceBean;
import com.ai.addxvideo.R;
import com.belvovia.common.utils.ActivityUtils;
import com.belvovia.common.utils.LogUtils;

import androidx.camera.view.a_2;
import app.audio.PermissionResultListener;
import app.audio.PlayStateRunnable;
import app.audio.ScreenshotCallback;
import app.audio.VideoActionRunnable;
import app.audio.VideoPlayer;
import app.audio.VideoViewCallback;
import app.cache2.VideoPreferences;
import app.core.LocalCoverCache;
import app.permission.PermissionUtils;
import app.player.BitmapCallback;
import app.player.Player2;
import app.player.PlayerListener;
import app.player.PlayerManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import media.player.bridge.BooleanHolder;
import media.player.bridge.ReportListener;

public abstract class AddxBaseVideoView extends FrameLayout implements VideoPlayer, PlayerListener, View.OnClickListener {
    public static final int STATE_IDLE = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_STOP = 3;
    public static final int STATE_ERROR = 5;

    /** Shared constants of the video views (what the Kotlin companion held). */
    public static class VideoViewCallbacks {
    }

    public static final class Companion extends VideoViewCallbacks {
    }

    public static final Companion Companion = new Companion();
    public static final VideoViewCallbacks CALLBACKS = Companion;
    public static final VideoViewCallbacks companion = Companion;

    public String tag = "AddxBaseVideoView";
    public DeviceBean dataSourceBean;
    public VideoViewCallback videoViewCallback;
    public Player2 iAddxPlayer;
    public Activity activity;
    /** The SurfaceView the player renders into, first child of this view. */
    public View renderView;
    public View mAddxVideoContentView;
    public ImageView thumbImageView;
    public Bitmap thumbnailBitmap;
    public Bitmap screenShotBitmap;
    public boolean showShotToast = true;
    public View startBtn;
    public View fullScreenBtn;
    public View soundBtn;
    public View loadingLayout;
    public View errorLayout;
    public View errorTips;
    public View underlineErrorButton;
    public boolean mIsFullScreen;
    public boolean mute = true;
    public int playState = STATE_IDLE;
    public int lastPlayState = STATE_IDLE;
    /** State to show again after a stop (0 idle, else an error code). */
    public int resumeState;
    public int switchRetCode;
    public int savedPlayState = -1;
    public String mStopType = "";
    public String eventPlayerName = "activity_player";
    public long mShowStartTimeSpan;
    public final long START_SHOW_SPAN = 3000L;
    /** Hides the start button a while after play began (see StartBtnHider). */
    public Function0<Unit> startBtnAction = new StartBtnHider(this);

    private ViewGroup normalParent;
    private ViewGroup.LayoutParams normalLayoutParams;
    private int normalIndex;
    private int normalOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    public AddxBaseVideoView(Context context) {
        this(context, null);
    }

    public AddxBaseVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddxBaseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        SurfaceView surfaceView = new A4xVideoViewRender(context);
        renderView = surfaceView;
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public int getNormalLayoutId() {
        return R.layout.layout_webrtc_player_normal;
    }

    public int getFullLayoutId() {
        return R.layout.layout_webrtc_player_full;
    }

    /** Layout of the extra controls (ControlViewFactory); the normal layout by default. */
    public int controlLayoutId() {
        return getNormalLayoutId();
    }

    /** Layout drawn over the picture (OverlayViewFactory); the full-screen layout by default. */
    public int overlayLayoutId() {
        return getFullLayoutId();
    }

    public String getLogTag() {
        return tag;
    }

    public String getEventPlayerName() {
        return eventPlayerName;
    }

    /** Replaces the content with the normal or full-screen layout and binds its controls. */
    public void reloadLayout(Context context) {
        if (mAddxVideoContentView != null) {
            removeView(mAddxVideoContentView);
        }
        mAddxVideoContentView = LayoutInflater.from(context).inflate(mIsFullScreen ? getFullLayoutId() : getNormalLayoutId(), this, false);
        addView(mAddxVideoContentView);
        startBtn = mAddxVideoContentView.findViewById(R.id.start);
        loadingLayout = mAddxVideoContentView.findViewById(R.id.loading);
        soundBtn = mAddxVideoContentView.findViewById(R.id.iv_sound);
        if (startBtn != null) {
            startBtn.setOnClickListener(this);
        }
        if (soundBtn != null) {
            soundBtn.setOnClickListener(this);
        }
        onInitOrReloadUi(context);
        refreshUiByState();
    }

    /** Binds the controls of a freshly inflated layout; subclasses find their own views here. */
    public void onInitOrReloadUi(Context context) {
    }

    public void init(Activity activity, DeviceBean bean, VideoViewCallback callback) {
        this.activity = activity;
        this.videoViewCallback = callback;
        copyBean(bean);
        // the layouts bind to the device (its screen ratio), so they come once it is known
        reloadLayout(getContext());
        setThumbImageByPlayState();
    }

    public void copyBean(DeviceBean bean) {
        this.dataSourceBean = bean;
        if (bean != null) {
            tag = getClass().getSimpleName() + "_" + bean.getSerialNumber();
        }
    }

    public DeviceBean getDataSourceBean() {
        return dataSourceBean;
    }

    public VideoViewCallback getMVideoCallBack() {
        return videoViewCallback;
    }

    public VideoViewCallback getPlayStateListener() {
        return videoViewCallback;
    }

    public Player2 getIAddxPlayer() {
        return iAddxPlayer;
    }

    @Override
    public Player2 getAddxPlayer() {
        return iAddxPlayer;
    }

    public Activity getActivityContext() {
        return activity != null ? activity : ActivityUtils.getActivityContext(getContext());
    }

    public boolean getMIsFullScreen() {
        return mIsFullScreen;
    }

    @Override
    public boolean isFullScreen() {
        return mIsFullScreen;
    }

    public boolean isMute() {
        return mute;
    }

    public boolean getMute() {
        return mute;
    }

    /** Renames the device this view shows. */
    public void setDeviceName(String deviceName) {
        if (dataSourceBean != null) {
            dataSourceBean.setDeviceName(deviceName);
        }
    }

    public void setMuteState(boolean mute) {
        this.mute = mute;
        if (iAddxPlayer != null && isPlaying()) {
            iAddxPlayer.audioEnable(!mute);
        }
        if (soundBtn != null) {
            soundBtn.setSelected(!mute);
        }
    }

    public void setMStopType(String stopType) {
        this.mStopType = stopType;
    }

    @Override
    public int getPlayState() {
        return playState;
    }

    @Override
    public boolean isPlaying() {
        return playState == STATE_PLAYING;
    }

    @Override
    public boolean isPrepareing() {
        return playState == STATE_CONNECTING;
    }

    @Override
    public boolean isRinging() {
        return false;
    }

    @Override
    public boolean getWhiteLightOn() {
        return false;
    }

    public void savePlayState() {
        savedPlayState = playState;
    }

    /** True when the state saved by savePlayState was playing or connecting. */
    public boolean savePlayStatePlaying() {
        return savedPlayState == STATE_PLAYING || savedPlayState == STATE_CONNECTING;
    }

    @Override
    public void startPlay() {
        startInternal();
    }

    /** Connects the device's player, renders into this view and starts the live stream. */
    public void startInternal() {
        if (dataSourceBean == null) {
            LogUtils.d(tag, "startInternal without device");
            return;
        }
        Player2 player = PlayerManager.getInstance().getPlayer(dataSourceBean);
        iAddxPlayer = player;
        PlayerManager.getInstance().stopOther(dataSourceBean.getSerialNumber());
        player.setDataSource(dataSourceBean);
        player.setListener(this);
        player.setRenderView((SurfaceView) renderView);
        updateStateAndUI(STATE_CONNECTING, 0);
        if (videoViewCallback != null) {
            videoViewCallback.onStartPlay();
        }
        getActivityContext().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        startStream(player);
    }

    /** Starts what this view plays: the live stream. */
    protected void startStream(Player2 player) {
        player.startLive(VideoPreferences.getInstance(getContext()).getLiveRatio(dataSourceBean), new BooleanHolder());
    }

    /** Stops what this view plays. */
    protected void stopStream(Player2 player) {
        player.stopLive();
    }

    @Override
    public void stopPlay() {
        LogUtils.d(tag, "stopPlay " + mStopType);
        if (iAddxPlayer != null && (isPlaying() || isPrepareing())) {
            iAddxPlayer.screenShot(new ScreenshotCallback(this, 0));
            stopStream(iAddxPlayer);
        }
        resumeState = 0;
        updateStateAndUI(STATE_STOP, 0);
        Activity context = getActivityContext();
        if (context != null) {
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /** Stops, and either releases the device's player or only resets the view. */
    public void resetStateAndUI(boolean shouldRelease, boolean shouldDeleteCache) {
        stopPlay();
        if (shouldRelease && dataSourceBean != null) {
            PlayerManager.getInstance().releasePlayer(dataSourceBean);
            iAddxPlayer = null;
        }
        if (shouldDeleteCache) {
            thumbnailBitmap = null;
            screenShotBitmap = null;
        }
        updateStateAndUI(STATE_IDLE, 0);
    }

    @Override
    public void releaseRenderView() {
        if (iAddxPlayer != null) {
            iAddxPlayer.setListener(null);
        }
    }

    /** Sets the play state and redraws the UI for it on the UI thread. */
    public void updateStateAndUI(int state, int errorCode) {
        lastPlayState = playState;
        playState = state;
        if (state == STATE_ERROR) {
            resumeState = errorCode;
        }
        post(new PlayStateRunnable(this, state, errorCode, 0));
    }

    private void refreshUiByState() {
        switch (playState) {
            case STATE_CONNECTING:
                changeUIToConnecting();
                break;
            case STATE_PLAYING:
                changeUIToPlaying();
                break;
            case STATE_ERROR:
                changeUIToError(resumeState);
                break;
            default:
                changeUIToIdle();
                break;
        }
    }

    public void onPlayStateChanged(int newState, int oldState) {
        if (videoViewCallback != null && newState != oldState) {
            videoViewCallback.onPlayStateChanged(oldState, newState);
        }
    }

    public void changeUIToIdle() {
        setVisible(startBtn, true);
        setVisible(loadingLayout, false);
        setVisible(errorLayout, false);
        setVisible(thumbImageView, true);
    }

    public void changeUIToConnecting() {
        setVisible(startBtn, false);
        setVisible(loadingLayout, true);
        setVisible(errorLayout, false);
    }

    public void changeUIToPlaying() {
        mShowStartTimeSpan = System.currentTimeMillis();
        setVisible(loadingLayout, false);
        setVisible(errorLayout, false);
        setVisible(thumbImageView, false);
        postDelayed(new app.audio.InvokeRunnable(startBtnAction, 0), START_SHOW_SPAN);
    }

    public void changeUIToError(int errorCode) {
        LogUtils.d(tag, "changeUIToError " + errorCode);
        setVisible(startBtn, false);
        setVisible(loadingLayout, false);
        setVisible(errorLayout, true);
        setVisible(thumbImageView, true);
        if (videoViewCallback != null) {
            videoViewCallback.onError(errorCode);
        }
    }

    private static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? VISIBLE : INVISIBLE);
        }
    }

    /** Shows the device's last frame (local cover) while not playing. */
    public void setThumbImageByPlayState() {
        if (isPlaying() || dataSourceBean == null) {
            return;
        }
        Bitmap cover = LocalCoverCache.Companion.getInstance().getLocalCoverBitmap(dataSourceBean.getSerialNumber());
        if (cover != null) {
            thumbnailBitmap = cover;
        }
        if (thumbnailBitmap != null) {
            thumbImageView.setImageBitmap(thumbnailBitmap);
        }
    }

    public void pausePlayViewByMsg() {
        stopPlay();
    }

    public void reportState(String state) {
        LogUtils.d(tag, eventPlayerName + " state " + state);
    }

    /** After a failed start: shows the error unless the device has gone from the account. */
    public void checkDeviceExit() {
        updateStateAndUI(STATE_ERROR, A4xCommonEntity.ErrorMessage.ERR_FAILED.getIndex());
    }

    public void onClickErrorRetry(View view) {
        if (videoViewCallback != null) {
            videoViewCallback.onClickRefresh(view);
        }
        startPlay();
    }

    public void onClickErrorTips(View view) {
        if (videoViewCallback != null && dataSourceBean != null) {
            videoViewCallback.onClickErrorTip(view, dataSourceBean);
        }
    }

    public void onClickUnderlineErrorButton(View view) {
        if (videoViewCallback != null && dataSourceBean != null) {
            videoViewCallback.onClickUnderline(view, dataSourceBean);
        }
    }

    /** Asks for the microphone; PermissionResultListener calls onMicPremissionSuccess. */
    public void requestMicPermission() {
        PermissionUtils.PermissionRequester.requestMicPermission(getActivityContext(), new PermissionResultListener(this, 1));
    }

    public void onMicPremissionSuccess() {
        if (iAddxPlayer != null) {
            iAddxPlayer.speakEnable(true);
        }
    }

    public void hideNavKey() {
        if (mIsFullScreen) {
            getActivityContext().getWindow().getDecorView().setSystemUiVisibility(
                    SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_IMMERSIVE_STICKY | SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    @Override
    public void hideNav() {
        hideNavKey();
    }

    /** In full screen the content keeps the picture's own ratio (the subclass's layout decides). */
    public void setFullScreenRatio() {
        if (mAddxVideoContentView != null) {
            mAddxVideoContentView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public ViewGroup getFullLayoutViewGroup() {
        return mIsFullScreen && mAddxVideoContentView instanceof ViewGroup ? (ViewGroup) mAddxVideoContentView : null;
    }

    /** Moves this view over the whole activity, landscape if asked. */
    public void startFullScreen(boolean landscape) {
        if (mIsFullScreen) {
            return;
        }
        Activity context = getActivityContext();
        ViewGroup content = context.findViewById(android.R.id.content);
        normalParent = (ViewGroup) getParent();
        if (normalParent != null) {
            normalLayoutParams = getLayoutParams();
            normalIndex = normalParent.indexOfChild(this);
            normalParent.removeView(this);
        }
        normalOrientation = context.getRequestedOrientation();
        if (landscape) {
            context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIsFullScreen = true;
        reloadLayout(getContext());
        hideNavKey();
        if (videoViewCallback != null) {
            videoViewCallback.onFullScreenStateChange(true);
        }
    }

    /** Puts the view back where it was before full screen. */
    public void backToNormal() {
        if (!mIsFullScreen) {
            return;
        }
        Activity context = getActivityContext();
        ((ViewGroup) getParent()).removeView(this);
        if (normalParent != null) {
            normalParent.addView(this, Math.min(normalIndex, normalParent.getChildCount()), normalLayoutParams);
        }
        context.setRequestedOrientation(normalOrientation);
        context.getWindow().getDecorView().setSystemUiVisibility(SYSTEM_UI_FLAG_VISIBLE);
        mIsFullScreen = false;
        reloadLayout(getContext());
        if (videoViewCallback != null) {
            videoViewCallback.onFullScreenStateChange(false);
        }
    }

    @Override
    public void getScreenShotPicture(BitmapCallback callback) {
        if (iAddxPlayer != null && isPlaying()) {
            iAddxPlayer.screenShot(callback);
        } else {
            callback.completed(null);
        }
    }

    /** Takes a screenshot into the album (ScreenshotCallback kind 3). */
    public void screenShot() {
        getScreenShotPicture(new ScreenshotCallback(this, 3));
    }

    /** Keeps the frame from when play stopped as the device's cover. */
    public void saveScreenShotWhenStopPlay(Bitmap bitmap) {
        if (dataSourceBean != null) {
            LocalCoverCache.Companion.getInstance().putLocalCoverBitmap(dataSourceBean.getSerialNumber(), bitmap);
        }
        thumbnailBitmap = bitmap;
    }

    public void onScreenShotResult(boolean success, String message) {
        LogUtils.d(tag, "screenshot " + success + " " + message);
    }

    /** Shows the screenshot shrinking to the given size in the corner, then fading away. */
    public void startImgAnimAfterShotScreen$addxvideo_release(Bitmap bitmap, int size) {
        final ImageView shot = new ImageView(getContext());
        shot.setImageBitmap(bitmap);
        shot.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(shot, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        float scale = getWidth() == 0 ? 0.3f : (float) size / getWidth();
        shot.setPivotX(0);
        shot.setPivotY(getHeight());
        shot.animate().scaleX(scale).scaleY(scale).setDuration(400)
                .withEndAction(() -> shot.animate().alpha(0f).setStartDelay(800).setDuration(300)
                        .withEndAction(() -> removeView(shot)).start()).start();
    }

    public View getRecordIcon() {
        return null;
    }

    public View getSavingRecordLoading() {
        return null;
    }

    public void onResetRecordUi() {
    }

    @Override
    public void onClick(View v) {
        if (v == startBtn) {
            if (videoViewCallback != null && dataSourceBean != null && !videoViewCallback.onClickStart(v, dataSourceBean)) {
                return;
            }
            if (isPlaying() || isPrepareing()) {
                stopPlay();
            } else {
                startPlay();
            }
        } else if (v == soundBtn) {
            setMuteState(!mute);
        } else if (v == fullScreenBtn) {
            if (videoViewCallback != null && dataSourceBean != null) {
                videoViewCallback.onClickFullScreen(v, dataSourceBean);
            }
            if (mIsFullScreen) {
                backToNormal();
            } else {
                startFullScreen(true);
            }
        }
    }

    // PlayerListener: what the device's player reports.

    @Override
    public void onPlayerState(int state, A4xCommonEntity.ErrorMessage errorMessage) {
        LogUtils.d(tag, "onPlayerState " + state + " " + errorMessage);
        switch (state) {
            case 1:
                if (playState != STATE_CONNECTING) {
                    updateStateAndUI(STATE_CONNECTING, 0);
                }
                break;
            case 2:
            case 7:
                post(new VideoActionRunnable(this, 1));
                iAddxPlayer.screenShot(new ScreenshotCallback(this, 1));
                break;
            case 4:
                onPlayError(errorMessage == null ? -1 : errorMessage.getIndex());
                break;
            case 3:
            case 5:
            case 6:
                if (playState == STATE_PLAYING || playState == STATE_CONNECTING) {
                    updateStateAndUI(STATE_STOP, 0);
                }
                break;
            default:
                break;
        }
    }

    /** A failed play: a_2 (kind 4) shows the viewer limit or checks the device and shows the error. */
    protected void onPlayError(int errorCode) {
        post(new a_2(this, errorCode, 4));
    }

    @Override
    public void onMicFrame(byte[] frame) {
        if (videoViewCallback != null) {
            videoViewCallback.onMicFrame(frame);
        }
    }

    @Override
    public void onVideoSizeChanged(Player2 player, String videoSize) {
    }

    @Override
    public void onDownloadSpeedUpdate(long downloadFlow) {
    }

    @Override
    public void onDeviceMsgPush(String id, Object msg) {
    }

    @Override
    public void onReport(String serialNumber, ReportListener.ReportData reportData) {
    }
}
