/*
 * Fills the installation-guide step texts through ResourceHelper builders and wires the next
 * button to ViewClickListener with 14, hiding the button while WelroVoManager reports an AP
 * connection.
 */
package com.ai.addxsettings.ui

import android.view.View
import android.widget.Button
import android.widget.TextView
import ap.connect.WelroVoManager
import app.cache2.ResourceHelper
import app.devicebind.listeners.ViewClickListener
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxsettings.R

class SetupNextActivity : BaseToolBarActivity() {

    companion object {
        const val DEFAULT_STEP = 0
    }

    override fun getLayoutId() = R.layout.activity_setup_desc_step

    override fun getToolBarTitle() = getString(R.string.installation_guide)

    override fun initListeners() {
        findViewById<TextView>(R.id.step1).text= ResourceHelper.resConfig(R.string.install_the_camera).configDevice()
        findViewById<TextView>(R.id.step2).text= ResourceHelper.resConfig(R.string.Install_on_shelf).configDevice()
        // The template gets three appendDevice calls before build, one per device placeholder it
        // fills.
        findViewById<TextView>(R.id.step7).text= ResourceHelper.resConfig(R.string.install_bracket_2).appendDevice().appendDevice().appendDevice().build()
        // During an AP connection the button is hidden but still gets its listener below.
        if (WelroVoManager.INSTANCE.apConn){
            findViewById<Button>(R.id.setup_next_btn).visibility=View.GONE
        }
        findViewById<Button>(R.id.setup_next_btn).setOnClickListener(ViewClickListener(this, 14))
    }
}
