/*
 * Reacts to connectivity broadcasts. Below API 23 it checks Wi-Fi and mobile state itself: a
 * change from disconnected to connected posts a connected event, resets the alarm check and posts
 * a house refresh event, while a broadcast with neither network connected posts a disconnected
 * event. The static lastConnected flag carries the previous state between broadcasts. From API 23
 * the check is passed to a CallbackRunner on the shared thread pool.
 */
package com.evvera.iot.net.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.evvera.iot.bean.event.NetworksChangeStatusEvent;
import com.evvera.iot.bean.event.RefreshHouseEvent;

import app.net.CallbackRunner;

import app.util.ThreadPoolManager;

import app.log.AppLog;

import app.alarm3.AlarmMonitor;

import org.greenrobot.eventbus.EventBus;

public class NetWorkStateReceiver extends BroadcastReceiver {
    /**
     * Static, so the previous state persists between broadcasts; it starts false, so the first
     * connected broadcast counts as a change. Being public, other code can also read or reset it.
     */
    public static boolean lastConnected;

    @Override
    public void onReceive(Context context, Intent intent) {
        AppLog.d("------网络状态发生变化------");

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mWifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mgobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // getNetworkInfo returns null for an unsupported network type; if either lookup is
            // null, nothing is posted and lastConnected is left unchanged.
            if (mWifi != null && mgobile != null) {
                if (mWifi.isConnected() || mgobile.isConnected()) {
                    // Events fire only on a false-to-true change; a second connected broadcast in
                    // a row posts nothing.
                    if (!lastConnected) {
                        AppLog.d("NetworksChangeStatusEvent  NetWork checkNetwork23Old !isLastConnect  true");
                        NetworksChangeStatusEvent event = new NetworksChangeStatusEvent(true);
                        EventBus.getDefault().post(event);
                        AlarmMonitor.resetAlarmChecked();
                        EventBus.getDefault().post(new RefreshHouseEvent());
                    }
                    lastConnected = true;
                } else {
                    // Unlike the connected branch, this posts a disconnected event on every such
                    // broadcast, even if lastConnected was already false.
                    AppLog.d("NetworksChangeStatusEvent  NetWork checkNetwork23Old isLastConnect  false");
                    NetworksChangeStatusEvent event = new NetworksChangeStatusEvent(false);
                    EventBus.getDefault().post(event);
                    lastConnected = false;
                }
            }
        } else {
            // Moves the check off the broadcast thread; the receiver and context go to the runner
            // along with the fixed code it is built with.
            ThreadPoolManager.getInstance().executeTask(new CallbackRunner(this, context, 3));
        }
    }
}
