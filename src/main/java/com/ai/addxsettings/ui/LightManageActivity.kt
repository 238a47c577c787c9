/*
 * Runs the light settings screen for one device, covering white-light flash, the recording
 * indicator lamp, night vision on/off, night mode and night sensitivity. Every change builds a
 * UserConfigBean holding the device serial number and only the changed field, then passes it to
 * deviceConfigViewModel.setDeviceConfig with the config key stored in the control's view tag. The
 * view model reports progress through setConfigLiveData with that same key, so the matching item
 * can show or clear its spinner. updateUi redraws every control from config. The tags set in
 * initListeners must be in place before any setting is sent or any loading state is shown.
 */
package com.ai.addxsettings.ui

import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import app.cache2.DeviceUtil
import app.cache2.ResourceHelper
import app.cache2.UserConfigUtilsKt.isMotionDetectionOpen
import app.cache2.UserConfigUtilsKt.isNightVersionOpen
import app.cache2.UserConfigUtilsKt.isRecordIndicateLightOpen
import app.cache2.UserConfigUtilsKt.isWhiteFlashOpen
import app.util.ToastUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.SettingClickAction
import com.ai.addx.model.UserConfigBean
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R

class LightManageActivity : BaseDeviceConfigActivity(), CompoundButton.OnCheckedChangeListener {

    private val viewCache = HashMap<Int, View>()

    /**
     * The view with this id in the content view, looked up once and then kept; the Kotlin Android
     * Extensions plug-in generated this member, and Java callers use it.
     */
    fun `_$_findCachedViewById`(id: Int): View? =
        viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    /**
     * True only when the device is online and not asleep.
     */
    val isEnabled: Boolean
        get() = device.isDeviceOnLine && !device.isDeviceSleep
    override fun getLayoutId(): Int = R.layout.activity_light_manage
    override fun getToolBarTitle(): String = getString(R.string.light_setting)

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun initData() {
        // This item is shown only while motion detection is off (see updateUi), and its clicks go
        // to LightManageClickListener with index 0.
        findViewById<CommonSettingItemView>(R.id.cc_to_star_motion)
            .setOnClickListener(LightManageClickListener(this, 0))
        findViewById<CommonSettingItemView>(R.id.record_Indicate_light).setOnCheckedChangeListener(this)
        findViewById<CommonSettingItemView>(R.id.item_flash_state).setOnCheckedChangeListener(this)
        findViewById<CommonSettingItemView>(R.id.switch_night_version).setOnCheckedChangeListener(this)
        findViewById<CommonSettingItemView>(R.id.config_night_mode)
            .setOnClickListener(LightManageClickListener(this, 1))
        findViewById<CommonSettingItemView>(R.id.rl_night_version_duration)
            .setOnClickListener(LightManageClickListener(this, 2))
        // The pair's first value is the config key, which is the tag of the item that sent the
        // request, and its second value is the request state.
        deviceConfigViewModel.setConfigLiveData.observe(this
        ) { stringStatePair: Pair<String, RxViewModel.State> ->
            val state = stringStatePair.second
            val key = stringStatePair.first
            LogUtils.d(TAG, "setConfigLiveData========key:$key===state:$state")
            when (state) {
                RxViewModel.State.LOADING -> showLoadingWithKey(key, true)
                RxViewModel.State.ERROR, RxViewModel.State.NET_ERROR -> {
                    ToastUtils.showShort(R.string.network_error)
                    showLoadingWithKey(key, false)
                    // config was not replaced, so redrawing from it sets a switch the user just
                    // flipped back to the last confirmed value.
                    updateUi()
                }
                RxViewModel.State.SUCCESS -> {
                    // cacheConfig becomes the displayed config only on success, so failed requests
                    // never show up in the UI.
                    config = cacheConfig
                    showLoadingWithKey(key, false)
                    updateUi()
                }
                else -> {}
            }
        }
    }

    // The item whose tag is the config key shows the loading state (1) or not (0)
    private fun showLoadingWithKey(key: String, isLoading: Boolean) {
        // Finds the item by its tag inside the container, so the key must be one of the tags set
        // in initListeners.
        findViewById<View>(R.id.container).findViewWithTag<CommonSettingItemView>(key)
            .setLoadingState(if (isLoading) 1 else 0)
    }

    fun setNightMode() {
        val bean = UserConfigBean()
        bean.serialNumber = device.serialNumber
        // Reads the current label rather than a stored value: the red label sends 0 and any other
        // text sends 1, which matches how updateUi picks the white or red label.
        bean.nightVisionMode =
            if (getString(R.string.night_mode_red) != findViewById<CommonSettingItemView>(R.id.config_night_mode).getDescText()) 1 else 0
        deviceConfigViewModel.setDeviceConfig(findViewById<CommonSettingItemView>(R.id.config_night_mode).tag as String, bean)
    }

