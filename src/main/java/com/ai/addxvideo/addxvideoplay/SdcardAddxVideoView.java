/*
 * Plays a camera's SD-card recordings from a start time (setPlayingStartTime), and asks the
 * camera which days have recordings and what recordings a time range holds; the answers come back
 * through the player's callbacks (SdHasVideoDaysCallback, SdVideoListCallback) to the Rx
 * subscribers kept per request start time. Errors go to the screen's OnSdcardPlayListener.
 */
package com.ai.addxvideo.addxvideoplay;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import com.a4x.player.A4xCommonEntity;
import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.request.SdcardPlaybackEntry;
import com.ai.addx.model.response.GetSdHasVideoDayResponse;
import com.ai.addx.model.response.SdcardPlaybackResponse;

import java.util.HashMap;

import androidx.camera.view.a_2;
import app.audio.PlaybackVideoPlayer;
import app.audio.SdcardQueryOnSubscribe;
import app.audio.VideoViewCallback;
import app.player.Player2;
import app.player.PlayerManager;
import media.player.bridge.RecordListCallback;
import media.player.bridge.VideoInfoCallback;
import rx.Observable;
import rx.Subscriber;

public class SdcardAddxVideoView extends AddxBaseVideoView implements PlaybackVideoPlayer {
    public static final int DEFAULT_FLAG = 0;
    public static int viewFlag = 0;

    public final HashMap<Long, Subscriber> hasVideoDaySubscribers = new HashMap<>();
    public final HashMap<Long, VideoInfoCallback> hasVideoDayCallbacks = new HashMap<>();
    public final HashMap<Long, Subscriber> videoListSubscribers = new HashMap<>();
    public final HashMap<Long, RecordListCallback> videoListCallbacks = new HashMap<>();
    public OnSdcardPlayListener mListener;
    public ErrorCallback errorCallback;
    public long playingStartTime;
    public long playingEndTime;
    /** Seconds the player may keep the connection after a stop. */
    public int stopDelayReleaseTime;
    private long playStartElapsed = -1;
    /** Tells the screen that the recording played to its end time; each new start drops the one pending. */
    private final Runnable playToEndTask = () -> {
        if (isPlaying() && mListener != null) {
            mListener.onPlayToEnd();
        }
    };

    public SdcardAddxVideoView(Context context) {
        super(context);
    }

    public SdcardAddxVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Activity activity, DeviceBean bean, VideoViewCallback callback) {
        super.init(activity, bean, callback);
        tag = "SdcardAddxVideoView";
    }

    /** Binds the device's player, so that SD-card queries work before anything plays. */
    public void initWelroVoSdkBeforeStart() {
        if (dataSourceBean != null && iAddxPlayer == null) {
            iAddxPlayer = PlayerManager.getInstance().getPlayer(dataSourceBean);
            iAddxPlayer.setDataSource(dataSourceBean);
            iAddxPlayer.setListener(this);
        }
    }

    public void setMListener(OnSdcardPlayListener listener) {
        this.mListener = listener;
        this.errorCallback = errorCode -> {
            if (mListener != null) {
                mListener.onError(errorCode);
            }
        };
    }

    public HashMap<Long, VideoInfoCallback> getGetSdHasVideoDaysCallBackMap() {
        return hasVideoDayCallbacks;
    }

    public HashMap<Long, Subscriber> getGetSdHasVideoDaysEmitterMap() {
        return hasVideoDaySubscribers;
    }

    public HashMap<Long, RecordListCallback> getGetSdVideoListCallBackMap() {
        return videoListCallbacks;
    }

    public HashMap<Long, Subscriber> getGetSdVideoListEmitterMap() {
        return videoListSubscribers;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Observable<GetSdHasVideoDayResponse> getSdHasVideoDays(SdcardPlaybackEntry entry) {
        initWelroVoSdkBeforeStart();
        return (Observable<GetSdHasVideoDayResponse>) (Observable<?>) Observable.create(new SdcardQueryOnSubscribe(this, entry, SdcardQueryOnSubscribe.Companion.getTYPE_SD_HAS_VIDEO()));
    }

    @SuppressWarnings("unchecked")
    @Override
    public Observable<SdcardPlaybackResponse> getVideoList(SdcardPlaybackEntry entry) {
        initWelroVoSdkBeforeStart();
        return (Observable<SdcardPlaybackResponse>) (Observable<?>) Observable.create(new SdcardQueryOnSubscribe(this, entry, SdcardQueryOnSubscribe.Companion.getTYPE_SDCARD_VIDEO_LIST()));
    }

    @Override
    public void setPlayingStartTime(long startTime) {
        this.playingStartTime = startTime;
    }

    @Override
    public void setPlayingEndTime(long endTime) {
        this.playingEndTime = endTime;
    }

    @Override
    public long getPlayingStartTime() {
        return playingStartTime;
    }

    /** Seconds played since the recording started, or -1 while not playing. */
    public long getPlayPosition() {
        if (!isPlaying() || playStartElapsed < 0) {
            return -1;
        }
        return (SystemClock.elapsedRealtime() - playStartElapsed) / 1000;
    }

    public void setStopDelayReleaseTime(int seconds) {
        this.stopDelayReleaseTime = seconds;
    }

    @Override
    protected void startStream(Player2 player) {
        removeCallbacks(playToEndTask);
        player.startSdcard(playingStartTime);
    }

    @Override
    protected void stopStream(Player2 player) {
        player.stopSdcard(stopDelayReleaseTime);
    }

    @Override
    public void changeUIToPlaying() {
        super.changeUIToPlaying();
        playStartElapsed = SystemClock.elapsedRealtime();
        if (playingEndTime > 0 && playingEndTime > playingStartTime) {
            postDelayed(playToEndTask, (playingEndTime - playingStartTime) * 1000);
        }
    }

    @Override
    public void changeUIToIdle() {
        super.changeUIToIdle();
        playStartElapsed = -1;
    }

    /** A failed play: a_2 (kind 5) maps the code and tells the screen; the view shows the error. */
    @Override
    protected void onPlayError(int errorCode) {
        post(new a_2(this, errorCode, 5));
        updateStateAndUI(STATE_ERROR, errorCode);
        if (mListener != null) {
            mListener.onPlayError();
        }
    }

    public interface ErrorCallback {
        void onError(int errorCode);
    }

    /** What the playback screen hears about SD-card playing. */
    public interface OnSdcardPlayListener {
        void onError(int errorCode);

        void onPlayError();

        void onPlayToEnd();

        void onReceivePushError(A4xCommonEntity.DeviceState state);
    }
}
