/*
 * Shows a doorbell push call as a live video page that can appear over the lock screen. onCreate
 * reads the intent flags and the device serial number before the base class starts. onResume then
 * either finishes at once, for a rejected call, or, while no player is bound, posts a task to the
 * main handler and loads the device on an io thread, delivering it to SingleDeviceSubscriber on
 * the main thread. initPlayer binds the player view only once. RxBus events close the page or
 * refresh its thumbnail, but only while it is resumed, and onStop tears down playback, the ring
 * and the subscriptions and then finishes the page.
 */
package com.ai.addxvideo.doorbell

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.view.WindowManager

import androidx.activity.c_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle

import com.belvovia.common.utils.BitmapUtils
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.request.SerialNoEntry
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxnet.AddxApiClient
import com.ai.addxvideo.R
import com.ai.addxvideo.addxvideoplay.DoorbellPushLiveAddxVideoView
import com.ai.addxvideo.addxvideoplay.addxplayer.doorbell.DoorbellHelper
import com.blankj.rxbus.RxBus
import permission.PermissionHelper
import app.util.ToastUtils
import doorbell2.PlayStateListener
import doorbell2.FinishOnStopPlayListener
import doorbell2.SingleDeviceSubscriber
import app.cache2.ResourceHelper
import app.cache2.WakeLockManager

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import android.view.View

class ShowDoorbellPushLiveActivity : BaseActivity(), SensorEventListener {

    private val viewCache = HashMap<Int, View>()

