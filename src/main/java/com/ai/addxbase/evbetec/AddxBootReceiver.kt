/*
 * Reacts only to the boot-completed broadcast, ignoring any other or null action, and on boot logs
 * and hands the context to EvbeTecManager.applyEvbeTec.
 */
package com.ai.addxbase.evbetec

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.evbetec.EvbeTecManager
import com.belvovia.common.utils.LogUtils

class AddxBootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        intent.action?.let {
            if (it == Intent.ACTION_BOOT_COMPLETED) {
                // 处理开机启动的逻辑
                LogUtils.e("addx app to start----")
                EvbeTecManager.applyEvbeTec(context)
            }
        }
    }
}
