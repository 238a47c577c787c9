/*
 * Abstract base for a camera-device video player behind Player2: it holds the device, a weakly
 * held listener, play and display states and the mute flag, and leaves media, recording and PTZ
 * work to subclasses. Starting goes through startInternal, which restarts a 40-second scheduled
 * task, marks playing, drops removable pending commands, begins keep-alive polling and tells the
 * listener playback is in progress; stopLive, callBackOnErrorToViewIfActive and release undo these
 * steps. Commands are tracked by recordRequest, which files each DelayedRequest both in a map
 * keyed by request id and in a DelayQueue so it falls due after 20 seconds. setDataSource must run
 * before starting, since the keep-alive paths dereference the device.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.SurfaceView
import androidx.activity.c_2
import app.api.KeepAliveManager
import app.audio.AudioRouteUtils
import media.player.bridge.BooleanHolder
import media.player.bridge.RecordListCallback
import media.player.bridge.ResultCallback
import media.player.bridge.VideoInfoCallback
import com.a4x.player.A4xCommonEntity
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.request.KeepAliveEntry
import com.ai.addx.model.request.SdcardPlaybackEntry
import com.ai.addx.model.response.BaseResponse
import com.ai.addx.model.response.PreLocationResponse
import com.ai.addxbase.A4xContext
import com.ai.addxbase.IDeviceClient
import com.ai.addxnet.AddxApiClient
import com.blankj.rxbus.RxBus
import live.events.LiveEventManager
import java.lang.System.currentTimeMillis
import java.lang.ref.WeakReference
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.DelayQueue
import java.util.concurrent.Delayed
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import app.player.BitmapCallback
import app.player.Callback2
import app.player.KeepAliveCallback
import app.player.Player2
import app.player.PlayerListener
import app.player.PlayerStatInfo
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import subscriber.ResponseSubscriber

abstract class BaseAddxVideoPlayer() : Player2 {

    /**
     * Open so a subclass can log under its own tag.
     */
    open var TAG: String = BaseAddxVideoPlayer::class.java.simpleName

    @JvmField
    protected var deviceSource: DeviceBean? = null

    @JvmField
    @Volatile
    var listenerRef: WeakReference<PlayerListener>? = null

    /**
     * Set to PREPARING by startInternal, while playingState becomes PLAYING; both go to STOP or
     * ERROR together.
     */
    @JvmField
    @Volatile
    protected var displayState = PlayingState.STOP

    /**
     * Only this state decides whether callBackOnErrorToViewIfActive notifies the listener.
     */
    @JvmField
    @Volatile
    protected var playingState = PlayingState.STOP

    @JvmField
    @Volatile
    protected var playType = PlayType.NORMAL_PLAY

    @JvmField
    protected val keepAliveSubscriptions = CompositeSubscription()

    @JvmField
    protected val commandSubscriptions = CompositeSubscription()

    private var keepAliveRequest: Subscription? = null

    val mContext: Context by lazy {
        A4xContext.getInstance().getmContext()
    }


    /**
     * Starts true and is reloaded per serial number in setDataSource; the base audioEnable stores
     * the inverse of its argument here.
     */
    @JvmField
    protected var muted: Boolean = true

    var mPlayTime: Long = 0L
    var mVideoduration: Long = 0

    /**
     * Request id to pending request; every entry is also queued in channelMessageDelayQueue, so
     * both must be changed together.
     */
    var channelMessageMap: ConcurrentHashMap<String, DelayedRequest>? = ConcurrentHashMap()
    var channelMessageDelayQueue: DelayQueue<Delayed> = DelayQueue<Delayed>()

    var mOptMessageThreadEnable = true
    var mDelayThread: Thread? = null

    /**
     * In seconds; DelayedRequest turns it into an absolute deadline in milliseconds.
     */
    val COMMAND_TIMEOUT_SPAN: Long = 20L

    var mRetryCountInB: Int = 1
    @JvmField
    protected var handler = Handler(Looper.getMainLooper())

    /**
     * Stamped onto every recorded request; clearCommandRemoveableDelayTask only drops requests
     * whose stamp equals the current value.
     */
    @JvmField
    var delayType: Int = 1

    var playerStatsInfo: PlayerStatInfo? = PlayerStatInfo()
    override fun getPlayerStatInfo(): PlayerStatInfo? {
        return playerStatsInfo
    }

    /**
     * Runs the 40-second task whose future is kept in mTimeoutFuture so later calls can cancel it.
     */
    var mScheduledThreadPoolExecutor = ScheduledThreadPoolExecutor(3)
    var mTimeoutFuture: ScheduledFuture<*>? = null
    open fun init() {
        // The delay thread hands every request whose time ran out to its callback as a timeout
        // (on the main thread), until release stops it.
        mDelayThread = Thread {
            while (mOptMessageThreadEnable) {
                val request = try {
                    channelMessageDelayQueue.take() as DelayedRequest
                } catch (e: InterruptedException) {
                    break
                }
                channelMessageMap?.remove(request.requestId, request)
                val callback = request.callback?.get() ?: continue
                handler.post {
                    callback.error(Callback2.ErrorCodes.INSTANCE.getERROR_TIMEOUT(), "${request.action} timeout", null)
                }
            }
        }
        val thread = mDelayThread!!
        thread.start()
    }

    /**
     * The time argument is seconds from now; init replaces it with an absolute deadline, e.g. 20
     * at clock T becomes T + 20000 ms.
     */
    class DelayedRequest(
        var time: Long,
        var requestId: String,
        var action: String,
        var callback: WeakReference<Callback2>?,
        var delayType: Int,
        var mustCallback: Boolean
    ) :
        Delayed {
        var data: Any? = null

        init {
            time = currentTimeMillis() + time * 1000L
        }

        /**
         * Pushes the deadline out from the current time, not from the old deadline.
         */
        fun updateDelayTime(delayTime: Long) {
            time = currentTimeMillis() + delayTime * 1000L
        }

        /**
         * Remaining time until the deadline, negative once passed; DelayQueue hands the item out
         * only when this is zero or less.
         */
        override fun getDelay(timeUnit: TimeUnit): Long {
            return timeUnit.convert(time - currentTimeMillis(), TimeUnit.MILLISECONDS)
        }

        /**
         * Earlier deadlines sort first; equal deadlines return -1, so two requests never compare
         * as equal.
         */
        override fun compareTo(other: Delayed?): Int {
            return if (time - (other as? DelayedRequest)!!.time <= 0) -1 else 1
        }
    }
    fun getDelayItemByRequestId(requestId: String?): DelayedRequest? {
        return channelMessageMap?.get(requestId)
    }
    fun recordRequest(action: String, callback: Callback2?): String {
        return recordRequest(action, callback, false)
    }
    /**
     * The id is the action plus the current millisecond, so two calls for one action within the
     * same millisecond share an id: the map keeps only the later request while the queue holds
     * both.
     */
    fun recordRequest(action: String, callback: Callback2?, mustCallback: Boolean): String {
        val requestId = "${action}_${currentTimeMillis()}"
        //存入map 和 delay队列--- 监听回调超时事件
        //初始化Delay队列请求对象 ---用于监听超时事件
        var request = DelayedRequest(
            COMMAND_TIMEOUT_SPAN,
            requestId,
            action,
            WeakReference<Callback2>(callback),
            delayType,
            mustCallback
        )
        channelMessageMap?.put(requestId, request)
        channelMessageDelayQueue.put(request)
        return requestId
    }


    /**
     * Removes the map entry and then that same object from the queue; an unknown id returns null
     * and leaves the queue unchanged.
     */
    fun removeDelayItemByRequestId(requestId: String?): DelayedRequest? {
        var b =  channelMessageMap?.remove(requestId)
        channelMessageDelayQueue.remove(b)
        return b
    }

    abstract override fun setVolume(volume: Float)

    override fun setDataSource(source: DeviceBean?) {
        // Throws NullPointerException with this message when source is null.
        Objects.requireNonNull(source, "AddxVideoIjkPlayer---setDataSourc-source is null")
        deviceSource = source
        // Registers the device's kill-keep-alive setting with KeepAliveManager under its serial
        // number.
        KeepAliveManager.INSTANCE.setDeviceKeepAlive(
            deviceSource!!.getSerialNumber(),
            deviceSource!!.isKillKeepAlive()
        )
        muted = AudioRouteUtils.getMuteState(deviceSource?.serialNumber)
    }

    override fun setListener(listener: PlayerListener?) {
        Objects.requireNonNull(listener, ("----setListener----mAddxPlayerStateListener is null"))
        listenerRef = WeakReference<PlayerListener>(listener)
    }

    abstract override fun screenShot(bitmapCallback: BitmapCallback)

    override fun setResolution(ratio: String, callback: ResultCallback) {
        LogUtils.e(TAG, "changeVideoRatio----" + ratio + "-------" + (if (deviceSource == null) "" else deviceSource!!.getSerialNumber()));
    }

    abstract override fun onMicFrame(frame: ByteArray)

    abstract override fun switchHandsetAndSpeaker(enable: Boolean?)

    abstract override fun startRecord(callBack: ResultCallback): String

    abstract override fun stopRecord(callBack: ResultCallback)

    abstract override fun setKeepAlive()

    abstract override fun stopSdcard(stopCode: Int)

    /**
     * Records the playback start time and goes through the common start path with a callback that
     * ignores both outcomes.
     */
    override fun startSdcard(time: Long) {
        playType = PlayType.SD_CARD_PLAY
        mPlayTime = time
        startInternal(object : Callback2{
            override fun error(code: Int?, message: String?, throwable: Throwable?) {}
            override fun completed(obj: Any?) {}
        })
    }

    abstract override fun setRenderView(surfaceView: SurfaceView)

    /**
     * Cancels the timeout, drops commands and removable pending requests, stops keep-alive and
     * turns audio and talk off before telling the listener state 3 with ERR_FAILED.
     */
    override fun stopLive() {
        LogUtils.d(
            TAG, "AddxWebRtc------stopplay----------------playingState：" + displayState + "---sn:${deviceSource?.serialNumber}"
        );
        mTimeoutFuture?.cancel(true);
        commandSubscriptions.clear()
        clearCommandRemoveableDelayTask()
        stopHeartJump();
        displayState = PlayingState.STOP;
        playingState = PlayingState.STOP;
        audioEnable(false);
        speakEnable(false)
        listenerRef?.get()?.onPlayerState(
            3,
            A4xCommonEntity.ErrorMessage.ERR_FAILED
        )
    }

    /**
     * Requests flagged mustCallback, or stamped with another delayType, stay in both the map and
     * the queue; the map iterator's remove does not throw on a ConcurrentHashMap.
     */
    open fun clearCommandRemoveableDelayTask(){
        if(channelMessageMap != null && channelMessageMap!!.size > 0){
            var it = channelMessageMap!!.iterator()
            while (it.hasNext()) {
                var request = it.next().value;
                if(!request.mustCallback && request.delayType == this.delayType){
                    it.remove()
                    channelMessageDelayQueue.remove(request)
                }
            }
        }
    }


    /**
     * Without a device it only logs and returns, so nothing is started or reported.
     */
    override fun startLive(resolution: String, customParam: BooleanHolder) {
        if (deviceSource == null) {
            LogUtils.d(TAG, "--startplay----------------mDeviceSnSource == null")
            return
        }
        playType = PlayType.NORMAL_PLAY
        startInternal(object : Callback2{
            override fun error(code: Int?, message: String?, throwable: Throwable?) {
                LogUtils.w(TAG, "showAndSendPlay-------callBackOnErrorToViewIfActive-----PlayerErrorState.ERROR_TIME_OUT- ")
            }
            override fun completed(obj: Any?) {

            }
        })
    }

    /**
     * The previous timeout task is cancelled before a new one is scheduled, so only one is ever
     * pending.
     */
    open fun startInternal(playerCallback: Callback2) {
        mTimeoutFuture?.cancel(true);
        startTimeoutCount()
        playingState = PlayingState.PLAYING;
        // With the base audioEnable this keeps muted at its current value, e.g. true stays true.
        audioEnable(!muted);
        clearCommandRemoveableDelayTask();
        beginHeartJump();
        displayState = PlayingState.PREPARING;
        // The listener gets state 1 with ERR_IN_PROGRESS and a fixed 1280x720 size, whatever the
        // stream later delivers.
        if(listenerRef != null){
            listenerRef?.get()?.onPlayerState(
                1,
                A4xCommonEntity.ErrorMessage.ERR_IN_PROGRESS
            )
            listenerRef?.get()?.onVideoSizeChanged(this, A4xCommonEntity.VideoResolution.VIDEO_SIZE_1280x720.value)
        }
    }

    /**
     * Overwrites mTimeoutFuture without cancelling it, so callers cancel the old future first.
     */
    fun startTimeoutCount() {
        mTimeoutFuture = mScheduledThreadPoolExecutor.schedule(c_2(this, 18), 40, TimeUnit.SECONDS)
    }
    open fun beginHeartJump() {
        LogUtils.w(
            TAG,
            "---beginHeartJump---------isSupportBattery:" + deviceSource?.isSupportBattery() + "----------" + deviceSource?.serialNumber
        )
        // Battery support is checked only when deviceModel is known; with no model the check is
        // skipped and keep-alive proceeds.
        if (deviceSource?.deviceModel != null) {
            if (!deviceSource?.isSupportBattery()!!) {
                return
            }
        }
        // Throws if deviceSource is null; keep-alive starts only when not disabled for the device
        // and none is already running.
        if (!deviceSource?.isKillKeepAlive()!!) {
            if (keepAliveSubscriptions.hasSubscriptions()) {
                return
            }
            keepAliveSubscriptions.add(keepAliveIfNeed())
        }
    }

    open fun keepAliveIfNeed(): Subscription {
        Objects.requireNonNull(deviceSource, "\$TAG---keepAliveIfNeed---mDeviceSnSource is null")
        val keepAliveBody = KeepAliveEntry()
        keepAliveBody.seconds = 30
        keepAliveBody.serialNumber = deviceSource?.serialNumber
        // Ticks at once and then every 5 seconds on the io scheduler, delivered on the main
        // thread; take caps the count at Int.MAX_VALUE.
        return Observable.interval(
            0,
            5,
            TimeUnit.SECONDS
        ).take(Int.MAX_VALUE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseSubscriber<Long?>() {
                override fun doOnNext(aLong: Long?) {
                    // A keep-alive request goes out only when no earlier request is still pending;
                    // the request's own subscription is then added to keepAliveSubscriptions.
                    if (keepAliveRequest?.isUnsubscribed != false) {
                        keepAliveRequest?.let { keepAliveSubscriptions.remove(it) }
                        val keepAliveBody1 = KeepAliveEntry()
                        keepAliveBody1.seconds = 30
                        keepAliveBody1.serialNumber = deviceSource?.serialNumber
                        val keepAliveStart = SystemClock.elapsedRealtime()
                        RxBus.getDefault().post("保活->sn=" + keepAliveBody1.serialNumber, "LOG_ADD_INFO")
                        keepAliveRequest = AddxApiClient.getInstance().keepAlive(keepAliveBody1)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(KeepAliveCallback(keepAliveStart, this@BaseAddxVideoPlayer))
                        keepAliveSubscriptions.add(keepAliveRequest)
                    }
                }

                override fun doOnError(e: Throwable?) {
                    e?.printStackTrace()
                }
            })
    }

    fun keepAliveResponse(response: BaseResponse?) {
        LogUtils.w(TAG, "--keepAliveResponse-------------")
        // A result of 0 counts as success; any other result, including a null response, is
        // reported with the serial number, and this requires deviceSource to be set.
        if (response?.result == 0) {
            //保活成功
        } else {
            LiveEventManager.getInstance().reportKeepLiveFailed(deviceSource!!.serialNumber, response?.result.toString() + "",response.toString())
        }
    }

    fun keepAliveResponseError(e: Throwable) {
        LogUtils.w(TAG, "--keepAliveResponseError-----onError-----------")
    }

    /**
     * CompositeSubscription.clear unsubscribes everything but leaves the composite usable, so
     * beginHeartJump can add to it again.
     */
    open fun stopHeartJump() {
        LogUtils.w(
            TAG,
            "---stopHeartJump-------------------" + deviceSource?.serialNumber
        )
        keepAliveSubscriptions.clear()
    }

    /**
     * The flag and interrupt end the delay thread and the executor is shut down; without a device
     * nothing else is released, and the listener is not notified.
     */
    override fun release() {

        mOptMessageThreadEnable = false;
        if(mDelayThread != null){
            mDelayThread?.interrupt()
            mDelayThread = null
        }
        mScheduledThreadPoolExecutor.shutdown()
        if (deviceSource == null) {
            LogUtils.d(TAG, "--release----------------mDeviceSnSource == null")
            return
        }
        Log.w(TAG, "releaseplayer----------------------------------------");
        commandSubscriptions.clear();
        stopHeartJump();
        audioEnable(false);
        mTimeoutFuture?.cancel(true)
    }

    /**
     * The listener hears state 4 only while playingState is PLAYING; both states then become
     * ERROR, so a second call does not notify again.
     */
    open fun callBackOnErrorToViewIfActive(errorId: Int) {
        if (playingState == PlayingState.PLAYING && listenerRef != null) {
            LogUtils.e(TAG, "callBackOnErrorToViewIfActive----onError --------:$errorId");
            listenerRef?.get()?.onPlayerState(
                4,
                A4xCommonEntity.ErrorMessage.ERR_FAILED
            )
        }
        displayState = PlayingState.ERROR;
        playingState = PlayingState.ERROR;
        mTimeoutFuture?.cancel(true);
    }

    abstract override fun setWhiteLight(enable: Boolean?, callback: ResultCallback)

    abstract override fun setPtz(direction: Float?, zoomScale: Float?, callback: ResultCallback)

    abstract override fun setPreLocationPoint(sn: String, callback: ResultCallback)

    /**
     * Switches to SD-card data mode and cancels the timeout without scheduling a new one.
     */
    override fun dayHasVideo(sdcardPlaybackEntry: SdcardPlaybackEntry, callback: VideoInfoCallback?) {
        LogUtils.d(TAG, "--getSdHasVideoDays------${deviceSource?.serialNumber}")
        playType = PlayType.SD_CARD_GET_DATA
        clearCommandRemoveableDelayTask();
        mTimeoutFuture?.cancel(true)
    }

    /**
     * Unlike dayHasVideo, this restarts the 40-second task after cancelling it.
     */
    override fun getSDVideoList(entry: SdcardPlaybackEntry, callback: RecordListCallback) {
        LogUtils.d(TAG, "--getSdVideoList------${deviceSource?.serialNumber}")
        playType = PlayType.SD_CARD_GET_DATA
        clearCommandRemoveableDelayTask();
        mTimeoutFuture?.cancel(true)
        startTimeoutCount()

    }



    abstract override fun getPreLocationPoints(sn: String, callback: IDeviceClient.Callback2<List<PreLocationResponse.PreLocationData.PreLocationEntry>>)

    abstract override fun deletePreLocationPoint(sn: String, index: Int, callback: IDeviceClient.Callback2<Any>)



    abstract override fun setAlarm(callback: ResultCallback)

    abstract override fun addPreLocationPoint(sn: String, location: String, callback: IDeviceClient.Callback2<String>)

    abstract override fun speakEnable(enable: Boolean)

    /**
     * The base mute flag is the inverse of the argument; subclasses may override this to drive
     * actual audio output.
     */
    override fun audioEnable(enable: Boolean) {
        muted = !enable
    }

    abstract override fun isPlaying(): Boolean?

    abstract override fun isPreparing(): Boolean?

    enum class PlayingState {
        PREPARING,PLAYING,STOP,ERROR
    }
    enum class PlayType {
        SD_CARD_GET_DATA,SD_CARD_PLAY,NORMAL_PLAY
    }

}
