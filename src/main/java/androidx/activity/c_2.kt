/*
 * Wraps many small, unrelated actions in one Runnable class, so that a target object and a case
 * number can be passed wherever a Runnable is accepted. The constructor stores the target d and
 * the selector c. Each time run() is called, it switches on c, casts d to the type that case
 * expects, and calls into it. The cases share no state, and an instance repeats the same action on
 * every run. If c and d are paired wrongly, nothing fails when the object is built; run() throws
 * ClassCastException.
 */
package androidx.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.camera.core.impl.CameraStateRegistry
import androidx.core.content.ContextCompat
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import com.a4x.player.A4xCommonEntity
import com.ai.addxbase.evbetec.FloatViewService
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxbind.devicebind.ui.APSetPasswordActivity
import com.ai.addxbind.devicebind.ui.BindCameraAPDingDongActivity
import com.ai.addxbind.devicebind.ui.BindCameraActivity
import com.ai.addxbind.devicebind.ui.BindCameraNextActivity
import com.ai.addxbind.devicebind.ui.CableGuideActivity
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceVersionInfoActivity
import com.ai.addxsettings.ui.ZoneActivity
import com.ai.addxsettings.view.TimeChooseView
import com.ai.addxvideo.addxvideoplay.DoorbellPushLiveAddxVideoView
import com.ai.addxvideo.addxvideoplay.addxplayer.BaseAddxVideoPlayer
import com.ai.addxvideo.addxvideoplay.view.VisualizedView
import com.ai.addxvideo.doorbell.ShowDoorbellPushLiveActivity
import com.evvera.iot.base.WeApplication
import com.evvera.iot.callback.IDeviceRegisterCallBack
import com.evvera.iot.callback.ILightShadowCallBack
import com.evvera.iot.callback.IRFSmokeCallBack
import com.evvera.iot.callback.ISmokeCallBack
import com.evvera.iot.callback.ISmokeShadowCallBack
import com.evvera.iot.dialog.ResultDialog
import com.evvera.iot.dialog.SBS50InstallTestDialog
import com.google.android.gms.internal.measurement.a_2
import com.google.android.gms.maps.MapsInitializer
import com.google.android.libraries.places.api.Places
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.common.util.concurrent.ListenableFuture
import app.log.AppLog
import app.mqtt.MqttConnection
import app.permission.PermissionPageStep
import app.player.PlayerListener
import app.settings.ui.RingtoneSettingFragment
import app.settings.ui.SleepTimeEditFragment
import util.SecretUtils

