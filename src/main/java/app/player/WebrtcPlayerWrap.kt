/*
 * Adapts a per-device RtcPlayer obtained from PlayerController to the Player2 interface,
 * forwarding live view, recording, SD-card playback, PTZ, light, alarm and audio calls to it. The
 * constructor initialises the SDK, and setDataSource then creates the player and registers state,
 * audio and push listeners on it. Until setDataSource runs, mPlayer is null and every forwarding
 * call is silently skipped. State events update mPlayState, which isPlaying and isPreparing read,
 * and are relayed to a weakly held PlayerListener. Preset-point listing, deletion and upload go
 * through AddxApiClient on the IO scheduler, with results delivered on the Android main thread.
 */
package app.player

import android.view.SurfaceView
import com.a4x.player.A4xCommonEntity
import com.a4x.player.A4xVideoViewRender
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.Utils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.request.CommonPreLocationEntry
import com.ai.addx.model.request.PreLocationEntity
import com.ai.addx.model.request.SdcardPlaybackEntry
import com.ai.addx.model.request.SerialNoEntry
import com.ai.addx.model.response.PreLocationResponse
import com.ai.addxbase.AccountManager
import com.ai.addxbase.IDeviceClient
import com.ai.addxnet.AddxApiClient
import com.ai.addxvideo.addxvideoplay.PreLocationAdapter
import com.alibaba.fastjson.JSON
import java.lang.ref.WeakReference
import aiassistant.ui.DispatchCallback
import app.api.KeepAliveManager
import app.audio.VideoUiHelper
import app.automation.geofence.MultiCallback
import app.listener2.ListenerAdapter
import app.log.upload.FileLogUploader
import media.player.bridge.BooleanHolder
import media.player.bridge.DevicePushListener
import media.player.bridge.LocalAudioListener
import media.player.bridge.PlayerController
import media.player.bridge.PlayerListener as PlayerStateListener
import media.player.bridge.RecordListCallback
import media.player.bridge.ResultCallback
import media.player.bridge.Player2 as RtcPlayer
import media.player.bridge.ServiceContext
import media.player.bridge.StringArrayHolder
import media.player.bridge.VideoInfoCallback
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import v1.SaveRockerData

