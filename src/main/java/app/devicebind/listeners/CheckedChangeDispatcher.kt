/*
 * Routes every checked-change event to one of many screens, picked by the integer kind, and casts
 * target to that screen's type on each call, so kind and target must match. Branches 0 to 5 react
 * to any change, including ones made from code, by mirroring the state onto a next button or
 * saving a preference. Branches 6 to 11 send a device-configuration request only when the change
 * came from a touch. The last two branches keep a dialog's own checkbox and flags in step.
 */
package app.devicebind.listeners

import android.widget.CompoundButton
import android.widget.TextView
import app.prefs.AppPrefs
import app.settings.ui.AutoPowerOnFragment
import app.settings.ui.DeviceCallSettingFragment
import app.settings.ui.DoorbellSwitchFragment
import app.settings.ui.RingtoneSettingFragment
import app.track.AnalyticsManager
import app.track.setup.SetupTracker
import com.ai.addx.model.UserConfigBean
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.ui.AddDevice1Activity
import com.ai.addxbind.devicebind.ui.BindCameraAPDingDongActivity
import com.ai.addxbind.devicebind.ui.BindCameraActivity
import com.ai.addxbind.devicebind.ui.BindCameraNextActivity
import com.ai.addxbind.devicebind.ui.CableGuideActivity
import com.ai.addxbind.devicebind.ui.ChooseWifiActivity
import com.ai.addxsettings.ui.AntiFlickerActivity
import com.ai.addxsettings.ui.SetupActivity
import com.evvera.iot.dialog.SecurityTrialExpireDialog
import com.evvera.iot.dialog.SilencedGuideDialog

/**
 * Checked-change listener that applies the new state to the screen selected by [kind].
 */
class CheckedChangeDispatcher(
    val target: Any,
    val kind: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
                // In the bind screens the checkbox only marks the next button as selected. Branch
                // 3 instead enables or disables the button, which also decides whether it can be
                // clicked.
                0 -> with(target as AddDevice1Activity) { findViewById<TextView>(R.id.tv_next).isSelected = isChecked }
                1 -> with(target as BindCameraAPDingDongActivity) { findViewById<TextView>(R.id.tv_next).isSelected = isChecked }
                2 -> with(target as BindCameraActivity) {
                    findViewById<TextView>(R.id.tv_next).isSelected = isChecked
                }
                3 -> with(target as BindCameraNextActivity) { findViewById<TextView>(R.id.tv_next).isEnabled = isChecked }
                4 -> with(target as CableGuideActivity) { findViewById<TextView>(R.id.tv_next).isSelected = isChecked }
                // The choice is written to app preferences at once, on every change.
                5 -> with(target as ChooseWifiActivity) { AppPrefs.getInstance(this).setShouldSaveWifi(isChecked) }
                6 -> with(target as AntiFlickerActivity) {
                    // isPressed is true only while the user is touching the switch. A setChecked
                    // call from code, for example to show the stored state, therefore sends no
                    // configuration request.
                    if (buttonView.isPressed) {
                        updateRateVisibility(isChecked)
                        val userConfigBean = UserConfigBean()
                        userConfigBean.serialNumber = device.serialNumber
                        // The value sent is read from the switch widget rather than from
                        // isChecked. The switch's tag is the request key and must be a String, or
                        // the cast throws.
                        userConfigBean.antiflickerSwitch = if (antiFlickerSwitch.isSwitchCheck()) 1 else 0
                        deviceConfigViewModel.setDeviceConfig(antiFlickerSwitch.tag as String, userConfigBean)
                    }
                }
                7 -> with(target as SetupActivity) {
                    if (buttonView.isPressed) {
                        onReverseSwitchChanged(isChecked)
                        val bean = UserConfigBean()
                        bean.serialNumber = device.serialNumber
                        bean.mirrorFlip = if (reverseSwitch.isSwitchCheck) 1 else 0
                        deviceConfigViewModel.setDeviceConfig(reverseSwitch.tag as String, bean)
                        // After the request, the tap is reported to SetupTracker with the
                        // activity's current switched, exitType and direction values.
                        AnalyticsManager.getInstance<SetupTracker>()
                            .getTrackInstance(SetupTracker::class.java)
                            .trace("recordSetupVideoFlipClick", switched, exitType, direction)
                    }
                }
                8 -> with(target as AutoPowerOnFragment) {
                    if (buttonView.isPressed) {
                        val userConfigBean = UserConfigBean()
                        // device must already be loaded. A null device throws at the !! before any
                        // request is built.
                        userConfigBean.serialNumber = device!!.serialNumber
                        // The switch state is sent as 1 for on and 0 for off. The call-setting
                        // branch below sets a Boolean field instead.
                        userConfigBean.chargeAutoPowerOnSwitch = if (isChecked) 1 else 0
                        val tag = requireView().findViewById<CommonSettingItemView>(com.ai.addxsettings.R.id.cs_auto_on).tag as String
                        mMineViewModel.setDeviceConfig(
                            tag,
                            userConfigBean
                        )
                    }
                }
                9 -> with(target as DeviceCallSettingFragment) {
                    if (buttonView.isPressed) {
                        val userConfigBean = UserConfigBean()
                        userConfigBean.serialNumber = device!!.serialNumber
                        userConfigBean.deviceCallToggleOn = isChecked
                        val tag = requireView().findViewById<CommonSettingItemView>(com.ai.addxsettings.R.id.cs_switch).tag as String
                        mMineViewModel.setDeviceConfig(
                            tag,
                            userConfigBean
                        )
                    }
                }
                10 -> with(target as DoorbellSwitchFragment) {
                    if (buttonView.isPressed) {
                        // The doorbell branch skips UserConfigBean and passes the serial number
                        // and state straight to the view model. Both device and its serial number
                        // must be non-null.
                        mMineViewModel.updateDoorbellConfig(
                            device!!.serialNumber!!,
                            isChecked
                        )
                    }
                }
                11 -> with(target as RingtoneSettingFragment) {
                    if (buttonView.isPressed) {
                        val userConfigBean = UserConfigBean()
                        userConfigBean.serialNumber = device!!.serialNumber
                        userConfigBean.mechanicalDingDongSwitch = if (isChecked) 1 else 0
                        val tag = requireView().findViewById<CommonSettingItemView>(com.ai.addxsettings.R.id.switch_ringtone).tag as String
                        mMineViewModel.setDeviceConfig(
                            tag,
                            userConfigBean
                        )
                    }
                }
                12 -> with(target as SecurityTrialExpireDialog) {
                    // A CompoundButton notifies listeners only when its state actually changes, so
                    // setting the checkbox to the value it already holds does not loop back here.
                    // The optional checkListener is then told the new state.
                    if (isChecked) {
                        confirmCheckBox.isChecked = true
                        if (checkListener != null) {
                            checkListener!!.onCheckClick(true)
                        }
                    } else {
                        confirmCheckBox.isChecked = false
                        if (checkListener != null) {
                            checkListener!!.onCheckClick(false)
                        }
                    }
                }
                else -> with(target as SilencedGuideDialog) {
                    // tipsSuppressed follows the checkbox, so it is true exactly when the box is
                    // checked.
                    if (isChecked) {
                        notTipsCheckBox.isChecked = true
                        tipsSuppressed = true
                    } else {
                        notTipsCheckBox.isChecked = false
                        tipsSuppressed = false
                    }
                }
            }
    }
}
