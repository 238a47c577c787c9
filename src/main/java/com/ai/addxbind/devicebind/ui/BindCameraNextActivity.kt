/*
 * Shows the power-up and reset instructions with a coloured key phrase, wires the screen's buttons
 * to index-coded listeners, and reacts to device scan results. DeviceSearcher reports through
 * onChange and onLoadedInfo, and both pass the single entry to handleScanData. On a serial match,
 * that device is recorded on BleWifiManager and the bind flow starts. releaseScanResources runs on
 * both stop and destroy. It drops the loading dialog, the search listener and the pending timeout
 * runnable. The timeout is always removed from the tv_next view, so it only cancels a runnable
 * posted on that same view.
 */
package com.ai.addxbind.devicebind.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.activity.c_2
import app.bind.BindFlowNavigator
import com.belvovia.common.utils.StringUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addxbase.ADDXBind
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.bluetooth.BleWifiManager
import com.ai.addxbind.devicebind.bluetooth.DeviceSearcher
import com.ai.addxbind.devicebind.bluetooth.DeviceSearcher.ScanData
import com.ai.addxbind.devicebind.viewmodel.DeviceBindViewModel
import com.google.android.material.checkbox.MaterialCheckBox
import app.devicebind.listeners.BindCameraNextClickListener
import app.devicebind.listeners.CheckedChangeDispatcher
import app.bind.navigation.BindNavigator

class BindCameraNextActivity : BaseToolBarActivity(), DeviceSearcher.DeviceSearchListener {

    private val viewCache = HashMap<Int, View>()

    /**
     * The view with this id in the content view, looked up once and then kept; the Kotlin Android
     * Extensions plug-in generated this member, and Java callers use it.
     */
    fun `_$_findCachedViewById`(id: Int): View? =
        viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }

    private lateinit var deviceBindViewModel: DeviceBindViewModel
    //定时器
    @JvmField val timeoutRunnable: Runnable = c_2(this, 10)

    override fun getLayoutId(): Int {
        return R.layout.activity_add_device_3
    }


    companion object {
        /**
         * Only the target class of the caller's intent is changed, so every extra it already
         * carries reaches this activity.
         */
        fun start(context: Context, intent: Intent) {
            intent.setClass(context, BindCameraNextActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getToolBarTitle(): String? {
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BindNavigator.setChatInfoIfNeed(myToolBar, "scan_sound_way")
        deviceBindViewModel = ViewModelUtils.get(DeviceBindViewModel::class.java, this)

        // LinkMovementMethod lets the span from buildHighlightText take taps, and the transparent
        // highlight colour hides the tint shown while it is pressed.
        findViewById<TextView>(R.id.power_desc).apply {
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
            text = buildHighlightText(
                R.string.double_click_power_button,
                R.string.change_net_device_power_des_key_point
            )
        }

        findViewById<TextView>(R.id.plug_desc).apply {
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
            text = buildHighlightText(
                R.string.long_press_reset_button,
                R.string.add_device_power_des_key_point
            )
        }

        //听见语音提示
        (findViewById<View>(R.id.heard_voice) as MaterialCheckBox).setOnCheckedChangeListener(CheckedChangeDispatcher(this, 3))
        //扫描二维码
        findViewById<View>(R.id.heard_scan_qr).setOnClickListener(BindCameraNextClickListener(this, 0))
        //下一步
        findViewById<View>(R.id.tv_next).setOnClickListener(BindCameraNextClickListener(this, 1))
        //有问题
        findViewById<View>(R.id.have_problem).setOnClickListener(BindCameraNextClickListener(this, 2))

    }

    /**
     * Both resource strings are loaded and passed to StringUtils.adapterSpanString with the theme
     * colour. The trailing lambda is empty, so nothing extra runs from it.
     */
    private fun buildHighlightText(contentInt: Int, targetInt: Int): SpannableString {
        var contentStr = getString(contentInt)
        var targetStr = getString(targetInt)

        return StringUtils.adapterSpanString(
            SpannableString(contentStr), contentStr, targetStr,
            resources.getColor(R.color.theme_color)
        ) { }
    }


    override fun onDestroy() {
        super.onDestroy()
        releaseScanResources()
    }

    /**
     * The same cleanup runs here and in onDestroy, so scanning stops as soon as the screen is
     * hidden, and the cleanup may run twice.
     */
    override fun onStop() {
        super.onStop()
        releaseScanResources()
    }

    /**
     * Both search callbacks ignore the full list and only check the one entry that changed or was
     * added.
     */
    override fun onChange(list: List<ScanData?>?, data: ScanData) {
        handleScanData(data)
    }

    override fun onLoadedInfo(list: List<ScanData?>?, added: ScanData?) {
        // added can be null here, and handleScanData then returns without doing anything.
        handleScanData(added)
    }


    override fun isSetDeviceNameActivity(): Boolean {
        // In the cable AP bind flow, this screen forwards its own intent to BindCameraActivity and
        // reports true.
        if (ADDXBind.isInCableAPBindFlow()){
            BindCameraActivity.start(this,intent)
            return true
        }
        return (this as Any) is APSetDeviceNameActivity
    }

    /**
     * release
     */
    private fun releaseScanResources() {
        dismissLoadingDialog()
        DeviceSearcher.get().removeListener(this)
        findViewById<View>(R.id.tv_next).removeCallbacks(timeoutRunnable)
    }

    private fun handleScanData(added: ScanData?) {
        if (added == null)
            return
        val manager = BleWifiManager.INSTANCE
        val mBindItem = manager.mBindItem
        // Matching uses deviceUserSn only. If mBindItem is null, the left side is null, so the
        // check passes only when the scan entry's deviceUserSn is also null.
        if (mBindItem?.getDeviceUserSn() == added.getDeviceUserSn()) {
//记录下当前设备
            manager.currentItem = added
            // The listener and the timeout are removed right after navigating, so later scan
            // events cannot start the bind flow a second time.
            BindFlowNavigator.jumpToBindFlow(this, added, deviceBindViewModel)
            DeviceSearcher.get().removeListener(this)
            findViewById<View>(R.id.tv_next).removeCallbacks(timeoutRunnable)
        }
    }

}
