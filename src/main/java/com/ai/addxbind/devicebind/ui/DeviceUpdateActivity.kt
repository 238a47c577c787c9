/*
 * Drives the device firmware-update screen for one serial number. initListeners connects the OTA
 * data and keep-alive LiveData to observers, starts keep-alive and a loading dialog, and posts a
 * 60-second timeout task. Observers and listeners then call back into notifyBindSuccess,
 * reportUpdateResult and updateProgress. onDestroy stops the keep-alive for the same serial that
 * was started here.
 */
package com.ai.addxbind.devicebind.ui

import android.annotation.SuppressLint
import android.view.KeyEvent
import android.widget.TextView
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addxbase.ADDXBind
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.mvvm.DeviceViewModel
import com.ai.addxbase.mvvm.KeepAliveViewModel
import com.ai.addxbase.view.refreshview.CircleProgressBar
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.viewmodel.DeviceBindViewModel
import app.cache2.BindConfig
import app.cache2.ResourceHelper
import app.api.LoadingDialogHandler
import app.devicebind.listeners.DeviceUpdateObserver
import app.devicebind.listeners.DeviceUpdateTimeoutRunnable
import app.devicebind.listeners.ViewClickListener
import app.bind.navigation.BindNavigator
import live.events.TrackManager

class DeviceUpdateActivity : BaseActivity() {

    /**
     * Falls back to an empty string when the launching intent has no serial, so later keep-alive
     * and tracking calls still get a non-null value.
     */
    val mSN: String by lazy {
        intent.getStringExtra("DEVICE_SERIAL_NO") ?: ""
    }

    @JvmField var progress = 0
    var loadingDialog2: LoadingDialogHandler? = null
    lateinit var keepAliveViewModel: KeepAliveViewModel
    lateinit var bindViewModel: DeviceBindViewModel
    @JvmField var endWay = "skip"
    @JvmField var isActive = true
    private val inRegisterFlow by lazy { ADDXBind.isInRegisterFlow() }
    val timeoutTask = DeviceUpdateTimeoutRunnable(this, 0)

    @SuppressLint("InflateParams")
    override fun initListeners() {
        bindViewModel = ViewModelUtils.get(DeviceBindViewModel::class.java, this)
        keepAliveViewModel = ViewModelUtils.get(KeepAliveViewModel::class.java, this)
        bindViewModel.mOtaData.observe(this, DeviceUpdateObserver(this, 0))
        keepAliveViewModel.keepAliveLiveData.observe(this, DeviceUpdateObserver(this, 1))
        // The task is posted on a view, so it runs on the main thread 60000 ms after the listeners
        // are set up.
        findViewById<TextView>(R.id.tv_title).postDelayed(timeoutTask, 60000)

        // The handler is created only on the first call, so a repeated initListeners reuses the
        // same dialog handler.
        if (loadingDialog2 == null) {
            loadingDialog2 = LoadingDialogHandler(context, false, getString(R.string.loading))
        }
        loadingDialog2?.obtainMessage(1)?.sendToTarget()
        keepAliveViewModel.keepAliveForSetting(tag, mSN)

        findViewById<TextView>(R.id.tv_next).setOnClickListener(ViewClickListener(this, 5))
        findViewById<TextView>(R.id.tv_desc).text = ResourceHelper.resConfig(R.string.device_restarted_update).configDevice()
    }

    override fun getLayoutId() = R.layout.activity_device_update

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            // the back key is swallowed while the update runs
            KeyEvent.KEYCODE_BACK -> true
            else -> super.onKeyDown(keyCode, event)
        }
    }

    override fun onDestroy() {
        findViewById<TextView>(R.id.tv_title).removeCallbacks(timeoutTask)
        super.onDestroy()
        keepAliveViewModel.stopKeepAlive(mSN)
    }

    fun notifyBindSuccess() {
        BindNavigator.onBindSuccess(this, mSN)
    }

    /**
     * Converts the flag to 1 or 0 for the event. A failed update with error code 3 reports
     * upgrade_result 0 and error_result 3, along with the bind code and the serial.
     */
    fun reportUpdateResult(_success: Boolean, errorCode: Int) {
        val success = if (_success) 1 else 0
        val trackManager = TrackManager.get()
        val event = trackManager.getSegmentation(TrackManager.AddCameraEvents.camUpgradeShow)
        event.put("upgrade_result", success)
        event.put("bind_code", DeviceViewModel.sBindCode)
        event.put("connect_device", mSN)
        event.put("error_result", errorCode)
        event.put("end_way", endWay)
        trackManager.reportEvent(BindConfig.withBindCommon(event))
    }

    /**
     * Writes the same value to the label and the circular bar, so 45 shows "45%" and a bar at 45,
     * and keeps the value in progress.
     */
    fun updateProgress(i: Int) {
        findViewById<TextView>(R.id.tv_progress).text = "$i%"
        findViewById<CircleProgressBar>(R.id.progressView).progress = i
        progress = i
    }

}
