/*
 * Shows a wired-setup guide in one of two modes, picked by the IS_NOT_NET_PAGE extra: a prompt to
 * plug in the cable, or a prompt about a missing internet connection. The Next button, or ticking
 * the checkbox, calls navigateNextStep. That method uses the current bind item's cable and network
 * flags to hand off to the cable bind flow, reopen this screen in no-net mode, or start a device
 * search. Searching shows a loading dialog with a timeout and registers this activity with
 * DeviceSearcher. onChange then applies the same routing to the first scan result whose userSN
 * matches, and findDeviceSuccess blocks any further matches until onResume clears it.
 */
package com.ai.addxbind.devicebind.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import bravozo.BravoZoViewModel
import app.bind.BindFlowNavigator
import app.bind.navigation.BindNavigator
import app.cache2.ResourceHelper
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addxbase.ADDXBind
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.bluetooth.BleWifiManager
import com.ai.addxbind.devicebind.bluetooth.DeviceSearcher
import com.ai.addxbind.devicebind.bluetooth.DeviceSearcher.ScanData
import com.ai.addxbind.devicebind.viewmodel.DeviceBindViewModel
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.checkbox.MaterialCheckBox

class CableGuideActivity : BaseToolBarActivity(), DeviceSearcher.DeviceSearchListener {

    private val viewCache = HashMap<Int, View>()

    /**
     * The view with this id in the content view, looked up once and then kept; the Kotlin Android
     * Extensions plug-in generated this member, and Java callers use it.
     */
    fun `_$_findCachedViewById`(id: Int): View? =
        viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    /**
     * Bound to the main looper, so the timeout runnable dismisses the dialog on the UI thread.
     */
    val mHandler = Handler(Looper.getMainLooper())
    private val deviceBindViewModel by lazy { ViewModelUtils.get(DeviceBindViewModel::class.java, this) }
    private val isRebindWifi: Boolean by lazy { intent.getBooleanExtra("IS_REBIND_WIFI", false) }
    @JvmField var isNotNetPage = false

    override fun getLayoutId(): Int = R.layout.fragment_cable_guide
    override fun getToolBarTitle(): String = ""

    companion object CableGuideLauncher {
        /**
         * A null isRebindWifi counts as false, and the flag is always written to IS_NOT_NET_PAGE.
         * The caller's intent is reused, so its other extras are carried along.
         */
        fun start(context: Activity, isRebindWifi: Boolean? = false, intent: Intent) {
            intent.setClass(context, CableGuideActivity::class.java)
            intent.putExtra("IS_NOT_NET_PAGE", isRebindWifi ?: false)
            context.startActivity(intent)
        }
    }