class WebrtcPlayerWrap(
    appInfo: ServiceContext.AppInfo,
    serverUrl: String
) : Player2 {
    /**
     * Created only in setDataSource, so all player calls use the safe-call operator and do nothing
     * before then.
     */
    var mPlayer: RtcPlayer? = null
    /**
     * Holds the last state reported by the player's state listener. The initial 0 means
     * isPreparing reports false before any event arrives.
     */
    var mPlayState = 0
    var mSource: DeviceBean? = null
    var mStateListener: PlayerStateListener? = null
    var mDevDataPushListener: DevicePushListener? = null
    var mLocalAudioDataListener: LocalAudioListener? = null
    /**
     * The UI listener is held weakly, so this wrapper does not keep it alive. Events arriving
     * after it has been collected are dropped.
     */
    var mPlayerStateListener: WeakReference<PlayerListener>? = null
    /**
     * Replaced on every addPreLocationPoint call, so only the handler for the latest request is
     * stored here.
     */
    var mAddPreLocationPointCallBack: ResultCallback? = null
    var TAG = "WebrtcPlayerWrap"

    init {
        // Uses the token of the current AccountManager user. The !! throws if no user is logged
        // in.
        PlayerController.instance().a4xSDKInit(
            Utils.getApp().applicationContext,
            appInfo,
            serverUrl,
            AccountManager.getInstance().user!!.token.token
        )
    }

    /**
     * Stores a new result handler in mAddPreLocationPointCallBack, then asks the player for a
     * screenshot through a MultiActionCallback that carries the caller's callback, this wrapper,
     * the point name and the serial number.
     */
    override fun addPreLocationPoint(
        pointName: String?,
        serialNumber: String?,
        callback: IDeviceClient.Callback2<String>?
    ) {
        LogUtils.d(TAG, "======addPreLocationPoint")
        mAddPreLocationPointCallBack = object : ResultCallback {
            // The device's code and errMsg are discarded. The caller always receives -10000000
            // with an empty message.
            override fun onError(code: Int, errMsg: String) {
                callback?.onResult(
                    IDeviceClient.ResponseStatus(
                        -10000000,
                        ""
                    )
                )
            }

            override fun onComplete(data: Any?) {
                LogUtils.d(TAG, "======addPreLocationPoint===onComplete===data:$data")
                // The reply must be a JSON string parsed into SaveRockerData. Its coordinate is
                // combined with the caller's point name and serial number into the upload entity.
                // Any non-string reply yields -10000000 with "data is not string".
                if (data is String) {
                    val saveRocker =
                        JSON.parseObject(data, SaveRockerData::class.java)
                    LogUtils.d(
                        TAG,
                        "======addPreLocationPoint===saveRocker.coordinate:${saveRocker.coordinate}===callBack is null:${callback == null}"
                    )
                    val entity = PreLocationEntity()
                    entity.rotationPointName = pointName
                    entity.serialNumber = serialNumber
                    entity.coordinate = saveRocker.coordinate
                    // Uploads the picture found at PreLocationAdapter.tempPicturePath together
                    // with the entity. Success goes to DispatchCallback and errors go to
                    // ResponseResultHandler.
                    AddxApiClient.getInstance()
                        .uploadPreLocation(PreLocationAdapter.tempPicturePath, entity)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                            DispatchCallback(this@WebrtcPlayerWrap, callback, saveRocker, 3),
                            ResponseResultHandler(callback, 4)
                        )
                } else {
                    callback?.onResult(IDeviceClient.ResponseStatus(-10000000, "data is not string"))
                }
            }
        }
        mPlayer?.screenshot(MultiActionCallback(callback, this, pointName, serialNumber, 0))
    }

    override fun audioEnable(enable: Boolean) {
        LogUtils.d(TAG, "=====WebrtcPlayerWrap, audioEnable")
        mPlayer?.audioEnable(enable)
    }

    /**
     * The !! throws when the entry is null. Times are converted from milliseconds to seconds by
     * integer division, so 1999 ms becomes 1 s.
     */
    override fun dayHasVideo(sdcardPlaybackEntry: SdcardPlaybackEntry?, callback: VideoInfoCallback?) {
        LogUtils.d(
            TAG,
            "=====getSdHasVideoDays, starttime=${sdcardPlaybackEntry!!.startTime}"
        )
        mPlayer?.dayHasRecord(
            sdcardPlaybackEntry.startTime / 1000L,
            sdcardPlaybackEntry.endTime / 1000L,
            callback
        )
    }

    override fun deletePreLocationPoint(
        serialNumber: String?,
        pointId: Int,
        callback: IDeviceClient.Callback2<Any>?
    ) {
        LogUtils.d(TAG, "======deletePreLocationPoint")
        val entity = CommonPreLocationEntry().apply {
            this.serialNumber = serialNumber
            this.pointId = pointId
        }
        // Each of these Rx chains places subscribeOn after observeOn. subscribeOn still moves the
        // request itself onto the IO scheduler, while observeOn delivers the result on the main
        // thread.
        AddxApiClient.getInstance()
            .deletePreLocation(entity)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .apply {
                subscribe(
                    ResponseResultHandler(callback, 2),
                    ResponseResultHandler(callback, 3)
                )
            }
    }

    override fun getPreLocationPoints(
        serialNumber: String?,
        callback: IDeviceClient.Callback2<List<PreLocationResponse.PreLocationData.PreLocationEntry>>?
    ) {
        LogUtils.d(TAG, "======getPreLocationPoints")
        val entity = SerialNoEntry(serialNumber)
        AddxApiClient.getInstance()
            .loadPreLoacation(entity)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .apply {
                // Success and error go to separate ResponseResultHandler instances with distinct
                // index arguments. The same pattern is used in deletePreLocationPoint.
                subscribe(
                    ResponseResultHandler(callback, 0),
                    ResponseResultHandler(callback, 1)
                )
            }
    }

    override fun getSDVideoList(
        serialNumber: SdcardPlaybackEntry?,
        callback: RecordListCallback?
    ) {
        // The parameter named serialNumber is the playback entry. The !! and the
        // millisecond-to-second division behave as in dayHasVideo.
        LogUtils.d(TAG, "=====getSdVideoList,starttime=${serialNumber!!.startTime}")
        mPlayer?.getRecordFileList(
            serialNumber.startTime / 1000,
            serialNumber.endTime / 1000,
            callback
        )
    }

    override fun isPlaying(): Boolean {
        LogUtils.d(TAG, "=====isPlaying")
        // Only state 2 counts as playing.
        return mPlayState == 2
    }

    override fun isPreparing(): Boolean {
        LogUtils.d(TAG, "=====isPreparing")
        // Every state except 0, 5 and 6 counts as preparing, including 2. So with mPlayState = 2,
        // both isPlaying and isPreparing return true.
        return mPlayState != 0 &&
                mPlayState != 5 &&
                mPlayState != 6
    }

    override fun release() {
        LogUtils.d(TAG, "=====release")
        // The player is destroyed by serial number through the controller. If no source was set,
        // the serial passed is null.
        PlayerController.instance().destroyPlayer(mSource?.serialNumber)
    }

    override fun screenShot(callback: BitmapCallback?) {
        LogUtils.d(TAG, "=====screenShot")
        // The bitmap result is routed through a ListenerAdapter built from this wrapper, the
        // caller's callback and 22.
        mPlayer?.screenshot(ListenerAdapter(this, callback, 22))
    }

    override fun setAlarm(callbak: ResultCallback?) {
        LogUtils.d(TAG, "======triggerAlarm")
        mPlayer?.triggerAlarm(callbak)
    }

    override fun setDataSource(device: DeviceBean) {
        LogUtils.d(TAG, "====setDataSource, devId=${device.serialNumber}")
        // An existing player is reused. A second call with another device keeps the player created
        // for the first serial, while mSource switches to the new device.
        mPlayer = mPlayer ?: PlayerController.instance().createPlayer(device.serialNumber)
        mSource = device
        // Keep-alive is configured for the device's serial number using its isKillKeepAlive flag.
        KeepAliveManager.INSTANCE
            .setDeviceKeepAlive(device.serialNumber, device.isKillKeepAlive)
        // Created once and reused across setDataSource calls. It reads mSource and
        // mPlayerStateListener when each event fires, so a later setListener takes effect without
        // re-registering.
        mStateListener = mStateListener ?: object : PlayerStateListener {
            override fun onState(
                sn: String?,
                state: Int,
                msg: A4xCommonEntity.ErrorMessage?
            ) {
                LogUtils.d(
                    TAG,
                    "======PlayerStateListener, onState=${state}--WebrtcPlayerWrap_hash:${this@WebrtcPlayerWrap.hashCode()}--listen is null:${mPlayerStateListener?.get() == null}---mSource:${mSource?.serialNumber}"
                )
                // The state is stored before forwarding, so a listener that queries isPlaying from
                // onPlayerState sees the new state.
                mPlayState = state
                mPlayerStateListener?.get()?.onPlayerState(state, msg)
            }

            override fun onStreamStats(recvStats: Int) {
                LogUtils.d(
                    TAG,
                    "======PlayerStateListener, recvStats=$recvStats--WebrtcPlayerWrap_hash:${this@WebrtcPlayerWrap.hashCode()}----listen is null:${mPlayerStateListener?.get() == null}---mSource:${mSource?.serialNumber}"
                )
                mPlayerStateListener?.get()?.onDownloadSpeedUpdate(recvStats.toLong())
            }

            override fun onDebug(p0: MutableMap<String, String>?) {
            }

        }
        mPlayer?.setPlayerStateListener(mStateListener)
        mPlayer?.setLogReportListener(MultiCallback(this, 19))
        // Recreated and re-registered on every setDataSource call. Microphone frames go to the
        // listener's onMicFrame, not to this wrapper's empty onMicFrame.
        var localAudioListener =object :LocalAudioListener{
            override fun OnLocalAudio(p0: ByteArray?) {
                mPlayerStateListener?.get()?.onMicFrame(p0)
            }

        }
        mLocalAudioDataListener = localAudioListener
        mPlayer?.setLocalAudioListener(localAudioListener)
        var devicePushListener = object : DevicePushListener{
            override fun onDevicePush(p0: String?, p1: Any?) {
                LogUtils.d(
                    TAG,
                    "======onDevicePush, instancetype=${p1}---WebrtcPlayerWrap_hash:${this@WebrtcPlayerWrap.hashCode()}----listen is null:${mPlayerStateListener?.get() == null}--mSource:${mSource?.serialNumber}"
                )
                // Device push messages are passed through unchanged.
                mPlayerStateListener?.get()
                    ?.onDeviceMsgPush(p0, p1)
            }

        }
        mDevDataPushListener = devicePushListener
        mPlayer?.setDevDataPushListener(devicePushListener)
    }

    /**
     * Requires setDataSource first, because mSource is unwrapped with !!. parseRatio fills the
     * map, and the values are sent in HashMap iteration order. If the map is empty, the log call's
     * values[0] throws.
     */
    fun setDeviceModel() {
        val ratio = HashMap<Int, String>().also {
            VideoUiHelper.parseRatio(it, mSource!!)
        }
        val holder = StringArrayHolder()
        mSource?.serialNumber
        holder.values = ratio.values.toTypedArray()
        LogUtils.d(TAG, "setDeviceModel---:" + holder.values[0])
        mPlayer?.setDeviceModel(holder)
    }

    override fun setListener(listener: PlayerListener?) {
        LogUtils.d(
            TAG,
            "=====setListener, surfaceView=----------WebrtcPlayerWrap_hash:${hashCode()}-----mSource:" + mSource?.serialNumber
        )
        // A null listener still gets wrapped, which leaves every forwarded event with no receiver.
        mPlayerStateListener = WeakReference(listener)
    }

    override fun setPreLocationPoint(pointId: String?, callback: ResultCallback?) {
        LogUtils.d(TAG, "======setPreLocationPoint")
        mPlayer?.setPreset(pointId, callback)
    }

    override fun setPtz(
        horizontalOrientation: Float?,
        verticalOrientation: Float?,
        callback: ResultCallback?
    ) {
        // Both arguments are unwrapped with !!, so a null direction throws. Overload resolution
        // then picks the non-null setPtz, whose height and weight parameters receive the
        // horizontal and vertical values.
        setPtz(horizontalOrientation!!, verticalOrientation!!, callback)
    }

    override fun setRenderView(surfaceView: SurfaceView?) {
        LogUtils.d(
            TAG,
            "=====setRenderView, surfaceView=${surfaceView}, player=${mPlayer}"
        )
        // The view must be an A4xVideoViewRender. Any other view, or null, makes the cast throw,
        // but only when a player exists, because arguments to a skipped safe call are never
        // evaluated.
        mPlayer?.setRenderView(surfaceView as A4xVideoViewRender)
    }

    override fun setResolution(resolution: String?, callback: ResultCallback) {
        LogUtils.d(TAG, "=====setResolution, ratio=$resolution")
        mPlayer?.setResolution(resolution, callback)
    }

    override fun setVolume(volume: Float) {
        LogUtils.d(TAG, "=====setVolume")
        mPlayer?.setVolume(volume.toDouble())
    }

    override fun setWhiteLight(enable: Boolean?, callback: ResultCallback?) {
        LogUtils.d(TAG, "======sendWightLight")
        mPlayer?.setWhiteLight(enable, callback)
    }

    override fun speakEnable(enable: Boolean) {
        LogUtils.d(TAG, "======setMicEnable, enable=$enable")
        mPlayer?.speakEnable(enable)
    }

    override fun startLive(resolution: String, parse: BooleanHolder) {
        LogUtils.d(TAG, "=====startLive==resolution:$resolution")
        // The log level and the live log file path are reapplied on every live start.
        setLogLevel()
        mPlayer?.startLive(resolution, parse)

    }

    override fun startRecord( callback: ResultCallback?): String {
        // The path comes from VideoUiHelper and is returned at once, before the callback reports
        // whether recording actually started.
        val path = VideoUiHelper.getRecordPath()
        LogUtils.d(TAG, "======startRecording, path=$path")
        mPlayer?.startRecord(path, callback)
        return path
    }

    override fun startSdcard(startTime: Long) {
        LogUtils.d(TAG, "=====startSdcard")
        mPlayer?.startPlayback(startTime)
    }

    override fun stopLive() {
        LogUtils.d(TAG, "=====stopLive")
        mPlayer?.stopLive(20)
    }

    override fun stopRecord(stopRecordCallback: ResultCallback?) {
        LogUtils.d(TAG, "======stopRecording")
        mPlayer?.stopRecord(stopRecordCallback)
    }

    fun setPtz(
        height: Float,
        weight: Float,
        callback: ResultCallback?
    ) {
        LogUtils.d(TAG, "======setPtz")
        mPlayer?.PTZControl(height, weight, callback)
    }

    override fun getPlayerStatInfo(): PlayerStatInfo? {
        LogUtils.d(TAG, "======getPlayerStatInfo")
        // Always returns null.
        return null
    }

    /**
     * The AP-mode setup and token calls below only reach a player created by setDataSource.
     */
    fun initAPMode(slaveIP: String, slaveSerialNo: String) {
        mPlayer?.initAPMode(slaveIP, slaveSerialNo)
    }

    fun setAPToken(token: String?) {
        mPlayer?.setAPToken(token)
    }

    override fun onMicFrame(pcmData: ByteArray?) {
    }

    override fun setKeepAlive() {
        mPlayer?.setKeepalive()
    }

    fun setLogLevel() {
        mPlayer?.setLogLevel(0, FileLogUploader.getLiveLogFilePath())
    }

    override fun stopSdcard(quality: Int) {
        // The quality argument is forwarded unchanged to stopPlayback.
        mPlayer?.stopPlayback(quality)
    }

    override fun switchHandsetAndSpeaker(isHandset: Boolean?) {
        mPlayer?.switchHandsetAndSpeaker(isHandset)
    }
}
