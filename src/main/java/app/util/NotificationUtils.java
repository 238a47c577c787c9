/*
 * Shows a notification for a push message, with a sound chosen by name and a temporary volume
 * boost. The sound URI and a restore delay come first; then the music stream is raised to the
 * requested fraction of its maximum, and a VolumeRestorer is posted to the main looper to put it
 * back. On Android 8.0 and later, a channel whose id is the sound name is created, and the
 * notification is built on that channel id. Each stage has its own try block, so a failure in one
 * still lets the next run. A separate helper opens the system notification settings.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

import app.alarm3.AppForegroundTracker;
import app.log.AppLog;
import push.NotificationIntentFactory;

/**
 * 通知栏消息工具
 */

public final class NotificationUtils {

    /**
     * The volume restore still waiting to run; a push that arrives before it keeps its original
     * level instead of reading the boosted one.
     */
    static volatile VolumeRestorer pendingRestore;

    @SuppressLint({"WrongConstant", "NotificationTrampoline"})
    public static void noticeMessage(String title, String content, String soundName, String type, String pushEventId,
                                     String location, float volume) {
        Context appContext = WeApplication.getContext();
        Uri soundUri = null;
        // How long the volume boost lasts before it is restored: 9000 ms for the tip sound, 2000
        // ms for the system default, and 5000 ms for the alarm sound.
        int millis = 5000;
        if (null == appContext) {
            AppLog.w("处理通知栏消息异常 Context is null..");
        } else {
            AppLog.d("soundName =" + soundName + "  volume:" + volume);
            NotificationManager mNotificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if (mNotificationManager == null) {
                AppLog.w("处理通知栏消息异常 NotificationManager is null..");
            } else {
                try {
                    if ("tip_sound".equals(soundName)) {
                        soundUri = Uri.parse("android.resource://" + appContext.getPackageName() + "/" + R.raw.tip);
                        millis = 9000;
                    } else if ("alarm_sound".equals(soundName)) {
                        soundUri = Uri.parse("android.resource://" + appContext.getPackageName() + "/" + R.raw.alarm_sound);
                    } else {
                        soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                        millis = 2000;
                    }
                } catch (Exception e) {
                    AppLog.w("处理通知栏消息异常 soundUri = soundName: " + soundName);
                    e.printStackTrace();
                }
                //设置消息量
                try {
                    AudioManager audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
                    if (audioManager != null) {
                        float currentMax = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                        VolumeRestorer pending = pendingRestore;
                        float original = pending != null ? pending.volume : audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                        // volume is a fraction of the stream maximum, truncated toward zero. For
                        // example, a maximum of 15 and a volume of 0.5 give 7. The original level
                        // is captured just before this call, or taken from a restore still
                        // pending, so the delayed restore can return to it.
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (currentMax * volume), 0);

                        //延时后恢复原音量
                        pendingRestore = new VolumeRestorer(audioManager, original);
                        new Handler(Looper.getMainLooper())
                                .postDelayed(pendingRestore, millis);
                    }
                } catch (Exception e) {
                    AppLog.w("处理通知栏消息异常 setStreamVolume. ");
                    e.printStackTrace();
                }

                //显示通知栏消息
                try {
                    // On Android 8.0 and later, sound and importance come from the channel rather
                    // than the builder. The sound name serves as the channel id, so each sound
                    // name gets its own channel.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        String channelNameStr;
                        if ("tip_sound".equals(soundName)) {
                            channelNameStr = WeApplication.getContext().getResources().getString(R.string.text_channel_name_sound);
                        } else if ("alarm_sound".equals(soundName)) {
                            channelNameStr = WeApplication.getContext().getResources().getString(R.string.text_channel_name_alarm);
                        } else {
                            channelNameStr = WeApplication.getContext().getResources().getString(R.string.item_other_settings);
                        }

                        // Calling createNotificationChannel again with an existing id keeps the
                        // sound and importance the channel was first created with; later calls can
                        // only update its display name.
                        NotificationChannel notificationChannel = new NotificationChannel(soundName, channelNameStr, NotificationManager.IMPORTANCE_MAX);
                        notificationChannel.setShowBadge(true);
                        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                        //设置铃音
                        if (null != soundUri) {
                            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    .build();
                            notificationChannel.setSound(soundUri, audioAttributes);
                        }

                        mNotificationManager.createNotificationChannel(notificationChannel);
                    }

                    // The builder is given the same sound-name id, which links the notification to
                    // the channel created above.
                    NotificationCompat.Builder build = new NotificationCompat.Builder(appContext, soundName);

                    PendingIntent pendingIntent = NotificationIntentFactory.createSDK31(appContext, type, pushEventId, location);
                    // Below Android 8.0 there are no channels, so lockscreen visibility and the
                    // full-screen intent are set directly on the notification.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        build.setVisibility(Notification.VISIBILITY_PUBLIC)
                                .setFullScreenIntent(pendingIntent, true);
                    }
                    build.setContentTitle(title)
                            .setContentText(content)
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                            .setContentIntent(pendingIntent)
                            .setPriority(Notification.PRIORITY_HIGH)
                            .setSmallIcon(R.drawable.icon_x_sense)
                            .setSound(soundUri)
                            .setAutoCancel(true);

                    // 判断App是否位于后台
                    if (AppForegroundTracker.isBackground()) {
                        // A "default" sound name plays the system default notification sound; any
                        // other name plays the URI chosen above.
                        if (TextUtils.equals(soundName, "default")) {
                            Uri sysDefaultNotification = RingtoneManager
                                    .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                            Ringtone ringtone = RingtoneManager.getRingtone(appContext, sysDefaultNotification);
                            if (ringtone != null) {
                                ringtone.play();
                            }
                        } else {
                            Ringtone ringtone = RingtoneManager.getRingtone(appContext, soundUri);
                            if (ringtone != null) {
                                ringtone.play();
                            }
                        }
                    }

                    Notification notification = build.build();
                    // The id is the last five digits of the current time in milliseconds, so it is
                    // always between 0 and 99999. For example, a time ending in 78901 gives id
                    // 78901. Ids repeat every 100 seconds, so a later notification with the same
                    // id replaces one that is still showing.
                    String currentTime = System.currentTimeMillis() + "";
                    currentTime = currentTime.substring(currentTime.length() - 5);
                    mNotificationManager.notify(Integer.parseInt(currentTime), notification);
                } catch (Exception e) {
                    AppLog.w("处理通知栏消息异常 Notification. ");
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Removes every notification this app has posted.
     */
    public static void clearAllNotify() {
        NotificationManager mNotificationManager = (NotificationManager) WeApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancelAll();
    }

    /**
     * Builds a settings intent that differs by Android version: the app's notification settings
     * page from 6.0 onward, using the extras each version reads, and the app details page below
     * 6.0.
     */
    public static void startNotificationSetting(Context context) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // android 8.0引导到应用
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // android 6.0 - 7.1引导到应用
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        } else {
            // < android 6.0跳转应用详情
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // NEW_TASK is required because the context passed in may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