    fun setNightSensitivity() {
        val bean = UserConfigBean()
        bean.serialNumber = device.serialNumber
        val nightVersionMode = findViewById<CommonSettingItemView>(R.id.rl_night_version_duration).getDescText()
        // Maps the shown label to a level (high is 3, low is 1, anything else is 2), the reverse
        // of the mapping in updateUi.
        if (nightVersionMode == getString(R.string.high)) {
            bean.nightThresholdLevel = 3
        } else if (nightVersionMode == getString(R.string.low)) {
            bean.nightThresholdLevel = 1
        } else {
            bean.nightThresholdLevel = 2
        }
        deviceConfigViewModel.setDeviceConfig(findViewById<CommonSettingItemView>(R.id.rl_night_version_duration).tag as String, bean)
    }

    override fun initListeners() {
        // These tags serve both as the config keys sent to the view model and as the lookup keys
        // for showLoadingWithKey; cc_to_star_motion gets no tag.
        findViewById<CommonSettingItemView>(R.id.rl_night_version_duration).tag = "KEY_NIGHT_SENSITIVITY"
        findViewById<CommonSettingItemView>(R.id.switch_night_version).tag = "KEY_NEED_NIGHT_VISION"
        findViewById<CommonSettingItemView>(R.id.config_night_mode).tag = "KEY_NIGHT_MODE"
        findViewById<CommonSettingItemView>(R.id.item_flash_state).tag = "KEY_FLASH_ENABLE"
        // Devices without a light lose the whole flash section. On devices with a light, the tip
        // text is filled in instead.
        if (!device.isSupportLight) {
            findViewById<LinearLayout>(R.id.ll_flash_container).visibility = View.GONE
            findViewById<CommonSettingItemView>(R.id.item_flash_state).visibility = View.GONE
            findViewById<TextView>(R.id.tv_white_flash).visibility = View.GONE
        }
        if (device.isSupportLight) {
            findViewById<TextView>(R.id.tv_white_flash).text = ResourceHelper
                .resConfig(R.string.camera_white_tips)
                .configDevice()
        }
        findViewById<TextView>(R.id.record_Indicate_light_tip)
            .text = ResourceHelper.resConfig(R.string.indicator_des).configWith(DeviceUtil.getDeviceCategray(device))
        findViewById<CommonSettingItemView>(R.id.record_Indicate_light).tag = "KEY_RECORD_LIGHT_SET"
        findViewById<TextView>(R.id.tv_night_version_tips).text = ResourceHelper
            .resConfig(R.string.night_version_tips)
            .configWith(DeviceUtil.getDeviceCategray(device))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 100 the cached config is adopted and the screen redrawn, whatever
        // resultCode is.
        if (requestCode == 100) {
            config = cacheConfig
            updateUi()
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // updateUi sets isSwitchCheck in code, which also fires this listener; only a pressed
        // button counts as a user change, so redraws never send requests.
        if (!buttonView.isPressed) {
            return
        }
        // The code takes the CompoundButton to sit two levels inside its CommonSettingItemView, so
        // the grandparent's id tells which item was toggled.
        val viewId = (buttonView.parent.parent as View).id
        if (viewId == R.id.item_flash_state) {
            // The flash item is disabled while motion detection is off, so a toggle there is
            // undone and nothing is sent.
            if (!findViewById<CommonSettingItemView>(R.id.item_flash_state).itemEnable) {
                findViewById<CommonSettingItemView>(R.id.item_flash_state).isSwitchCheck = false
                return
            }
            val bean = UserConfigBean()
            bean.serialNumber = device.serialNumber
            bean.whiteLightScintillation =
                if (findViewById<CommonSettingItemView>(R.id.item_flash_state).isSwitchCheck) 1 else 0
            deviceConfigViewModel.setDeviceConfig(findViewById<CommonSettingItemView>(R.id.item_flash_state).tag as String, bean)
        } else if (viewId == R.id.record_Indicate_light) {
            val bean = UserConfigBean()
            bean.serialNumber = device.serialNumber
            bean.recLamp = if (findViewById<CommonSettingItemView>(R.id.record_Indicate_light).isSwitchCheck) 1 else 0
            deviceConfigViewModel.setDeviceConfig(findViewById<CommonSettingItemView>(R.id.record_Indicate_light).tag as String, bean)
        } else {
            if (buttonView.isPressed) {
                // Shows or hides the sub-items at once, before the device replies; a failed
                // request puts them back through updateUi.
                updateNightVersionState(isChecked)
                val bean = UserConfigBean()
                bean.serialNumber = device.serialNumber
                // The bean carries both needNightVision and the sensitivity level shown now,
                // mapped the same way as in setNightSensitivity.
                bean.needNightVision =
                    if (findViewById<CommonSettingItemView>(R.id.switch_night_version).isSwitchCheck) 1 else 0
                val nightVersionMode = findViewById<CommonSettingItemView>(R.id.rl_night_version_duration).getDescText()
                if (nightVersionMode == getString(R.string.high)) {
                    bean.nightThresholdLevel = 3
                } else if (nightVersionMode == getString(R.string.low)) {
                    bean.nightThresholdLevel = 1
                } else {
                    bean.nightThresholdLevel = 2
                }
                deviceConfigViewModel.setDeviceConfig(findViewById<CommonSettingItemView>(R.id.switch_night_version).tag as String, bean)
                // Records the night-vision toggle under "device_night" with its new state.
                statisticSwitch("device_night", isChecked)
            }
        }
    }

    /**
     * The sensitivity item shows only while night vision is on. The night-mode item also needs the
     * device to support a light, and both hide when night vision is off.
     */
    fun updateNightVersionState(isChecked: Boolean) {
        findViewById<CommonSettingItemView>(R.id.switch_night_version).isSwitchCheck = isChecked
        if (isChecked) {
            findViewById<CommonSettingItemView>(R.id.rl_night_version_duration).visibility = View.VISIBLE
            if (device.isSupportLight) {
                findViewById<CommonSettingItemView>(R.id.config_night_mode).visibility = View.VISIBLE
            } else {
                findViewById<CommonSettingItemView>(R.id.config_night_mode).visibility = View.GONE
            }
        } else {
            findViewById<CommonSettingItemView>(R.id.config_night_mode).visibility = View.GONE
            findViewById<CommonSettingItemView>(R.id.rl_night_version_duration).visibility = View.GONE
        }
    }

    override fun updateUi() {
        // The local copy lets the null check hold for the rest of the method, and with no config
        // nothing is redrawn.
        val temp = config
        if (temp == null) {
            return
        }
        findViewById<CommonSettingItemView>(R.id.item_flash_state).isSwitchCheck = isWhiteFlashOpen(temp)
        updateNightVersionState(isNightVersionOpen(temp))
        findViewById<CommonSettingItemView>(R.id.rl_night_version_duration).setDescText(
            when (config?.nightThresholdLevel) {
                2 -> {
                    getString(R.string.medium)
                }
                1 -> {
                    getString(R.string.low)
                }
                3 -> {
                    getString(R.string.high)
                }
                else -> {
                    getString(R.string.medium)
                }
            })
        findViewById<CommonSettingItemView>(R.id.config_night_mode).setDescText(
            if (isNightVersionOpen(config?.nightVisionMode)) getString(R.string.night_mode_white) else getString(R.string.night_mode_red))
        // Devices without a recording lamp hide both the lamp switch and its tip.
        if (device.isSupportRecLamp) {
            findViewById<CommonSettingItemView>(R.id.record_Indicate_light).visibility = View.VISIBLE
            findViewById<TextView>(R.id.record_Indicate_light_tip).visibility = View.VISIBLE
            // The description changes with the lamp state, open_led when it is on and close_led
            // when it is off.
            val descRes = if (temp != null && isRecordIndicateLightOpen(temp)) R.string.open_led else R.string.close_led
            findViewById<CommonSettingItemView>(R.id.record_Indicate_light).setDescText(descRes)
        } else {
            findViewById<CommonSettingItemView>(R.id.record_Indicate_light).visibility = View.GONE
            findViewById<TextView>(R.id.record_Indicate_light_tip).visibility = View.GONE
        }
        LogUtils.d(TAG, "isRecordIndicateLightOpen====：" + isRecordIndicateLightOpen(temp))
        // The switch state is set even when the lamp item is hidden.
        findViewById<CommonSettingItemView>(R.id.record_Indicate_light).isSwitchCheck = isRecordIndicateLightOpen(temp)
        // The flash can be used only while motion detection is on. When motion detection is off,
        // the flash is disabled with ITEM_DISABLED, unchecked, and the cc_to_star_motion item and
        // its divider are shown.
        if (isMotionDetectionOpen(temp)) {
            findViewById<CommonSettingItemView>(R.id.item_flash_state).itemEnable = true
            findViewById<CommonSettingItemView>(R.id.cc_to_star_motion).visibility = View.GONE
            findViewById<View>(R.id.cc_to_start_sport_split).visibility = View.GONE
        } else {
            findViewById<CommonSettingItemView>(R.id.item_flash_state)
                .setItemEnable(false, SettingClickAction.LIGHT_MANAGE)
            findViewById<CommonSettingItemView>(R.id.item_flash_state).isSwitchCheck = false
            findViewById<CommonSettingItemView>(R.id.cc_to_star_motion).visibility = View.VISIBLE
            findViewById<View>(R.id.cc_to_start_sport_split).visibility = View.VISIBLE
        }
    }
}
