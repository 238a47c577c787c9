/*
 * Shows doorbell install guides: each link opens a web page for either the wired or the battery
 * doorbell. When that page returns OK, the guide step is reported as a success; Skip in the
 * toolbar just goes back.
 */
package com.ai.addxbind.devicebind.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.bind.navigation.BindNavigator
import app.core.AppUrlManager
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbind.R

class DeviceInstallGuaideActivity : BaseToolBarActivity() {
    override fun getLayoutId(): Int = R.layout.activity_guide_install
    override fun getToolBarTitle(): String = ""

    override fun initListeners() {
        myToolBar.setRightText(R.string.skip).setOnRightClickListener { view: View? -> onBackPressed() }
        findViewById<TextView>(R.id.doorbell_line).setOnClickListener {
            // Request code 1000 ties the page's result to onActivityResult below.
            AppRouter.instance().goToBrowseHtml(this, "addCamera_linked_doorbell_install_show", linkDoorbellBatteryAndChargerService(), 1000)
        }
        findViewById<TextView>(R.id.doorbell_battery).setOnClickListener {
            AppRouter.instance().goToBrowseHtml(this, "addCamera_wireless_doorbell_install_show", linkDoorbellBatteryService(), 1000)
        }
    }

    // The wired doorbell (battery and charger) guide, and the battery doorbell guide with its
    // indoor unit.
    private fun linkDoorbellBatteryAndChargerService(): String = AppUrlManager.getInstance().getDoorbellGuide(false)

    private fun linkDoorbellBatteryService(): String = AppUrlManager.getInstance().getDoorbellGuide(true)

    companion object DeviceInstallGuideLauncher {
        @JvmField
        val defaultFlag = 0

        fun start(context: Context, intent: Intent) {
            intent.setClass(context, DeviceInstallGuaideActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for code 1000 counts as guide success; any other result leaves the
        // user on this screen.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            BindNavigator.onBindGuideSuccess(this, intent)
        }
    }
}
