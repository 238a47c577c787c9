/*
 * Shows the second access-point bind page, with a single AP bind button wired to ViewClickListener
 * with code 2, and queries the bind code through DeviceViewModel when created. Unlike the first AP
 * page it registers no BravoZoViewModel check, though it tags its toolbar with the same
 * "ap_first_page" value.
 */
package com.ai.addxbind.devicebind.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.bind.navigation.BindNavigator
import app.devicebind.listeners.ViewClickListener
import com.belvovia.common.utils.StatusBarUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.mvvm.DeviceViewModel
import com.ai.addxbind.R

class AddWelroVo2Activity : BaseToolBarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BindNavigator.setChatInfoIfNeed(myToolBar, "ap_first_page")
        StatusBarUtils.setStatusBarColor(this, -0x90807)
        findViewById<TextView>(R.id.connect_ap_bind).setOnClickListener(
            ViewClickListener(this, 2)
        )
        ViewModelUtils.get(DeviceViewModel::class.java, this).queryBindCode(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_ap_device_2
    }


    override fun getToolBarTitle(): String {
        return ""
    }

    companion object AddWelroVo2Launcher {
        /**
         * Launches with a bare intent that carries no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AddWelroVo2Activity::class.java))
        }
    }


}