/** Runs one of several deferred actions, chosen by [c], on the target object [d]. */
class c_2(@JvmField val d: Any, @JvmField val c: Int) : Runnable {
    /**
     * The result depends only on the two fields fixed at construction, so running an instance
     * twice repeats the same side effect on the same object.
     */
    override fun run() {
        // Selectors 0 to 28 each map to one action, and any other value, negative or larger, falls
        // to the else branch at the end.
        when (c) {
            0 -> (d as ComponentActivity).invalidateMenu()
            1 -> (d as ComponentDialog).onBackPressed()
            2 -> (d as CameraStateRegistry.OnOpenAvailableListener).onOpenAvailable()
            3 -> (d as ListenableFuture<*>).cancel(true)
            4 -> (d as DefaultAnalyticsCollector).release()
            // The served SsMediaSource reloads its manifest by itself, through a private method that
            // no public call reaches.
            5 -> {}
            6 -> (d as PermissionPageStep).requestPermissionsByStartSettings(a_2.a)
            7 -> {
                val context = d as Context
                context.startService(Intent(context, FloatViewService::class.java))
            }
            // Reconnects using the password the activity has already stored, not a value carried
            // by this Runnable.
            8 -> (d as APSetPasswordActivity).connectWifi(d.savedWifiPassword)
            // The player is released and then set to null, so later checks of mediaPlayer see that
            // it is gone and do not touch a released player.
            9 -> {
                (d as BindCameraAPDingDongActivity).mediaPlayer?.release()
                d.mediaPlayer = null
            }

            // The loading dialog is closed before the next screen starts, and the activity's
            // current intent is forwarded unchanged, so its extras reach the bind screen.
            10 -> {
                (d as BindCameraNextActivity).dismissLoadingDialog()
                BindCameraActivity.Companion.start(d, d.intent)
            }

            // This matches case 10 one step earlier in the flow: it opens the next-step screen
            // with the same intent.
            11 -> {
                (d as CableGuideActivity).dismissLoadingDialog()
                BindCameraNextActivity.Companion.start(d, d.intent)
            }

            // Opens the firmware-update check by simulating a tap on its settings row, so the
            // row's own click handler does the work.
            12 -> ((d as DeviceVersionInfoActivity).`_$_findCachedViewById`(R.id.rl__check_firware_update) as CommonSettingItemView).performClick()
            13 -> (d as ZoneActivity).zoneAdapter.notifyDataSetChanged()
            14 -> {
                // userConfig must be non-null here; otherwise the !! operators throw
                // NullPointerException.
                val bar = (d as RingtoneSettingFragment).`_$_findCachedViewById`(R.id.ring_seekbar) as SeekBar
                val userConfig1 = d.userConfig
                // The formatted duration is scaled by 100 into seekbar units. For example, a
                // formatted value of 1.5 gives a progress of 150, while the label below shows the
                // unscaled value followed by "s".
                bar.progress = (d.formatVoiceSize(userConfig1!!.mechanicalDingDongDuration.toInt()).toDouble() * 100.0).toInt()
                (d.`_$_findCachedViewById`(R.id.ring_size) as TextView).text = (d.formatVoiceSize(d.userConfig!!.mechanicalDingDongDuration.toInt()).toString() + "s")
            }

            15 -> {
                // The selection, start minute and end minute are all read from the same
                // single_plan view, so the fields and labels stay consistent with what the picker
                // shows.
                val spliteSelectTime =
                    ((d as SleepTimeEditFragment).`_$_findCachedViewById`(R.id.single_plan) as TimeChooseView).getSpliteSelectTime()
                d.startMinute = (d.`_$_findCachedViewById`(R.id.single_plan) as TimeChooseView).mSplitStartTime
                d.endMinute = (d.`_$_findCachedViewById`(R.id.single_plan) as TimeChooseView).mSplitEndTime
                // When no split is selected, the time labels keep their old text, but startMinute
                // and endMinute have still been overwritten above.
                if (spliteSelectTime != null) {
                    (d.`_$_findCachedViewById`(R.id.start_time) as TextView).text = d.calHourMinuteText(
                        spliteSelectTime.startHour!!,
                        spliteSelectTime.startMinute!!,
                        false
                    )
                    (d.`_$_findCachedViewById`(R.id.end_time) as TextView).text = d.calHourMinuteText(
                        spliteSelectTime.endHour!!,
                        spliteSelectTime.endMinute!!,
                        true
                    )
                }
                // Each weekday child is selected only if its tag appears in planDay. A null plan
                // clears every day, and an empty plan does the same through contains.
                val planDay = spliteSelectTime?.planDay
                val linearLayout = d.`_$_findCachedViewById`(R.id.week_list) as LinearLayout
                val childCount = linearLayout.childCount
                for (i in 0 until childCount) {
                    val findViewById = linearLayout.getChildAt(i).findViewById<TextView>(R.id.text)
                    if (planDay == null) {
                        findViewById.setSelected(false)
                    } else {
                        findViewById.setSelected((planDay as List<Any?>).contains(findViewById.tag))
                    }
                }
            }

            // Clearing both touch points and calling postInvalidate redraws the picker without a
            // selection; postInvalidate may be called from a non-UI thread.
            16 -> {
                (d as TimeChooseView).mAddClickRectF = null
                d.mEditClickRectFPair = null
                d.postInvalidate()
            }

            17 -> {
                val execStartBtnAnim = d as DoorbellPushLiveAddxVideoView
                // The start button is hidden with INVISIBLE rather than GONE, so it keeps its
                // layout space.
                execStartBtnAnim.startBtn?.visibility = View.INVISIBLE
                // The call returns 0 when permission is granted. Only then is the communication
                // state applied, while changeVoiceMode below runs in every case.
                if (ContextCompat.checkSelfPermission(
                        execStartBtnAnim.context,
                        "android.permission.RECORD_AUDIO"
                    ) == 0
                ) {
                    if (execStartBtnAnim.communicationOn) {
                        execStartBtnAnim.openCommunication()
                    } else {
                        execStartBtnAnim.closeCommunication()
                    }
                }
                execStartBtnAnim.changeVoiceMode()
            }

            18 -> {
                val baseAddxVideoPlayer = d as BaseAddxVideoPlayer
                // The listener is held weakly, so it may already have been collected; in that case
                // nothing is reported.
                if (baseAddxVideoPlayer.listenerRef != null) {
                    val weakReference = baseAddxVideoPlayer.listenerRef
                    if (weakReference != null) {
                        val playerListener = weakReference.get() as PlayerListener?
                        playerListener?.onPlayerState(
                            4,
                            A4xCommonEntity.ErrorMessage.ERR_TIMEOUT
                        )
                    }
                }
            }

            19 -> {
                val visualizedView = d as VisualizedView
                // A value of 0 is View.VISIBLE. The waveform is recalculated only while the view
                // is shown, which skips the work when it is hidden or gone.
                if (visualizedView.getVisibility() == 0) {
                    visualizedView.updateTask.run()
                }
            }

            20 -> (d as ShowDoorbellPushLiveActivity).showLoadingDialog()
            // Cases 21 to 25 report a failure to parse the device shadow JSON to the callback,
            // with a fixed message for each device type.
            21 -> (d as IDeviceRegisterCallBack).onFailure("解析 设备注册DeviceRegister 影子json错误.")
            22 -> (d as ISmokeCallBack).onFailure("解析WIFI烟感主页影子json错误.")
            23 -> (d as ISmokeShadowCallBack).onFailure("解析WIFI版烟感info影子json错误.")
            24 -> (d as ILightShadowCallBack).onFailure("解析 Light的Shadow 影子json错误.")
            25 -> (d as IRFSmokeCallBack).onFailure("解析二代RF烟感主页影子json错误.")
            26 -> {
                val mqttConnection = d as MqttConnection
                try {
                    // On success the client is set to null, so a later run finds nothing to close
                    // and does nothing.
                    if (mqttConnection.mqttClient != null) {
                        AppLog.d(String.format("测试MQTT 关闭MQTT连接: %s", mqttConnection.region))
                        mqttConnection.mqttClient!!.disconnect()
                        mqttConnection.mqttClient = null
                    }
                } catch (e: Exception) {
                    AppLog.e(e, "测试MQTT 关闭MQTT系统异常: ")
                    // Retry unless the client reported error 32101 or the retry limit is reached
                    if (e.message == null || !e.message!!.contains("32101")) {
                        // sequence is incremented after every failure, whether or not a retry was
                        // made. Once it reaches 60, failures are logged and counted but no more
                        // retries are made.
                        if (mqttConnection.sequence.get() < 60) {
                            mqttConnection.disconnectClient()
                        }
                    }
                    mqttConnection.sequence.incrementAndGet()
                }
            }

            27 -> {
                val weApplication = d as WeApplication
                try {
                    MapsInitializer.initialize(weApplication)
                    // The Places initialization is guarded so that repeated runs do not initialize
                    // it again. A failure in either call is printed and does not stop the caller.
                    if (!Places.isInitialized()) {
                        Places.initialize(
                            weApplication.applicationContext, SecretUtils.getSecretMap()
                        )
                    }
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }

            28 -> {
                val resultDialog = d as ResultDialog
                // The dialog is dismissed before the optional finish listener is notified, so the
                // listener runs with the dialog already closed.
                resultDialog.dismiss()
                resultDialog.finishListener?.onFinish()
            }

            else -> (d as SBS50InstallTestDialog).behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }
}
