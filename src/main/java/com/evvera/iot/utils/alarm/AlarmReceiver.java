/*
 * Receives alarm wake-up broadcasts and only logs a fixed message through AlarmLogger; the
 * intent's contents are never read.
 */
package com.evvera.iot.utils.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.orhanobut.logger.Logger;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.e("闹钟唤醒广播事件。");
    }
}
