/*
 * Holds the shared lifecycle for screens that edit one device's configuration. initStatusBar takes
 * the device from the DEVICE_BEAN extra, or an empty DeviceBean if there is none, and loads the
 * cached config for its serial number. onCreate draws the UI once, then, unless a subclass opts
 * out, fetches fresh config and redraws when it arrives. Between onStart and onStop the
 * KeepAliveViewModel keeps the device awake for setting, then sleeps it. Subclasses supply
 * updateUi.
 */
package com.ai.addxsettings.ui

import android.os.Bundle
import app.cache2.UserConfigUtilsKt.getCacheConfig
import app.cache2.UserConfigUtilsKt.getCacheConfigOrNull
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.UserConfigBean
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.mvvm.KeepAliveViewModel
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel
import app.device.helper.DeviceSettingHelper

abstract class BaseDeviceConfigActivity : BaseToolBarActivity() {

    open lateinit var device: DeviceBean
    open lateinit var config: UserConfigBean
    val deviceConfigViewModel by lazy {
        ViewModelUtils.get(DeviceConfigViewModel::class.java, this)
    }
    private val keepAliveViewModel by lazy {
        ViewModelUtils.get(KeepAliveViewModel::class.java, this)
    }

    /**
     * This is lazy because it reads device, so it must not be touched before initStatusBar has set
     * device.
     */
    val deviceSettingHelper by lazy {
        DeviceSettingHelper(device, this, deviceConfigViewModel)
    }
    var isApConn = false

    override fun initStatusBar(savedInstanceState: Bundle?) {
        super.initStatusBar(savedInstanceState)
        device = intent.getSerializableExtra("DEVICE_BEAN") as DeviceBean? ?: DeviceBean()
        config = cacheConfig
    }

    /**
     * The loading dialog stays up until fetchConfigLiveData emits, and each emission calls
     * updateUi and dismisses it again.
     */
    open fun loadDeviceConfigAndUpdateUI() {
        showLoadingDialog()
        deviceConfigViewModel.fetchDeviceConfig(tag, device.serialNumber)
        deviceConfigViewModel.fetchConfigLiveData.observe(this) {
            updateUi()
            dismissLoadingDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before any fetch, so the UI first shows the config cached in initStatusBar.
        updateUi()
        if (shouldLoadDeviceConfigOnCreate()) {
            loadDeviceConfigAndUpdateUI()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissLoadingDialog()
    }

    override fun onStart() {
        super.onStart()
        keepAliveViewModel.keepAliveForSetting(tag, device)
    }

    override fun onStop() {
        // The device is put to sleep and the config ViewModel's onCleared is called every time the
        // screen stops, before super.onStop.
        keepAliveViewModel.sleepDevice(tag, device)
        deviceConfigViewModel.onCleared()
        super.onStop()
    }

    abstract fun updateUi()

    val cacheConfig: UserConfigBean
        get() = getCacheConfig(device.serialNumber)

    fun getCacheConfigOrNull(): UserConfigBean? = getCacheConfigOrNull(device.serialNumber)

    open fun shouldLoadDeviceConfigOnCreate(): Boolean = true

    fun statisticSwitch(itemName: String, isOn: Boolean) {
    }

    fun statisticValue(itemName: String, value: String) {
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
