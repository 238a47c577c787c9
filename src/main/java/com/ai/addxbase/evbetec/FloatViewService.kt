/*
 * Shows a 4x4-pixel, non-focusable overlay window at the top-left of the screen for as long as
 * this service lives. startFloatViewService checks the overlay permission and starts the service a
 * second later. onCreate then inflates and adds the view. onDestroy removes that same view through
 * the stored windowManager, so showOver must have set both floatView and windowManager first.
 */
package com.ai.addxbase.evbetec

import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import app.evbetec.EvbeTecManager
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.A4xContext
import com.ai.addxbase.R

class FloatViewService : Service() {
    private var windowManager: WindowManager? = null
    private var floatView: View? = null
    private var tag: String = "FloatViewService"

    companion object {
        @JvmStatic
        fun startFloatViewService(context: Context) {
            // Only possible when the overlay permission has been granted
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(context)) {
                LogUtils.d(EvbeTecManager.tag, "to start FloatViewService")
                // Below API 23, or without overlay permission, nothing is started. Otherwise the
                // start is posted on the application handler with a 1000 ms delay instead of
                // running at once.
                A4xContext.getInstance().getmApplicationHandler().postDelayed({
                    context.startService(Intent(context, FloatViewService::class.java))
                }, 1000)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        LogUtils.d(tag, "onCreate---")
        showOver()
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d(tag, "onDestroy---")
        windowManager?.removeView(floatView)
    }

    private fun showOver() {
        LogUtils.d(tag, "showOver---")
        floatView = baseContext.getSystemService(LAYOUT_INFLATER_SERVICE).let { it as LayoutInflater }
            .inflate(R.layout.inflater_float_view, null)

        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager

        val params = WindowManager.LayoutParams()

        // From API 26 apps may only use TYPE_APPLICATION_OVERLAY for overlay windows, so older
        // versions fall back to TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        }

        params.width = 4
        params.height = 4
        params.x = 0
        params.y = 0
        params.gravity = Gravity.LEFT or Gravity.TOP
        // Not focusable, so key input and focus stay with whatever window lies underneath.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        params.format = PixelFormat.TRANSLUCENT

        windowManager?.addView(floatView, params)
    }

    /**
     * Returning null means the service can only be started, not bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
