/*
 * Shows the first access-point bind page, which offers two ways to go on: a Wi-Fi bind button and
 * an AP bind button. Both buttons use one shared click listener, and the codes 0 and 1 tell them
 * apart. onCreate registers a bind check with BravoZoViewModel under this class's name, and
 * onDestroy clears it under the same name, so the two keys must stay equal. Creating the page also
 * asks DeviceViewModel to query the bind code.
 */
package com.ai.addxbind.devicebind.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.bind.navigation.BindNavigator
import app.devicebind.listeners.AddWelroVo1ClickListener
import com.belvovia.common.utils.StatusBarUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.mvvm.DeviceViewModel
import com.ai.addxbind.R
import bravozo.BravoZoViewModel

class AddWelroVo1Activity : BaseToolBarActivity() {


    override fun getLayoutId(): Int {
        return R.layout.activity_add_ap_device_1
    }


    override fun getToolBarTitle(): String {
        return ""
    }

    companion object AddWelroVo1Launcher {
        const val initialCode = 0
        /**
         * Starts the page with a bare intent, so it receives no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AddWelroVo1Activity::class.java))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BindNavigator.setChatInfoIfNeed(myToolBar, "ap_first_page")
        StatusBarUtils.setStatusBarColor(this, -0x90807)
        BravoZoViewModel.instance
            .initBindCheckIfNeed(AddWelroVo1Activity::class.java.name)
        findViewById<TextView>(R.id.connect_wifi_bind).setOnClickListener(
            AddWelroVo1ClickListener(this, 0)
        )
        findViewById<TextView>(R.id.connect_ap_bind).setOnClickListener(
            AddWelroVo1ClickListener(this, 1)
        )
        ViewModelUtils.get(DeviceViewModel::class.java, this).queryBindCode(this)
    }

    override fun onDestroy() {
        BravoZoViewModel.instance.clearIfNeed(AddWelroVo1Activity::class.java.name)
        super.onDestroy()
    }
}
