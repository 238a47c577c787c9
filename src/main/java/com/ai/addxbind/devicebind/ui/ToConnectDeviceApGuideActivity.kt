/*
 * Guides the user through connecting the phone to the device's own Wi-Fi hotspot. The SSID passed
 * in the intent is shown on screen and put into the connect instruction. Two auto-playing
 * animations, loaded from mipmap resources, show how to reboot the device. The change-Wi-Fi button
 * uses ViewClickListener with code 8.
 */
package com.ai.addxbind.devicebind.ui

import android.net.Uri
import android.os.Bundle
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbind.R
import com.facebook.drawee.backends.pipeline.Fresco
import kotlinx.android.synthetic.main.activity_to_connect_device_ap_guide.*
import app.devicebind.listeners.ViewClickListener

class ToConnectDeviceApGuideActivity : BaseToolBarActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_to_connect_device_ap_guide
    }

    override fun getToolBarTitle(): String {
        return getString(R.string.home_wifi_hotspot)

    }

    override fun initListeners() {
        getMyToolBar().titleToMiddle()
        val ssidName=intent.getStringExtra("WIFI_SSID")
        ssid_name.text = ssidName
        // A res: URI whose path is the resource id lets the Drawee controller load a bundled
        // animation, and auto-play starts it without a tap.
        iv_guide_image_step1.controller = Fresco.newDraweeControllerBuilder()
            .setUri(Uri.Builder().scheme("res")
                .path(R.mipmap.rock_reboot_device.toString()).build())
            .setAutoPlayAnimations(true).build()
        iv_guide_image_step2.controller = Fresco.newDraweeControllerBuilder()
            .setUri(Uri.Builder().scheme("res")
                .path(R.mipmap.press_reboot_device.toString()).build())
            .setAutoPlayAnimations(true).build()
        tv_btn_changewifi.setOnClickListener(ViewClickListener(this,8))
        // The format string gets the SSID, which may be null if the extra is missing, plus a fixed
        // second argument.
        tv_setwifi.text=getString(R.string.home_hotspot_goconnect,ssidName, "Brightview")

    }

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }
}
