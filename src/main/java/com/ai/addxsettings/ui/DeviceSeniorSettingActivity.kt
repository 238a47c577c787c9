/*
 * Shows an advanced-settings screen for one device, taken from the "DEVICE_BEAN" intent extra,
 * with anti-flicker, setup and codec-switch entries. initStatusBar must run first, since initData,
 * initListeners and onClick all read the device it assigns. initData hides the entries that do not
 * apply, initListeners wires the clicks and keeps mCurrent updated from RxBus, and onClick opens
 * each entry's screen unless firmware is updating.
 */
package com.ai.addxsettings.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import app.device.helper.DeviceSettingHelper
import app.util.ToastUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.blankj.rxbus.RxBus

class DeviceSeniorSettingActivity : BaseToolBarActivity() {
    /**
     * Holds the last value posted on the RxBus "mCurrent" tag and stays 0 until an event arrives.
     */
    var mCurrent: Int = 0
    lateinit var device: DeviceBean
    /**
     * Built lazily on first use, after device is assigned; touching it earlier would read an
     * uninitialized lateinit.
     */
    val deviceSettingHelper by lazy { DeviceSettingHelper(device, this, null) }

    override fun getToolBarTitle(): String = getString(R.string.advanced_info)

    override fun getLayoutId(): Int = R.layout.activity_device_senior_setting

    override fun initStatusBar(savedInstanceState: Bundle?) {
        super.initStatusBar(savedInstanceState)
        // A missing extra, or one of another type, makes the cast yield null, and the !! then
        // throws.
        device = (intent.getSerializableExtra("DEVICE_BEAN") as? DeviceBean)!!
    }

    override fun initData() {

        // For non-admins the anti-flicker entry keeps the visibility set in the layout.
        if (device.isAdmin()) {
            val rlAntiFlickerLine  = findViewById<CommonSettingItemView>(R.id.rl_anti_flicker)
            rlAntiFlickerLine.visibility = if (device.isAntiflickerSupport()) View.VISIBLE else View.GONE
        }
        // Setup shows only for an admin on a device that supports mirror/flip and is neither
        // asleep nor offline; an admin's sleeping device hides it.
        val visibility = if (device.isDeviceSleep() || device.isDeviceOffline() || !(device.isAdmin()) || !device.isDeviceSupportMirrorFlip()) View.GONE else View.VISIBLE
        findViewById<CommonSettingItemView>(R.id.setup_set).visibility = visibility

        // A null flag hides the entry just as false does; only true shows it.
        if (device.getShowCodecChange() == null) {
            findViewById<CommonSettingItemView>(R.id.rl_AV_linkage).visibility = View.GONE
        } else {
            findViewById<CommonSettingItemView>(R.id.rl_AV_linkage).visibility = if (device.getShowCodecChange() ?: false) View.VISIBLE else View.GONE
        }
    }

    override fun initListeners() {
        val rlAntiFlickerLine : CommonSettingItemView  = findViewById(R.id.rl_anti_flicker)
        rlAntiFlickerLine.setOnClickListener(this)
        findViewById<CommonSettingItemView>(R.id.setup_set).setOnClickListener(this)
        findViewById<CommonSettingItemView>(R.id.rl_AV_linkage).setOnClickListener(this)
        RxBus.getDefault().subscribe(this, "mCurrent", object : RxBus.Callback<Int>() {
            override fun onEvent(bean: Int) {
                mCurrent = bean
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_anti_flicker -> {
                if (device.isFirmwareUpdateing()) {
                    ToastUtils.showShort(R.string.fireware_is_updating)
                } else {
                    toAntiFlickerActivity(getContext(), device)
                }
            }
            R.id.setup_set -> {
                if (device.isFirmwareUpdateing()) {
                    ToastUtils.showShort(R.string.fireware_is_updating)
                } else {
                    // A forced OTA comes before setup: admins go to version info, others see a
                    // dialog, and SetupActivity opens only when no forced update is pending.
                    if (device.needForceOta()) {
                        if (device.isAdmin()) {
                            deviceSettingHelper.toDeviceVersionInfo(getContext(), device)
                        } else {
                            deviceSettingHelper.showNeedAdminOtaDialog()
                        }
                    } else {
                        val intent = Intent(getContext(), SetupActivity::class.java)
                        intent.putExtra("DEVICE_BEAN", device)
                        startActivity(intent)
                    }
                }
            }
            R.id.rl_AV_linkage -> {
                if (device.isFirmwareUpdateing()) {
                    ToastUtils.showShort(R.string.fireware_is_updating)
                } else {
                    toSwitchEncodeActivity(getContext(), device, mCurrent)
                }
            }
        }

    }

    /**
     * Starts the screen from the given context rather than from this activity.
     */
    fun toAntiFlickerActivity(context: Context, device: DeviceBean?) {
        val intent = Intent(context, AntiFlickerActivity::class.java)
        intent.putExtra("DEVICE_BEAN", device)
        context.startActivity(intent)
    }

    // The extra is taken from the current field value, not from the parameter.
    fun toSwitchEncodeActivity(context: Context, device: DeviceBean?, current: Int) {
        val intent = Intent(context, SwitchEncodeActivity::class.java)
        intent.putExtra("DEVICE_BEAN", device)
        intent.putExtra("mCurrent", mCurrent)
        context.startActivity(intent)
    }

}
