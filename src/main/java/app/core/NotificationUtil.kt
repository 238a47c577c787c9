/*
 * Creates notification channels and builds two kinds of notification: an ongoing foreground one
 * that opens a splash activity, and a plain auto-cancelling one. Both builders read the shared
 * small-icon id in mNotifyIcon, so setEvbeTecInfo only affects notifications built after it is
 * called. getForegroundNotification makes sure its channel exists before building, while
 * getNotification relies on the caller having created the channel.
 */
package app.core

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.R
import java.util.Random

/**
 * 说明：通知栏工具类
 */
object NotificationUtil {

    var TAG = "NotificationUtil"
    /**
     * Drawable resource id used as the small icon by both builders; setEvbeTecInfo replaces it
     * process-wide.
     */
    var mNotifyIcon = R.drawable.notification_icon
    var FOREGROUND_NOTIFICATION_ID = 20181101

    //创建通知渠道
    @JvmStatic
    fun createNotificationChannelIfNotExist(context: Context, channelId: String, channelName: String) {
        // Channels only exist from API 26, so older devices just log and create nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // An existing channel is returned early and left as it is, so a new name passed here
            // is not applied to it.
            if (notificationManager.getNotificationChannel(channelId) != null) {
                return
            }
            // High importance plus vibration, lights, public lock-screen visibility and a badge
            // are fixed for every channel made here.
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
            channel.enableVibration(true)
            channel.enableLights(true)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            channel.setShowBadge(true)
            notificationManager.createNotificationChannel(channel)
        } else {
            LogUtils.d(TAG, "createNotificationChannel  version below 8")
        }
    }

    @JvmStatic
    fun getForegroundChannelId(): String {
        return "vicoo_a4x_foreground_service_channel_id"
    }

    @JvmStatic
    fun getForegroundChannelName(): String {
       return "VicoHome_PUSH_SERVICE"
    }

    @JvmStatic
    fun getForegroundTitleName(context: Context):String{
        // The resource string takes one format argument, filled with the fixed app name.
        return context.getString(R.string.notification_keep_running,"VicoHome")
    }

    @JvmStatic
    fun getForegroundNotification(context: Context, channelId: String, channelName: String, contentName: String): Notification {
        createNotificationChannelIfNotExist(context, channelId, channelName)
        // The activity class is looked up by name at runtime; Class.forName throws
        // ClassNotFoundException if it is not on the classpath.
        val clazz = Class.forName("com.ai.guard.vicohome.SplashActivity")
        val mainIntent = Intent(context, clazz)
        // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
        // there.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // A random request code makes each call usually produce a distinct PendingIntent instead
        // of updating an earlier one.
        val pendingIntent = PendingIntent.getActivity(context, Random().nextInt(), mainIntent, flag)
        return NotificationCompat.Builder(context, channelId)
                .setSmallIcon(mNotifyIcon)
                .setContentTitle("VicoHome")
                .setOngoing(true) //ture 无法被清除
                .setContentText(contentName)
                .setContentIntent(pendingIntent)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_HIGH) //重要等级
                .build()
    }

    @JvmStatic
    fun getNotification(context: Context, channelId: String, channelName: String): Notification {
        // No channel is created here; on API 26+ the channel must already exist. channelName
        // becomes the title, and there is no tap intent.
        return NotificationCompat.Builder(context, channelId)
                .setSmallIcon(mNotifyIcon)
                .setContentTitle(channelName)
                .setAutoCancel(true)
                .setContentText("")
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_HIGH) //重要等级
                .build()
    }

    //删除指定渠道
    fun deleteNotificationChannelIfExist(context: Context, channelId: String) {
        val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (mNotificationManager.getNotificationChannel(channelId) != null) {
                mNotificationManager.deleteNotificationChannel(channelId)
            }
        }
    }

    @JvmStatic
    fun setEvbeTecInfo(notifyId: Int) {
        this.mNotifyIcon = notifyId
    }

}
