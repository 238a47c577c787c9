/*
 * Lets the user pick between the wired path, which leads to CableGuideActivity, and the coil
 * adapter path, and it reports which one was picked. start marks the intent with the AP-connect
 * flag and a launch source, taken from the calling screen when none is given. Each click handler
 * records endWay, leaves this screen and opens the chosen guide. onStop sends a tracking event
 * with endWay and the source.
 */
package com.ai.addxbind.devicebind.ui

import android.content.Intent
import android.widget.RelativeLayout
import bravozo.BravoZoViewModel
import app.bind.BindFlowNavigator
import app.bind.navigation.BindNavigator
import app.cache2.BindConfig.withBindCommon
import com.belvovia.common.utils.StatusBarUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.mvvm.DeviceViewModel
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.viewmodel.DeviceBindViewModel
import live.events.TrackManager

class CableWireChooseActivity : BaseToolBarActivity() {
    override fun getLayoutId(): Int = R.layout.fragment_choose_cable_wire
    override fun getToolBarTitle(): String = ""
    lateinit var deviceBindViewModel: DeviceBindViewModel

    companion object CableWireChooseLauncher {
        fun start(context: BaseActivity, intent: Intent, isApConnect: Boolean, resource: String? = null) {
            intent.setClass(context, CableWireChooseActivity::class.java)
            intent.putExtra("BIND_TYPE_IS_AP_CONNECT", isApConnect)

            // Example: a null resource from BindCameraActivity gives "addCamera_find_device_show";
            // any non-empty resource is used as is.
            val source = if (resource.isNullOrEmpty()) {
                if (context is BindCameraActivity) {
                    "addCamera_find_device_show"
                } else if (context is ConnResultActivity) {
                    "addCamera_connecting_show"
                } else {
                    "other"
                }
            } else {
                resource
            }
            intent.putExtra("PAGE_ACTION_FROM", source)

            context.startActivity(intent)
        }
    }

    override fun initListeners() {
        val statusBarColor = -591879
        StatusBarUtils.setStatusBarColor(this, statusBarColor)
        BindNavigator.setChatInfoIfNeed(myToolBar!!, "cable_wire_choose")
        BravoZoViewModel.instance.initBindCheckIfNeed(javaClass.name)

        deviceBindViewModel = ViewModelUtils.get(DeviceBindViewModel::class.java, this)

        findViewById<RelativeLayout>(R.id.wire_title_root).setOnClickListener {
            // Set before leaving so the event sent in onStop records this choice.
            endWay = "wired"
            onBackPressed()
            // The same intent is forwarded, so the AP flag and source go along with it.
            CableGuideActivity.start(this, false, intent)
        }

        findViewById<RelativeLayout>(R.id.cable_title_root).setOnClickListener {
            endWay = "coil"
            onBackPressed()
            BindFlowNavigator.navigateToAdapterCableChooseGuidePage(this, intent)
        }
    }

    override fun onStop() {
        // Runs every time the screen stops, so leaving without a pick reports "other".
        super.onStop()
        val tracker = TrackManager.get()
        val segmentation = tracker.getSegmentation(TrackManager.AddCameraEvents.findDeviceShow)
        val map = withBindCommon(segmentation)
        map["end_way"] = endWay
        // launch_way falls back to "other" when the source is missing or empty, while
        // launch_button falls back only to an empty string.
        map["launch_way"] = intent.getStringExtra("PAGE_ACTION_FROM")?.takeIf { it.isNotEmpty() } ?: "other"
        map["launch_button"] = intent.getStringExtra("PAGE_ACTION_FROM") ?: ""
        map["bind_code"] = DeviceViewModel.sBindCode
        tracker.reportEvent(map)
    }

    @JvmField var endWay = "other"
}
