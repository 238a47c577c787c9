/*
 * Stand-in for the kotlinx.android.synthetic accessors that the Kotlin Android Extensions plug-in
 * generated for layout activity_water_settings_notification (the plug-in has no Maven build): each view id that the
 * importing code uses, found by id on the activity.
 */

package kotlinx.android.synthetic.main.activity_water_settings_notification

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.SwitchCompat
import com.xsense.security.R

/**
 * These getters search again on every access and throw NullPointerException for an id the current
 * layout lacks. The plug-in's synthetic properties give null there instead, being of platform
 * type, and they cache the views they find within the activity.
 */
val Activity.close_view: View get() = findViewById<View>(R.id.close_view)!!
val Activity.iv_mode: ImageView get() = findViewById<ImageView>(R.id.iv_mode)!!
val Activity.iv_mode2: ImageView get() = findViewById<ImageView>(R.id.iv_mode2)!!
val Activity.iv_mode3: ImageView get() = findViewById<ImageView>(R.id.iv_mode3)!!
val Activity.iv_mode5: ImageView get() = findViewById<ImageView>(R.id.iv_mode5)!!
val Activity.iv_mode6: ImageView get() = findViewById<ImageView>(R.id.iv_mode6)!!
val Activity.smoke_alarm_rl: RelativeLayout get() = findViewById<RelativeLayout>(R.id.smoke_alarm_rl)!!
val Activity.smoke_alarm_switch: SwitchCompat get() = findViewById<SwitchCompat>(R.id.smoke_alarm_switch)!!
val Activity.smoke_check_self_rl: RelativeLayout get() = findViewById<RelativeLayout>(R.id.smoke_check_self_rl)!!
val Activity.smoke_check_self_switch: SwitchCompat get() = findViewById<SwitchCompat>(R.id.smoke_check_self_switch)!!
val Activity.smoke_no_alarm_rl: RelativeLayout get() = findViewById<RelativeLayout>(R.id.smoke_no_alarm_rl)!!
val Activity.smoke_no_alarm_switch: SwitchCompat get() = findViewById<SwitchCompat>(R.id.smoke_no_alarm_switch)!!
val Activity.smoke_power_low_rl: RelativeLayout get() = findViewById<RelativeLayout>(R.id.smoke_power_low_rl)!!
val Activity.smoke_power_low_switch: SwitchCompat get() = findViewById<SwitchCompat>(R.id.smoke_power_low_switch)!!
val Activity.smoke_silencing_rl: RelativeLayout get() = findViewById<RelativeLayout>(R.id.smoke_silencing_rl)!!
val Activity.smoke_silencing_switch: SwitchCompat get() = findViewById<SwitchCompat>(R.id.smoke_silencing_switch)!!
val Activity.vDeviceSelfCheck: View get() = findViewById<View>(R.id.vDeviceSelfCheck)!!
val Activity.vDeviceSlience: View get() = findViewById<View>(R.id.vDeviceSlience)!!
val Activity.vLowBattery: View get() = findViewById<View>(R.id.vLowBattery)!!
val Activity.vNormal: View get() = findViewById<View>(R.id.vNormal)!!
val Activity.vSmokeAlarm: View get() = findViewById<View>(R.id.vSmokeAlarm)!!
