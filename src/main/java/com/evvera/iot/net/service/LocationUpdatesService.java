/*
 * Android service that keeps fused location updates running: onCreate starts them through
 * FusedLocationUtils with a callback that discards every result, and on Android O and later it
 * creates the "default" notification channel. onStartCommand then promotes the service to the
 * foreground with an ongoing notification on that channel, so the channel must exist before a
 * start command arrives. When a client binds or rebinds, the service leaves the foreground and its
 * notification is removed. onDestroy stops the updates started in onCreate.
 */
package com.evvera.iot.net.service;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

import app.util.FusedLocationUtils;

import app.log.AppLog;

public class LocationUpdatesService extends Service {

    /**
     * LocalBinder has no members, so binding gives clients a connection but no methods to call.
     */
    public final LocalBinder binder = new LocalBinder();

    public FusedLocationUtils locationHelper;

    @Override
    public IBinder onBind(Intent intent) {
        Log.i("LocationUpdatesService", "in onBind()");
        // The notification is removed while a client is bound; only a later start command puts it
        // back.
        stopForeground(true);
        return binder;
    }

    @Override
    public void onCreate() {
        Log.i("LocationUpdatesService", "Service onCreate");

        /**
         * 在onDestroy()需要销毁。
         */
        locationHelper = new FusedLocationUtils();

        if (getBaseContext() instanceof Activity) {
            AppLog.d("定位");
        }

        locationHelper.requestLocationUpdate(this, new EmptyLocationCallback());

        NotificationManager notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);

        // NotificationChannel exists only from API 26, so older versions skip channel creation and
        // use the channel id without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = WeApplication.getContext().getResources().getString(R.string.item_other_settings);
            notificationManager.createNotificationChannel(new NotificationChannel("default", name, NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    @Override
    public void onDestroy() {
        // Stops the updates requested in onCreate; without this the location requests would
        // outlive the service.
        if (locationHelper != null) {
            locationHelper.stopLocation();
        }
    }

    @Override
    public void onRebind(Intent intent) {
        Log.i("LocationUpdatesService", "in onRebind()");
        stopForeground(true);
        super.onRebind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("LocationUpdatesService", "Service started");
        // The content intent targets this service, so tapping the notification sends another start
        // command to it.
        Intent activityIntent = new Intent(this, LocationUpdatesService.class);
        PendingIntent pendingIntent = null;
        // From Android 12 a PendingIntent must declare mutability, so FLAG_IMMUTABLE is passed;
        // earlier versions take no flags.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getService(this, 0, activityIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getService(this, 0, activityIntent, 0);
        }
        Notification notification;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "default")
                .setOngoing(true)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentText(WeApplication.getContext().getString(R.string.text_android_system_geofence))
                .setSmallIcon(R.drawable.icon_x_sense);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            builder.setChannelId("default");
        }

        notification = builder.build();
        // The id is the same on every call, so repeated start commands replace the one
        // notification instead of adding more.
        startForeground(12345678, notification);
        // If the system kills the service, it is not recreated until something starts it again.
        return START_NOT_STICKY;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.i("LocationUpdatesService", "Last client unbound from service");
        // Returning true makes the system call onRebind when a client binds again later.
        return true;
    }


    public final class LocalBinder extends Binder {

    }
}
