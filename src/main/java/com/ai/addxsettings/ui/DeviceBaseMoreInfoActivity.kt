/*
 * Read-only screen that lists hardware details of the device passed in the "DEVICE_BEAN" extra:
 * model, serial number, MCU version, MAC addresses, IP and the analytics device id. Every row is
 * filled once in initListeners and never refreshed.
 */
package com.ai.addxsettings.ui

import android.view.View
import ap.connect.WelroVoManager
import app.cache2.DeviceUtil
import app.cache2.ResourceHelper
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import ly.count.android.sdk.Countly

class DeviceBaseMoreInfoActivity : BaseToolBarActivity() {

    /**
     * The cast runs on first access and throws if the extra is missing or is not a DeviceBean.
     */
    val device by lazy {
        intent.getSerializableExtra("DEVICE_BEAN") as DeviceBean
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_base_more_info
    }

    override fun initListeners() {
        findViewById<CommonSettingItemView>(R.id.ll_device_model).setDescText(device.deviceModelName)
        findViewById<CommonSettingItemView>(R.id.ll_device_model).setContentText(ResourceHelper.resConfig(R.string.model_number).configWith(DeviceUtil.getDeviceCategray(device)))
        findViewById<CommonSettingItemView>(R.id.ll_device_senumber).setDescText(device.userSn)
        findViewById<CommonSettingItemView>(R.id.ll_device_mcu_version).setDescText(device.mcuNumber)
        findViewById<CommonSettingItemView>(R.id.ll_device_mic).setDescText(device.macAddress)
        // The wired MAC row is made visible only when a value exists. Otherwise it keeps its
        // layout visibility.
        if (!device.wiredMacAddress.isNullOrEmpty()) {
            findViewById<CommonSettingItemView>(R.id.ll_device_wired_mac).visibility = View.VISIBLE
            findViewById<CommonSettingItemView>(R.id.ll_device_wired_mac).setDescText(device.wiredMacAddress)
        }
        // When no IP is reported and a hotspot connection is active, the row shows this fixed
        // address instead of an empty value.
        if (device.ip.isNullOrEmpty() && WelroVoManager.INSTANCE.apConn) {
            findViewById<CommonSettingItemView>(R.id.ll_device_ip).setDescText("192.168.1.2")
        } else {
            findViewById<CommonSettingItemView>(R.id.ll_device_ip).setDescText(device.ip)
        }
        findViewById<CommonSettingItemView>(R.id.ll_device_ip).setContentText(ResourceHelper.resConfig(R.string.device_ip).configWith(DeviceUtil.getDeviceCategray(device)))
        val countly = Countly.sharedInstance()
        // The Countly device id is read only after the SDK has been initialized. Otherwise the row
        // shows an empty string.
        findViewById<CommonSettingItemView>(R.id.ll_device_cid).setDescText(if (countly.isInitialized) countly.deviceID else "")
    }

    override fun getToolBarTitle(): String {
        return getString(R.string.more_info)
    }

}
