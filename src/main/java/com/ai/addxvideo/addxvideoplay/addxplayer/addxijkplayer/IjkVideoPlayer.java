/*
 * Plays a camera's live stream or SD-card recording through an IjkMediaPlayer drawn on an
 * AddxGLSurfaceView, and makes the deviceSource HTTP calls around playback. The constructor sets up the
 * player and starts a worker HandlerThread. setRenderView binds the surface, and setListener
 * routes the player's callbacks back into this object. startInternal asks the server for a live
 * URL or an SD-card session, parseRealPlayUrl stores liveUrl, audioUrl and liveId, restartPlayback
 * gives liveUrl to the player, and onPrepared reports PLAYING to the listener. Every Rx request
 * goes into the shared subscriptions set, and stopLive sends the server-side stop 25 s later on
 * the worker thread so that a new start can cancel it.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer;

import android.app.Application;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.opengl.GLException;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceView;

import com.a4x.player.A4xCommonEntity;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.NetworkUtils;
import com.belvovia.common.utils.ViewModelUtils;
import com.ai.addx.model.request.LiveResolutionEntry;
import com.ai.addx.model.request.PlayLocalVideoEntry;
import com.ai.addx.model.request.SdcardPlaybackEntry;
import com.ai.addx.model.request.SerialNoEntry;
import com.ai.addx.model.request.SingleConfigUpdateEntry;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addx.model.response.ChangeLiveResolutionResponse;
import com.ai.addx.model.response.DataBaseResponse;
import com.ai.addx.model.response.LiveResponse;
import com.ai.addx.model.response.PreLocationResponse;
import com.ai.addxbase.A4xContext;
import com.ai.addxbase.IDeviceClient;
import com.ai.addxbase.mvvm.DeviceViewModel;
import com.ai.addxnet.AddxApiClient;
import com.ai.addxsettings.ui.ObservableFunc;
import com.ai.addxvideo.addxvideoplay.addxplayer.BaseAddxVideoPlayer;
import com.ai.addxvideo.addxvideoplay.addxplayer.ConnectionState;
import com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer.voiceTalk.TransferProtocol;
import com.blankj.rxbus.RxBus;

import java.io.IOException;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.microedition.khronos.opengles.GL10;

import media.player.bridge.RecordListCallback;
import media.player.bridge.ResultCallback;

import app.rtc.signal.MessageUtils;

import app.audio.AudioRouteUtils;
import app.audio.VideoUiHelper;

import app.player.BitmapCallback;
import app.player.Callback2;
import app.player.PlayerListener;

import app.api.HttpSubscriber;

import subscriber.ResponseSubscriber;

import app.live.LocalPlayStartSubscriber;
import app.live.MicAudioPusher;
import app.live.NativeInvokeHandler;
import app.live.RxActions;
import app.live.WhiteLightSubscriber;

import live.events.LiveEventManager;

import app.cache2.VideoPreferences;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public final class IjkVideoPlayer extends BaseAddxVideoPlayer implements IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnVideoSizeChangedListener, IMediaPlayer.OnPreparedListener,
    IMediaPlayer.OnErrorListener,
    IMediaPlayer.OnDownloadSpeedUpdateListener {

    /**
     * Set by parseRealPlayUrl from the live response. speakEnable creates the MicAudioPusher from
     * it only when it is non-empty.
     */
    public String audioUrl;//麦克风通道
    /**
     * Stream address that restartPlayback passes to the player. parseRealPlayUrl rewrites it
     * according to transferProtocol, and when it is empty restartPlayback skips setDataSource.
     */
    public String liveUrl;
    /**
     * Set from a successful live response and reset to "" on every failure. It is read only for
     * the log posts.
     */
    public String liveId;
    //默认rtmp
    public TransferProtocol transferProtocol;
    /**
     * Created on the first speakEnable call that has both an audioUrl and a deviceSource, then reused
     * for later mic toggles.
     */
    public MicAudioPusher micAudio;
    public AddxGLSurfaceView surfaceView;
    public IjkMediaPlayer ijkMediaPlayer;
    /**
     * Polling subscription from the latest setWhiteLight call. Each call removes the previous one
     * from subscriptions before replacing it.
     */
    public Subscription whiteLightSubscription;
    public String liveStartType = "";
    /**
     * Started in init and quit in release. Its handler runs only the delayed stop-live task
     * that stopLive posts.
     */
    public HandlerThread workerThread = null;
    public Handler workerHandler = null;
    /**
     * Becomes true in onPrepared and false again only when the delayed stop task runs.
     */
    public AtomicBoolean prepared = new AtomicBoolean(false);
    /**
     * Set to CONNECTING when a live start is sent, to CONNECTED or DISCONNECT by the response, and
     * to DISCONNECT again by the delayed stop task.
     */
    public AtomicReference<ConnectionState> connectionState = new AtomicReference<>(ConnectionState.NEW);
    /**
     * Holds every in-flight request. clear() unsubscribes them all, so responses from a stopped or
     * superseded start never reach their handlers.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * True once restartPlayback has handed the player a data source. The next restart resets the
     * player first, because a data source is accepted only in the idle state.
     */
    public boolean dataSourceSet = false;
    //sdcard
    public long playingStartTime = 0;
    /**
     * SD-card range bounds in milliseconds. startInternal divides both by 1000 with integer
     * division, so 90500 ms is sent as 90.
     */
    public long playingEndTime = 0;

    /**
     * elapsedRealtime captured by startInternal. onPrepared and the live-URL response post the
     * time elapsed since then.
     */
    public long startTimeMillis = 0;

    /**
     * Sets every player option before any data source exists, because ijk applies options when it
     * prepares. init() runs last so that the worker handler exists before any start or stop can
     * post to it.
     */
    public IjkVideoPlayer() {
        transferProtocol = TransferProtocol.RTMP;
        liveStartType = "";

        ijkMediaPlayer = new IjkMediaPlayer();

        ijkMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 1L);
        //视频渲染
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", IjkMediaPlayer.SDL_FCC_RV32);
        //取帧的策略
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1L);
        // The player starts by itself once prepared, which is why restartPlayback calls only
        // prepareAsync and never start().
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 1L);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "http-detect-range-support", 1L);

        //作用：降低h.264解码的CPU开销,Decoder前用skip_loop_filter 跳过deblocking（块去效应滤镜），跳过loop（即解码非参考帧），即跳过某些解码步骤，这样降低了解码质量；
        // AVDISCARD_DEFAULT =  0,              ///< discard nothing
        // AVDISCARD_NONREF  =  8,              ///< discard all non reference
        // AVDISCARD_BIDIR   = 16,              ///< discard all bidirectional frames
        // AVDISCARD_NONINTRA= 24,              ///< discard all non intra frames
        // AVDISCARD_NONKEY  = 32,              ///< discard all frames except keyframes
        // AVDISCARD_ALL     = 48,              ///< discard all
          ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48L);

        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "min-frames", 100L);
        //开启精准seek
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1L);
        ijkMediaPlayer.setVolume(1f, 1f);
        ijkMediaPlayer.setOnNativeInvokeListener(new NativeInvokeHandler());

        //使用mediacodec解码编码
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1);
        //自动旋转
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 1);
        //处理分辨率变化
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 1);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "safe", 1);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "protocol_whitelist", "ffconcat,file,http,https");

        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "protocol_whitelist", "concat,http,tcp,https,tls,file,udp");
        init();
    }

    /**
     * The Handler is built after start() because a HandlerThread has a looper only once it is
     * running.
     */
    @Override
    public void init() {
        super.init();
        workerThread = new HandlerThread("edle-workerThread");
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
    }

    //用于其他程序焦点重获
    public final void restartPlayback() {
        // Resets the player, rebinds the surface, sets liveUrl and prepares; onPrepared then
        // finishes the start. It runs after a live URL arrives and 1.6 s after a -10001 error
        // during playback. Without a surface view it only logs.
        if (null != surfaceView) {
            //解决重启播放
            if (dataSourceSet) {
                // reset returns the player to idle so setDataSource can be called again. It is
                // skipped on the first run, when there is nothing to reset.
                ijkMediaPlayer.reset();
            }
            setRenderView(surfaceView);
            try {
                // An empty liveUrl, for example after a failed URL request, leaves the player
                // reset and without a source.
                if (!TextUtils.isEmpty(liveUrl)) {
                    dataSourceSet = true;
                    ijkMediaPlayer.setDataSource(liveUrl);
                    ijkMediaPlayer.prepareAsync();
                }
            } catch (IOException e) {
                // An IOException from setDataSource is only printed; the listener hears nothing.
                e.printStackTrace();
            }
        } else {
            LogUtils.e("AddxVideoIjkPlayer", "----restart----mSurfaceView == null");
        }
    }

    /**
     * false sets player volume to zero and routes audio as a voice call; true restores full volume
     * and music routing. onPrepared calls this with !muted, so the mute state carries over to
     * each new stream.
     */
    @Override
    public void audioEnable(boolean enable) {
        super.audioEnable(enable);
        if (!enable) {
            //喇叭禁言 要把自己的声音也放置为0
            ijkMediaPlayer.setVolume(0, 0);
            AudioRouteUtils.setVoiceMode(getMContext(), AudioManager.STREAM_VOICE_CALL);
        } else {
            ijkMediaPlayer.setVolume(1, 1);
            AudioRouteUtils.setVoiceMode(getMContext(), AudioManager.STREAM_MUSIC);
        }
    }

    /**
     * When audioUrl is empty or deviceSource is null, no pusher is created and both enable and disable
     * do nothing.
     */
    @Override
    public void speakEnable(boolean enable) {
        //Mic需要开关---------------------
        if (micAudio == null && !TextUtils.isEmpty(audioUrl) && null != deviceSource) {
            LogUtils.e("AddxVideoIjkPlayer", "setMicEnable ->new AddxIjkAudio(mDeviceSnSource, mAudioUrl)");
            micAudio = new MicAudioPusher(deviceSource, audioUrl);
        }
        if (micAudio != null) {
            if (enable) {
                micAudio.startPush(getMContext());
                micAudio.setOnMicFrameListener(this);
                micAudio.setMicEnable(true);
            } else {
                micAudio.setMicEnable(false);
                micAudio.stopPush(true);
            }
        }
    }

    /**
     * Throws NullPointerException with a message if the player is missing; otherwise returns the
     * player's own state.
     */
    @Override
    public Boolean isPlaying() {
        Objects.requireNonNull(ijkMediaPlayer, "AddxVideoIjkPlayer----isPlaying----ijkMediaPlayer is null");
        return ijkMediaPlayer.isPlaying();
    }

    @Override
    public Boolean isPreparing() {
        Objects.requireNonNull(ijkMediaPlayer, "AddxVideoIjkPlayer----isPlaying----ijkMediaPlayer is null");
        return ijkMediaPlayer.isPlaying();
    }

    /**
     * Passes the player's reported speed value to the listener unchanged.
     */
    @Override
    public void onDownloadSpeddUpdate(IMediaPlayer mp, long speed) {
        if (listenerRef != null) {
            listenerRef.get().onDownloadSpeedUpdate(speed);
        }
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
    }

    /**
     * Also called directly with a null player by startInternal and parseRealPlayUrl, so it must
     * not touch mp. Only -10001 during PLAYING schedules a restart after 1600 ms on the main
     * handler. Every other code, including -20001, -111 and the -4000x codes, goes to
     * callBackOnErrorToViewIfActive.
     */
    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        LogUtils.w("AddxVideoIjkPlayer", "----AddxVideoIjkPlayer---onError-----------:" + what + "---" + liveUrl + "----" + (deviceSource == null ? "" : deviceSource.getSerialNumber()));
        if (-10001 == what && playingState == PlayingState.PLAYING) {
            //延迟重新播放
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    restartPlayback();
                }
            }, 1600);
        } else {
            callBackOnErrorToViewIfActive(what);
        }
        return false;
    }

    /**
     * Only an exact 1280x720 or 1920x1080 size maps to a named resolution. Any other size, such as
     * 640x360, is reported as the AUTO value.
     */
    @Override
    public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int width, int height, int i2, int i3) {
        if (listenerRef != null) {
            String resolution = A4xCommonEntity.VideoResolution.VIDEO_SIZE_AUTO.getValue();
            if (width == 1280 && height == 720) {
                resolution = A4xCommonEntity.VideoResolution.VIDEO_SIZE_1280x720.getValue();
            } else if (width == 1920 && height == 1080) {
                resolution = A4xCommonEntity.VideoResolution.VIDEO_SIZE_1920x1080.getValue();
            }
            listenerRef.get().onVideoSizeChanged(this, resolution);
        }
    }

    /**
     * Applies the current mute state to the new stream. It reports state 2 with ERR_OK only if
     * PLAYING is still requested, so a stop made during preparation is not turned back into
     * playing.
     */
    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        RxBus.getDefault().post("直播成功:"+(SystemClock.elapsedRealtime()-startTimeMillis), "LOG_ADD_INFO");

        prepared.getAndSet(true);
        audioEnable(!muted);
        if (listenerRef != null && playingState == PlayingState.PLAYING) {
            playingState = PlayingState.PLAYING;
            listenerRef.get().onPlayerState(2, A4xCommonEntity.ErrorMessage.ERR_OK);
            LogUtils.w("AddxVideoIjkPlayer", "----onPrepared------------IMediaPlayer------" + prepared + "-----" + (deviceSource == null ? "" : deviceSource.getSerialNumber()));
        }
    }

    /**
     * Registers a one-shot listener that AddxGLSurfaceView calls with its GL context. The listener
     * removes itself first, so only one frame is captured. With no surface view the callback is
     * never called.
     */
    @Override
    public void screenShot(final BitmapCallback callback) {
        if (surfaceView == null) {
            return;
        }
        surfaceView.setScreenSpotListener(new AddxGLSurfaceView.ScreenShotListener() {
            @Override
            public void screenShotCallback(GL10 gl) {
                surfaceView.removeScreenSpotListener();
                int screenShotWidth = surfaceView.getWidth();
                int screenShotHeight = surfaceView.getHeight();
                // Holds two int arrays of width × height; a 1080x1920 view needs 2,073,600 ints,
                // about 8 MB, for each.
                int[] mPixelsBuffer = new int[screenShotWidth * screenShotHeight];
                int[] mPixelsData = new int[screenShotWidth * screenShotHeight];
                IntBuffer ib = IntBuffer.wrap(mPixelsBuffer);
                ib.position(0);
                try {
                    //卡死
                    gl.glReadPixels(0, 0, screenShotWidth, screenShotHeight, GL10.GL_RGBA,
                            GL10.GL_UNSIGNED_BYTE, ib);
                    // RGBA 转 ARGB 并上下翻转
                    for (int i = 0; i < screenShotHeight; i++) {
                        for (int j = 0; j < screenShotWidth; j++) {
                            // glReadPixels stores R,G,B,A bytes, which read as int 0xAABBGGRR on a
                            // little-endian deviceSource. Swapping bits 0–7 with bits 16–23 gives
                            // 0xAARRGGBB for ARGB_8888. For opaque red, 0xFF0000FF becomes
                            // 0xFFFF0000.
                            int pix = mPixelsBuffer[i * screenShotWidth + j];
                            int pb = (pix >> 16) & 0xff;
                            int pr = (pix << 16) & 0xff0000;
                            int pix1 = (pix & 0xff00ff00) | pr | pb;
                            // GL rows start at the bottom, so row i is written to row height-1-i
                            // to put the image's top at the top of the bitmap.
                            mPixelsData[(screenShotHeight - i - 1) * screenShotWidth + j] = pix1;
                        }
                    }
                } catch (GLException e) {
                    // If reading the pixels fails, the callback gets null instead of a bitmap.
                    callback.completed(null);
                    return;
                }
                Bitmap bmp = Bitmap.createBitmap(mPixelsData, screenShotWidth, screenShotHeight, Bitmap.Config.ARGB_8888);
                callback.completed(bmp);
            }
        });
    }

    /**
     * Applies the same value to both channels.
     */
    @Override
    public void setVolume(float volume) {
        Objects.requireNonNull(ijkMediaPlayer, "AddxVideoIjkPlayer----setVolume----ijkMediaPlayer is null");
        ijkMediaPlayer.setVolume(volume, volume);
    }

    @Override
    public void getSDVideoList(SdcardPlaybackEntry requestEntry, final RecordListCallback callback) {
        // The subscription is added to subscriptions so that stopLive, release or a new start
        // cancels a pending list request.
        Subscription subscription = AddxApiClient.getInstance().retrieveLocalVideo(requestEntry)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new SdcardPlaybackCallback(callback));
        subscriptions.add(subscription);
    }

    public void setPlayingEndTime(long playingEndTime) {
        this.playingEndTime = playingEndTime;
    }

    public void setPlayingStartTime(long playingStartTime) {
        this.playingStartTime = playingStartTime;
    }

    /**
     * The cast needs an AddxGLSurfaceView; any other SurfaceView throws ClassCastException. The
     * recreate listener gives the player each new surface the view builds, on the main thread. The
     * current surface is attached right away.
     */
    @Override
    public void setRenderView(SurfaceView surfaceView) {
        Objects.requireNonNull(surfaceView, "AddxVideoIjkPlayer---setDisplay-surfaceView is null");
        this.surfaceView = (AddxGLSurfaceView) surfaceView;
        this.surfaceView.setReadySurfaceRecreateListener(new AddxGLSurfaceView.ReadySurfaceListener() {
            @Override
            public void onReadySurfaceCallback(Surface surface) {
                LogUtils.w("AddxVideoIjkPlayer", "----AddxVideoIjkPlayer-------onReadySurfaceCallback----" + (deviceSource == null ? "" : deviceSource.getSerialNumber()));
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ijkMediaPlayer.setSurface(surface);
                    }
                });
            }
        });
        IMediaPlayer ijkMediaPlayer = this.ijkMediaPlayer;
        Surface mediaPlayerSurface = this.surfaceView.getMediaPlayerSurface();
        ijkMediaPlayer.setSurface(mediaPlayerSurface);
    }

    /**
     * Registers this object for the player's callbacks. Without this call onPrepared never runs,
     * so prepared stays false and the listener gets no state, size, speed or error events.
     */
    @Override
    public void setListener(PlayerListener mListener) {
        super.setListener(mListener);
        ijkMediaPlayer.setOnSeekCompleteListener(this);
        ijkMediaPlayer.setOnVideoSizeChangedListener(this);
        ijkMediaPlayer.setOnPreparedListener(this);
        ijkMediaPlayer.setOnErrorListener(this);
        //绑定下载速度监听
        ijkMediaPlayer.setOnDownloadSpeedUpdateListener(this);
    }

    @Override
    public void setAlarm(final ResultCallback callback) {
        // Needs a non-null deviceSource. AlarmCallback turns the HTTP outcome into calls on the
        // ResultCallback.
        AddxApiClient.getInstance().doAlarm(deviceSource.getSerialNumber(), new AlarmCallback(callback));
    }

    @Override
    public void setKeepAlive() {}

    @Override
    public void setPreLocationPoint(String serialNo, ResultCallback callback) {
    }

    @Override
    public void getPreLocationPoints(String serialNo, IDeviceClient.Callback2<List<PreLocationResponse.PreLocationData.PreLocationEntry>> callback) {
    }

    @Override
    public void addPreLocationPoint(String serialNo, String showName, IDeviceClient.Callback2<String> callback) {
    }

    @Override
    public void deletePreLocationPoint(String serialNo, int locationId, IDeviceClient.Callback2<Object> callback) {
    }

    @Override
    public void switchHandsetAndSpeaker(Boolean enable) {
    }

    @Override
    public void setPtz(Float altitudeAngle, Float perpendicularAngle, ResultCallback callback) {
    }

    @Override
    public void setResolution(final String resolution, ResultCallback callback) {
        // The callback goes only to super. The server response is not reported through it, and
        // errors are only printed.
        super.setResolution(resolution, callback);
        LiveResolutionEntry entry = new LiveResolutionEntry();
        entry.setLiveResolution(resolution);
        entry.setSerialNumber(deviceSource.getSerialNumber());
        Subscription subscribe = AddxApiClient.getInstance().changeLiveResponse(entry).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber<ChangeLiveResolutionResponse>() {

            @Override
            public void doOnError(Throwable t) {
                t.printStackTrace();
            }

            @Override
            public void doOnNext(ChangeLiveResolutionResponse response) {
                // The listener hears the new resolution only if playback is still requested when
                // the server replies.
                if (playingState == PlayingState.PLAYING && listenerRef != null) {
                    listenerRef.get().onVideoSizeChanged(IjkVideoPlayer.this, resolution);
                }
            }
        });
        subscriptions.add(subscribe);
    }

    @Override
    public void onMicFrame(byte[] encodedAudioFrame) {
    }

    /**
     * Clears subscriptions first, so a pending start response cannot restart playback after the
     * stop. With no deviceSource it returns before anything else.
     */
    @Override
    public void stopLive() {
        subscriptions.clear();
        RxBus.getDefault().post("停止直播:liveId=" + liveId, "LOG_ADD_INFO");
        if (deviceSource == null) {
            LogUtils.d("AddxVideoIjkPlayer", "--stopplay----------------mDeviceSnSource == null-----" + (deviceSource == null ? "" : deviceSource.getSerialNumber()));
            return;
        }
        Objects.requireNonNull(ijkMediaPlayer, "AddxVideoIjkPlayer----stop----ijkMediaPlayer is null");
        super.stopLive();
        // The server stop waits 25 s on the worker thread. startInternal removes every pending
        // worker task, so a restart within that time keeps the session and skips this request.
        workerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                prepared.getAndSet(false);
                connectionState.getAndSet(ConnectionState.DISCONNECT);
                if (deviceSource == null) {return;}
                LogUtils.w("AddxVideoIjkPlayer", "----edleHandler-----DISCONNECT--timeout-----" + liveUrl + "----" + (deviceSource == null ? "" : deviceSource.getSerialNumber()));
                final long startTime = SystemClock.elapsedRealtime();
                // Not added to subscriptions, so a later clear() does not cancel it. Its response
                // is only logged with the round-trip time.
                AddxApiClient.getInstance().stopLive(new SerialNoEntry(deviceSource.getSerialNumber())).subscribeOn(Schedulers.io()).subscribe(new HttpSubscriber<BaseResponse>() {
                    @Override
                    public void doOnNext(BaseResponse response) {
                        RxBus.getDefault().post("停止直播响应:"+(SystemClock.elapsedRealtime()-startTime)+",liveId="+liveId, "LOG_ADD_INFO");
                    }
                });
            }
        }, 25000);
        // Pauses instead of stopping, so the player keeps its source until the next
        // restartPlayback resets it.
        if (ijkMediaPlayer.isPlaying()) {
            ijkMediaPlayer.pause();
        }
    }

    @Override
    public void stopSdcard(int playType) {
    }

    /**
     * Releases the player after clearing requests and before dropping the pending delayed stop.
     * The ijkMediaPlayer field is created only in the constructor, so this instance cannot play
     * again after release.
     */
    @Override
    public void release() {
        subscriptions.clear();
        Objects.requireNonNull(ijkMediaPlayer, "AddxVideoIjkPlayer----release----ijkMediaPlayer is null");
        super.release();
        ijkMediaPlayer.release();
        workerHandler.removeCallbacksAndMessages(null);
        workerThread.quit();
    }

    /**
     * 白光 报警
     */
    @Override
    public void setWhiteLight(Boolean open, final ResultCallback callback) {

        // Sends one config entry with code 2 and, at the same time, polls queryWhiteLight so the
        // callback sees the live state while the update is pending.
        ArrayList<SingleConfigUpdateEntry.AloneConfig> list = new ArrayList<>();
        SingleConfigUpdateEntry.AloneConfig entry = new SingleConfigUpdateEntry.AloneConfig();
        entry.setCode(2);
        //value为1：不报警，value为2：报警
        entry.setValue(open ? 2 : 1);
        list.add(entry);
        SingleConfigUpdateEntry param = new SingleConfigUpdateEntry(deviceSource.getSerialNumber(), list);
        Observable<DataBaseResponse> whiteLightOb = AddxApiClient.getInstance().queryWhiteLight(new SerialNoEntry(deviceSource.getSerialNumber()));

        // Removes the poll from an earlier call before starting a new one, so rapid calls do not
        // leave several polls running.
        subscriptions.remove(whiteLightSubscription);
        //然后延迟拉取白光状态，实时更新
        whiteLightSubscription = Observable.interval(2, 4, TimeUnit.SECONDS).take(10).flatMap((rx.functions.Func1) new ObservableFunc(whiteLightOb, 1)).doOnCompleted(RxActions.emptyAction)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new WhiteLightSubscriber(callback));
        subscriptions.add(whiteLightSubscription);
        Subscription subscribe = AddxApiClient.getInstance().updateDeviceConfigAlone(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new HttpSubscriber<DataBaseResponse>() {

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    callback.onError(-1, "");
                    //如果存在异步请求 需要关闭
                    subscriptions.remove(whiteLightSubscription);
                }

                @Override
                public void doOnNext(DataBaseResponse response) {
                    // A result of 0 or more counts as success and stops the polling. A negative
                    // result calls neither callback method, and the poll keeps running until its
                    // ten ticks are used up.
                    if (response.getResult() >= 0) { //设置成功
                        callback.onComplete("0");
                        //如果存在异步请求 需要关闭
                        subscriptions.remove(whiteLightSubscription);

                    }
                }
            });
        subscriptions.add(subscribe);
    }

    @Override
    public String startRecord(ResultCallback callback) {
        // A missing player reports -1 to the callback and then throws.
        if (ijkMediaPlayer == null) {
            callback.onError(-1, "");
            throw new NullPointerException("AddxVideoIjkPlayer----setVolume----ijkMediaPlayer is null");
        }
        // onComplete(null) is called as soon as recording is requested, not when it ends. The
        // returned path tells the caller where the file is written.
        String path = VideoUiHelper.getRecordPath();
        ijkMediaPlayer.startRecordJ(path);
        callback.onComplete(null);
        return path;
    }

    @Override
    public void stopRecord(ResultCallback callback) {
        // Same null handling as startRecord: the callback is told of the error, then a
        // NullPointerException is thrown.
        if (ijkMediaPlayer == null) {
            callback.onError(-1, "");
            throw new NullPointerException("AddxVideoIjkPlayer----setVolume----ijkMediaPlayer is null");
        }
        ijkMediaPlayer.stopRecordJ();
        callback.onComplete(null);
    }

    @Override
    public void startInternal(Callback2 callback) {
        // Captures the start time before anything else. It records the request, cancels any
        // delayed stop still pending, and sends a request only if PLAYING is requested.
        startTimeMillis = SystemClock.elapsedRealtime();
        super.startInternal(callback);
        final String requestId = recordRequest("startLive", callback, false);
        workerHandler.removeCallbacksAndMessages(null);
        if (playingState == PlayingState.PLAYING) {
            final Observable<LiveResponse> startLiveObservable;
            connectionState.getAndSet(ConnectionState.CONNECTING);
            // Cancels the requests of any earlier start so an older response cannot arrive after
            // this one.
            subscriptions.clear();
            if (playType == PlayType.SD_CARD_PLAY) {
                PlayLocalVideoEntry entry = new PlayLocalVideoEntry();
                entry.setSerialNumber(deviceSource.getSerialNumber());
                // The API takes seconds, so the millisecond bounds are divided by 1000.
                // LocalPlayStartSubscriber handles the reply.
                entry.setStartTime(playingStartTime / 1000);
                entry.setEndTime(playingEndTime / 1000);
                LogUtils.e("AddxVideoIjkPlayer", "startLocalPlay" + entry.getStartTime() + "," + entry.getEndTime());
                Subscription subscribe = AddxApiClient.getInstance().playLocalVideo(entry).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LocalPlayStartSubscriber(this, requestId));
                subscriptions.add(subscribe);
            } else {
                LiveResolutionEntry liveResolutionEntry = new LiveResolutionEntry();
                liveResolutionEntry.setSerialNumber(deviceSource.getSerialNumber());
                // The requested resolution comes from the per-deviceSource live ratio stored in
                // VideoPreferences.
                liveResolutionEntry.setLiveResolution(VideoPreferences.getInstance(getMContext()).getLiveRatio(deviceSource));
                String liveResolution = liveResolutionEntry.getLiveResolution();
                LogUtils.w("AddxVideoIjkPlayer", "----startInternal=-----getStartLiveObservable-----" + liveResolution + "----" + (deviceSource == null ? "" : deviceSource.getSerialNumber()));
                startLiveObservable = AddxApiClient.getInstance().getStartLiveObservable(liveResolutionEntry);
                Subscription subscribe = startLiveObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpSubscriber<LiveResponse>() {
                        @Override
                        public void doOnError(final Throwable e) {
                            LogUtils.w("AddxVideoIjkPlayer", "----startInternal=-----getStartLiveObservable----doOnError-----" + (deviceSource == null ? "" : deviceSource.getSerialNumber()));
                            connectionState.getAndSet(ConnectionState.DISCONNECT);
                            // Both outcomes remove the entry that recordRequest created for this
                            // start.
                            removeDelayItemByRequestId(requestId);
                            liveId = "";
                            if (playingState == PlayingState.PLAYING) {
                                int error = -20001;
                                String errorMsg;
                                if (!NetworkUtils.isConnected(getMContext())) {
                                    error = -20001;
                                    errorMsg = String.format("Failed 网络未连接  error : %s", e.toString());
                                    IjkVideoPlayer.this.onError(null, error, 0);
                                } else {
                                    error = -111;
                                    errorMsg = String.format("Failed 网络连接但无法访问  error : %s", e.toString());
                                    IjkVideoPlayer.this.onError(null, error, 1);
                                }
                                LiveEventManager.getInstance().reportGetLiveUrlStatus(deviceSource.getSerialNumber(), false, errorMsg, "");
                                HashMap<String, String> properties = new HashMap<>();
                                properties.put("player_name", "默认直播器");
                                properties.put("live_start_type", liveStartType);
                                properties.put("error_code", String.valueOf(error));
                                properties.put("error_msg", e.getMessage());
                            }
                            playingState = PlayingState.ERROR;
                        }

                        @Override
                        public void doOnNext(LiveResponse response) {
                            RxBus.getDefault().post("获取直播地址:"+(SystemClock.elapsedRealtime()-startTimeMillis)+",liveId="+liveId, "LOG_ADD_INFO");
                            connectionState.getAndSet(ConnectionState.CONNECTED);
                            removeDelayItemByRequestId(requestId);
                            if (playingState == PlayingState.PLAYING) {
                                LogUtils.w("AddxVideoIjkPlayer", "----startInternal=-----getStartLiveObservable----doOnNext-----" + (deviceSource == null ? "" : deviceSource.getSerialNumber()));
                                parseRealPlayUrl(response);
                                String end = "";
                                restartPlayback();
                                // For devices that support sport auto, it refreshes the user
                                // config through the app-wide DeviceViewModel.
                                if (deviceSource.isSupportSportAuto()) {
                                    DeviceViewModel deviceViewModel = ViewModelUtils.getGlobal((Application)A4xContext.getInstance().getmContext(),DeviceViewModel.class);
                                    deviceViewModel.getUserConfig(deviceSource.getSerialNumber());
                                }
                                LogUtils.w("AddxVideoIjkPlayer", "----startInternal=-----getStartLiveObservable----doOnNext-----end--" + liveUrl + "----" + (deviceSource != null ? deviceSource.getSerialNumber() : end));
                            }
                        }
                    });
                subscriptions.add(subscribe);
            }
        }
    }

    // 解析直播地址，失败时上报并回调错误
    private void parseRealPlayUrl(LiveResponse response) {
        // A negative result reports failure and maps the server code to a player code:
        // -2002→-40001, -2112→-40002, -2001→-40003, -101→-99940, -2131→-40000, each with extra 0.
        // Any other code, such as -5, becomes onError(null, -111, -5).
        int nError = response.getResult();
        if (nError < 0) {
            liveId = "";
            HashMap<String, String> properties = MessageUtils.hashMapOf("player_name", "默认直播器");
            properties.put("live_start_type", liveStartType);
            String code = String.valueOf(response.getResult());
            properties.put("error_code", code);
            properties.put("error_msg", String.valueOf(response.getMsg()));
            LiveEventManager.getInstance().reportGetLiveUrlStatus(deviceSource.getSerialNumber(), false, response.toString(), "");


            if (nError == -2002) {
                nError = -40001;
                onError(null, nError, 0);
            } else if (nError == -2112) {
                nError = -40002;
                onError(null, nError, 0);
            } else if (nError == -2001) {
                nError = -40003;
                onError(null, nError, 0);
            } else if(nError== -101){
                nError = -99940;
                onError(null, nError, 0);
            } else if(nError== -2131){
                nError = -40000;
                onError(null, nError, 0);
            } else {
                nError = -111;
                onError(null, nError, response.getResult());
            }
            LogUtils.w("AddxVideoIjkPlayer", "----startInternal=-----getStartLiveObservable----parseRealPlayUrl-----nError-----result < Const.ResponseCode.CODE_OK---" + (deviceSource == null ? "" : deviceSource.getSerialNumber()));
        } else {
            liveId = response.getData().liveId;
            LiveEventManager.getInstance().reportGetLiveUrlStatus(deviceSource.getSerialNumber(), true, "", liveId);
            LiveEventManager.getInstance().reportPrepareLive(deviceSource.getSerialNumber(), liveId);
            liveUrl = response.getData().getLiveUrl();
            audioUrl = response.getData().getAudioUrl();
            if (transferProtocol == TransferProtocol.RTMP) {
                liveUrl = liveUrl.replace("rtmp://", "rtmps://");
            } else if (transferProtocol == TransferProtocol.RTSP) {
                liveUrl = liveUrl.replace("rtmp://", "rtsp://");
            } else if (transferProtocol == TransferProtocol.P2P) {
                liveUrl = "syp2p://ADDX-000004-S=XXZH";
            }
        }
    }
}