    /**
     * The view with this id in the content view, looked up once and then kept; the Kotlin Android
     * Extensions plug-in generated this member, and Java callers use it.
     */
    fun `_$_findCachedViewById`(id: Int): View? =
        viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }

    fun getTAG() = logTag
    private var playerView: DoorbellPushLiveAddxVideoView? = null
    private var blurredBackground: BitmapDrawable? = null
    private var serialNo: String? = null
    /**
     * Taken from the intent. When true, the player is marked open and playback starts as soon as
     * initPlayer binds it; when false, the view waits for the user.
     */
    private var directOpen: Boolean = false

    @JvmField
    val logTag = "ShowDoorbellPushLiveActivity"
    /**
     * Holds the device request started in onResume, so that onStop can cancel it and a late
     * response does not reach a finished page.
     */
    private val subscriptions3: CompositeSubscription = CompositeSubscription()

    override fun getLayoutId(): Int {
        return R.layout.activity_show_doorbell_push_live
    }

    override fun initData() {
        val mSensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The proximity sensor feeds onSensorChanged, which turns the screen off near the ear in
        // handset mode.
        proximitySensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY)
        mSensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL)
        RxBus.getDefault()
            .subscribe(this, "EVENT_TIMEOUT_TO_CLOSE_DOORBELL_PAGE", object : RxBus.Callback<String?>() {
                override fun onEvent(s: String?) {
                    // Events that arrive while the page is not in the foreground are dropped, so a
                    // paused instance neither finishes nor redraws.
                    if(lifecycle.currentState == Lifecycle.State.RESUMED) {
                        LogUtils.d(logTag, "finish----EVENT_TIMEOUT_TO_CLOSE_DOORBELL_PAGE")
                        finish()
                    }
                }
            })
        RxBus.getDefault()
            .subscribe(this, "EVENT_DOORBELL_THUMB_IMG", object : RxBus.Callback<String?>() {
                override fun onEvent(s: String?) {
                    if(lifecycle.currentState == Lifecycle.State.RESUMED) {
                        LogUtils.d(logTag, "to refresh EVENT_DOORBELL_THUMB_IMG")
                        playerView?.refreshThumbImg()
                    }
                }
            })
    }

    private var proximitySensor: Sensor? = null

    /**
     * Binds the player view to the device and uses the blurred thumbnail as the page background.
     */
    fun initPlayer(bean: DeviceBean) {
        // Only the first call binds the view; later calls, whatever bean they pass, do nothing.
        if (playerView == null) {
            playerView = findViewById(R.id.doorbell_videoview)
            playerView?.mIsOpen = directOpen
            playerView?.let {
                it.init(this, bean, PlayStateListener(this))
                val thumbImg = playerView!!.thumbImg
                // The blurred background is built once, and only when the player already has a
                // thumbnail; otherwise the container keeps its layout background.
                if (blurredBackground == null && thumbImg != null) {
                    blurredBackground = BitmapDrawable(
                        BitmapUtils.rsCropAndBlur(context, thumbImg, 88, 1, 1.3333334f)
                    )
                    findViewById<ConstraintLayout>(R.id.cl_doorbell_container).background = blurredBackground
                }
                playerView?.mListener = FinishOnStopPlayListener(this)
                if (directOpen) {
                    playerView!!.startPlay()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These extras are read before super.onCreate runs, so the flags are already set when base
        // class initialisation begins.
        directOpen = intent.getBooleanExtra(
            "EXTRA_DOORBELL_DIRECT_OPEN",
            false
        )
        rejectAccept = intent.getBooleanExtra(
            "EXTRA_DOORBELL_REJECT_ACCEPT",
            false
        )

        if (intent.getBooleanExtra(
                "EXTRA_DOORBELL_IMEDIATELY_CLOSE_RING",
                false
            )
        ) {
            //来电已接听，则立即关闭铃声
            RxBus.getDefault().post("", "EVENT_STOP_DOORBELL_VOICE")
        }
        serialNo = intent.getStringExtra("DEVICE_SERIAL_NO")
        // The notification for this serial number is removed once the call page opens.
        DoorbellHelper.INSTANCE.removeNotification(serialNo)
        super.onCreate(savedInstanceState)
        // setShowWhenLocked is used only above O_MR1, which means API 28 and later; older releases
        // get the equivalent window flag instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
        } else {
            this@ShowDoorbellPushLiveActivity
                .window
                .addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }
        if (!PermissionHelper.isPermissionsStorgeGranted(this@ShowDoorbellPushLiveActivity)) {
            LogUtils.w(logTag, "isPermissionsStorgeGranted is not")
            ToastUtils.showShort(
                ResourceHelper.resConfig(R.string.if_storage_not_access)
                    .configAppNameDevice())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (getSystemService(Context.SENSOR_SERVICE) as SensorManager).unregisterListener(this)
        playerView?.releaseRenderView()
    }
    private var rejectAccept = false

    override fun onResume() {
        super.onResume()
        //收到不接来电事件，finish
        if(rejectAccept){
            finish()
            return
        }
        // The device is requested only while no player is bound, so returning to the page after
        // binding does not fetch it again.
        if (playerView == null) {
            baseMainHandler.post(c_2(this@ShowDoorbellPushLiveActivity, 20))
            val subscription = AddxApiClient.getInstance()
                .getSingleDevice(SerialNoEntry(serialNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SingleDeviceSubscriber(this@ShowDoorbellPushLiveActivity))
            subscriptions3.add(subscription)
        }

    }

    // In handset mode the screen is turned off while something is close to the proximity sensor
    override fun onSensorChanged(event: SensorEvent) {
        if(playerView?.isPlaying == true) {
            val whichSensor = event.values[0]
            // A reading below the sensor's maximum range means something is close, so the screen
            // is turned off; a reading at or above it allows the screen back on. Both branches act
            // only in handset voice mode, and only while playing.
            if (whichSensor < proximitySensor!!.maximumRange) {
                if (playerView?.mIsVoiceIsHandlesetMode ?: false) {
                    WakeLockManager.getInstance().turnOffScreen()
                }
            } else {
                if (playerView?.mIsVoiceIsHandlesetMode ?: false) {
                    WakeLockManager.getInstance().stopTurnOffScreen()
                }
            }
        }
    }
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    @Volatile
    private var hasStopped=false
    override fun onStop() {
        super.onStop()
        if (!hasStopped) {
            LogUtils.d(logTag, "onPause----")
            // Playback is stopped whether it is still preparing or already playing. The ring is
            // then stopped, the RxBus callbacks are unregistered, the device request is cancelled
            // and the page finishes, so leaving the page always ends the call.
            if (playerView?.isPrepareing == true || playerView?.isPlaying == true) {
                playerView?.stopPlay()
            }
            RxBus.getDefault().post("", "EVENT_STOP_DOORBELL_VOICE")
            RxBus.getDefault().unregister(this) //解绑定
            subscriptions3.clear()
            finish()
        }
        hasStopped = true
    }
}
