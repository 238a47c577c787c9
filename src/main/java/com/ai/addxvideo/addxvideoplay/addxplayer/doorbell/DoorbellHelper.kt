/*
 * Rings locally for a doorbell press and tracks one notification per device serial.
 * playLocalDoorBell wakes the screen, vibrates and starts a looping asset ringtone. The ringing
 * then ends either when an EVENT_STOP_DOORBELL_VOICE bus event arrives or when a 15 second task on
 * a shared scheduled executor fires; both paths meet in stopLocalDoorBell, which releases the
 * player and unregisters from the bus. notificationIds keeps each serial's notification id so
 * setNotificationId can cancel the old one first. The companion holds the shared INSTANCE and
 * builds intents for ShowDoorbellPushLiveActivity.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer.doorbell

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.text.TextUtils

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat

import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.ThreadPools
import com.belvovia.common.utils.VibrateUtils
import com.ai.addxbase.A4xContext
import com.ai.addxvideo.doorbell.ShowDoorbellPushLiveActivity
import com.blankj.rxbus.RxBus

import app.cache2.WakeLockManager

import java.io.IOException
import java.util.Random
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class DoorbellHelper {
    @Volatile
    var mediaPlayer: MediaPlayer? = null
    @Volatile
    var executor: ScheduledExecutorService? = null
    /**
     * Maps a device serial to the id of its shown notification, with at most one entry per serial.
     */
    var notificationIds = ConcurrentHashMap<String, Int>()
    /**
     * Maps a device serial to its pending auto-stop task, so a stop event can cancel the matching
     * task.
     */
    var closeTasks = ConcurrentHashMap<String, ScheduledFuture<*>?>()

    @Throws(IOException::class)
    fun playAssetRingtone() {
        // Only one player is created. A second call while one exists does nothing, so overlapping
        // presses share the same ringtone.
        if (mediaPlayer == null) {
            var position = 0
            val assetFileDescriptor =
                A4xContext.getInstance().getmContext().assets.openFd("addx_menling.mp3")

            mediaPlayer = MediaPlayer()
            // The asset lies inside the APK, so the offset and length limit playback to that one
            // entry.
            mediaPlayer?.setDataSource(assetFileDescriptor.fileDescriptor,
                assetFileDescriptor.startOffset, assetFileDescriptor.length)
            assetFileDescriptor.close()
            // Counts finished plays and starts the ringtone again
            mediaPlayer?.setOnCompletionListener {
                position++
                mediaPlayer?.start()
            }
            // prepare runs synchronously, so the start below begins only once the source is ready.
            mediaPlayer?.prepare()
            mediaPlayer?.start()
        }
    }

    fun stopLocalDoorBell() {
        try {
            // Stop happens only while the player is playing; release happens whenever a player
            // exists. The bus unregister below runs in every case and ends the stop-event subscription.
            if (mediaPlayer != null) {
                try {
                    if (mediaPlayer?.isPlaying == true) {
                        mediaPlayer?.stop()
                    }
                } finally {
                    mediaPlayer?.release()
                    mediaPlayer = null
                }
            }
        } catch (e: Exception) {
            LogUtils.d("DoorbellHelper", "stopPlayLocalDoorBell-----Exception")
        }
        RxBus.getDefault().unregister(this)
    }

    /**
     * Returns 0 when no id is recorded for sn.
     */
    fun getNotificationId(sn: String): Int {
        if (notificationIds.containsKey(sn)) {
            return notificationIds[sn]!!
        }
        return 0
    }

    /**
     * Synchronized so two presses cannot race while creating the player, the executor or the task
     * entry.
     */
    @Synchronized
    @Throws(IOException::class)
    fun playLocalDoorBell(sn: String) {
        val instance = WakeLockManager.getInstance()
        instance.lightScreenWakeup()
        instance.setScreenKeyBoard(false)
        VibrateUtils.Vibrate(A4xContext.getInstance().getmContext(), 1000L)
        playAssetRingtone()
        // Registers this helper for the stop event. stopLocalDoorBell unregisters it, so each ring
        // needs a fresh subscription.
        RxBus.getDefault().subscribe(this, "EVENT_STOP_DOORBELL_VOICE", object : RxBus.Callback<String>() {

            @RequiresApi(api = Build.VERSION_CODES.Q)
            override fun onEvent(s: String?) {
                LogUtils.d("DoorbellHelper", "EVENT_STOP_DOORBELL_VOICE----INSTANCE:" + INSTANCE.hashCode() + "-----helper:" + INSTANCE.hashCode() + "-----getmApplicationHandler:" + A4xContext.getInstance().getmApplicationHandler().hashCode())
                // Acts only if a live auto-stop task is recorded for this sn. It removes and
                // cancels that task first, so the task cannot fire later, and then stops the
                // ringtone.
                if (closeTasks.containsKey(sn)) {
                    val scheduledFuture = closeTasks[sn]
                    if (scheduledFuture != null && !scheduledFuture.isCancelled) {
                        LogUtils.d("DoorbellHelper", "EVENT_STOP_DOORBELL_VOICE----cancel")
                        closeTasks.remove(sn)?.cancel(true)
                        stopLocalDoorBell()
                    }
                }
            }
        })
        val mCloseRunnable = Runnable {
            LogUtils.d("DoorbellHelper", "postDelayed-------INSTANCE:" + INSTANCE.hashCode() + "----helper:" + INSTANCE.hashCode() + "-----getmApplicationHandler:" + A4xContext.getInstance().getmApplicationHandler().hashCode())
            stopLocalDoorBell()
        }
        LogUtils.d("DoorbellHelper", "postDelayed---mCloseRunnable-------INSTANCE:" + INSTANCE.hashCode() + "----helper:" + INSTANCE.hashCode() + "-----getmApplicationHandler:" + A4xContext.getInstance().getmApplicationHandler().hashCode())
        // The executor is created once and kept for later rings.
        if (executor == null) {
            executor = ThreadPools.newScheduledExecutorService()
        }
        // Stops the ringtone automatically after 15 seconds
        closeTasks.put(sn, executor?.schedule(mCloseRunnable, 15000L, TimeUnit.MILLISECONDS))?.cancel(false)
    }

    fun removeNotification(sn: String?) {
        // A null or empty sn, or one with no recorded id, is only logged. Otherwise the entry is
        // removed and its id is used to cancel the notification.
        if (!TextUtils.isEmpty(sn) && notificationIds.containsKey(sn)) {
            LogUtils.d("DoorbellHelper", "removeNotification---cancel---sn:" + sn + "---id:" + notificationIds[sn])
            val manager = NotificationManagerCompat.from(A4xContext.getInstance().getmContext())
            manager.cancel(notificationIds.remove(sn)!!)
        } else {
            LogUtils.d("DoorbellHelper", "removeNotification---fail--sn:$sn")
        }
    }

    fun setNotificationId(sn: String, mNotificationId: Int) {
        // Cancelling first means a new id for the same serial replaces the old notification rather
        // than adding to it.
        removeNotification(sn)
        notificationIds[sn] = mNotificationId
        LogUtils.d("DoorbellHelper", "setNotificationId---sn:$sn---mNotificationId:$mNotificationId")
    }

    companion object {
        /**
         * Shared helper, so its player, executor and maps act as process-wide state.
         */
        val INSTANCE = DoorbellHelper()

        @JvmStatic
        fun getJumpDoorbellIntent(context: Context, sn: String?, directOpen: Boolean, needCloseNotify: Boolean, rejectAccept: Boolean, immediatelyCloseRing: Boolean): Intent {
            val intent = Intent(context, ShowDoorbellPushLiveActivity::class.java)
            // NEW_TASK lets the activity start from a non-activity context such as a service.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.action = "action_doorbell_push_live"
            intent.putExtra("DEVICE_SERIAL_NO", sn)
            intent.putExtra("EXTRA_DOORBELL_DIRECT_OPEN", directOpen)
            intent.putExtra("EXTRA_DOORBELL_OPEN_NEED_CLOSE_NOTIFY", needCloseNotify)
            intent.putExtra("EXTRA_DOORBELL_REJECT_ACCEPT", rejectAccept)
            intent.putExtra("EXTRA_DOORBELL_IMEDIATELY_CLOSE_RING", immediatelyCloseRing)
            return intent
        }

        @JvmStatic
        fun getJumpDoorbellPendingIntent(context: Context, sn: String?, directOpen: Boolean, needCloseNotify: Boolean, rejectAccept: Boolean, immediatelyCloseRing: Boolean): PendingIntent {
            // The request code is random, so separate calls normally get separate PendingIntents,
            // and FLAG_UPDATE_CURRENT does not overwrite the extras from another call.
            val pendingIntent = PendingIntent.getActivity(context,
                Random().nextInt() * 2, getJumpDoorbellIntent(context, sn, directOpen, needCloseNotify, rejectAccept, immediatelyCloseRing),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT)
            return pendingIntent
        }

        @JvmStatic
        fun jumpDoorbellActivity(context: Context, sn: String?, directOpen: Boolean, immediatelyCloseRing: Boolean) {
            // Opens directly with needCloseNotify and rejectAccept both false.
            context.startActivity(getJumpDoorbellIntent(context, sn, directOpen, false, false, immediatelyCloseRing))
        }
    }
}