    override fun initListeners() {
        BindNavigator.setChatInfoIfNeed(myToolBar!!, "connect_way")
        BravoZoViewModel.instance.initBindCheckIfNeed(javaClass.name)

        // Read before updateUi so the first render matches the mode.
        isNotNetPage = intent?.getBooleanExtra("IS_NOT_NET_PAGE", false) ?: false
        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            navigateNextStep()
        }
        // Ticking the box is a second way to move on; unticking does nothing.
        findViewById<MaterialCheckBox>(R.id.ensure_cable_connected_cb).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                navigateNextStep()
            }
        }
        findViewById<TextView>(R.id.checkbox_text).setOnClickListener {
            // Toggling fires the checked listener above, so tapping the label while the box is
            // unticked also moves on.
            findViewById<MaterialCheckBox>(R.id.ensure_cable_connected_cb).toggle()
        }
        updateUi()
    }

    override fun onDestroy() {
        super.onDestroy()
        DeviceSearcher.get().removeListener(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // When the screen is relaunched on an existing instance, the new extras replace the mode
        // and the screen is redrawn in place.
        isNotNetPage = intent?.getBooleanExtra("IS_NOT_NET_PAGE", false) ?: false
        updateUi()
    }

    /**
     * Example: on the cable page, with cable enabled and network off, the screen reopens in no-net
     * mode; there, with network still off, a search starts. The QR cable flow is checked first,
     * and if no bind item is set nothing happens.
     */
    fun navigateNextStep() {
        if (ADDXBind.isInCableQRBindFlow()) {
            AddDeviceQRCodeActivity.start(this, intent)
            return
        }
        val bindItem = BleWifiManager.INSTANCE.mBindItem ?: return
        if (isNotNetPage) {
            if (bindItem.isNetoworkEnabled()) {
                gotoCableBindFlow()
            } else {
                startSearching()
            }
        } else {
            if (bindItem.cableEnabled()) {
                if (bindItem.isNetoworkEnabled()) {
                    gotoCableBindFlow()
                } else {
                    CableGuideActivity.start(this, true, intent)
                }
            } else {
                startSearching()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Cleared so a search started after coming back can accept a new match.
        findDeviceSuccess = false
    }

    override fun onLoadedInfo(
        list: List<ScanData?>?,
        data: ScanData?
    ) {
    }

    fun startSearching() {
        // Cancels the pending timeout whether the dialog is closed by the user or by the timeout
        // itself.
        showLoadingDialog().setOnDismissListener {
            mHandler.removeCallbacks(timeoutRunnable)
        }
        // Removing before posting keeps only one pending timeout if Next is tapped repeatedly.
        mHandler.removeCallbacks(timeoutRunnable)
        // 50 * 1000L = 50,000 ms.
        mHandler.postDelayed(timeoutRunnable, 50 * 1000L)
        // The listener stays registered until onDestroy, not just for the length of this search.
        DeviceSearcher.get().addListener(this)
    }

    fun updateUi() {
        // Both branches set the same three texts and swap which of the two images is visible.
        if (isNotNetPage) {
            // 无网络找不到
            findViewById<TextView>(R.id.title_text).setText(R.string.ethernet_internet_failed_title)
            findViewById<TextView>(R.id.context_text).setText(ResourceHelper.resConfig(R.string.ethernet_internet_failed_content).configDevice())
            findViewById<TextView>(R.id.checkbox_text).setText(R.string.ethernet_internet_failed_check_box)
            findViewById<SimpleDraweeView>(R.id.camera_voice).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.nonet_ic).visibility = View.VISIBLE
        } else {
            // 有线找不到
            findViewById<TextView>(R.id.title_text).setText(R.string.ethernet_wire_connect_title)
            findViewById<TextView>(R.id.context_text).setText(ResourceHelper.resConfig(R.string.ethernet_wire_connect_content).configDevice())
            findViewById<TextView>(R.id.checkbox_text).setText(R.string.ethernet_wire_connect_check_box)
            findViewById<SimpleDraweeView>(R.id.camera_voice).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.nonet_ic).visibility = View.INVISIBLE
            // Builds a res: URI from the mipmap id so Fresco can load the animated image and play
            // it automatically.
            val uri = Uri.Builder().scheme("res").path(R.mipmap.git_cable_guide.toString()).build()
            findViewById<SimpleDraweeView>(R.id.camera_voice).controller = Fresco.newDraweeControllerBuilder().setUri(uri).setAutoPlayAnimations(true).build()
        }
    }

    /**
     * Only closes the dialog; scan results keep arriving to onChange afterwards.
     */
    val timeoutRunnable = Runnable {
        dismissLoadingDialog()
    }

    fun gotoCableBindFlow() {
        // Cancels the timeout so it cannot fire after leaving; does nothing further if there is no
        // bind item.
        mHandler.removeCallbacks(timeoutRunnable)

        val bindItem = BleWifiManager.INSTANCE.mBindItem ?: return
        BindFlowNavigator.jumpToCableBindFlow(this, bindItem, deviceBindViewModel)
    }

    override fun onChange(list: List<ScanData?>?, data: ScanData) {
        // Ignores scans of other devices and anything that arrives after the first accepted match.
        if (data.userSN != BleWifiManager.INSTANCE.mBindItem?.userSN || findDeviceSuccess) {
            return
        }
        if (isNotNetPage) {
            if (data.isNetoworkEnabled()) {
                // Updates BleWifiManager's current item from the scan before gotoCableBindFlow
                // reads mBindItem.
                BleWifiManager.INSTANCE.setCurrentItem(data)
                findDeviceSuccess = true
                dismissLoadingDialog()
                gotoCableBindFlow()
            }
        } else {
            // On the cable page a device with cable enabled is accepted even if its network is
            // off; it is then sent to the no-net page.
            if (data.cableEnabled()) {
                BleWifiManager.INSTANCE.setCurrentItem(data)
                findDeviceSuccess = true
                dismissLoadingDialog()
                // 直接跳到有线绑定流程
                if (data.isNetoworkEnabled()) {
                    gotoCableBindFlow()
                } else {
                    // disable，回到操作指引界面
                    CableGuideActivity.start(this, true, intent)
                }
            }
        }
    }

    /**
     * Shared by onResume and onChange.
     */
    var findDeviceSuccess = false
}
