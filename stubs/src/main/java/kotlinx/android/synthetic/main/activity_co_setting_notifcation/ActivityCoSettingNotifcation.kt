/*
 * Stand-in for the kotlinx.android.synthetic accessors that the Kotlin Android Extensions plug-in
 * generated for layout activity_co_setting_notifcation (the plug-in has no Maven build): each view id that the
 * importing code uses, found by id on the activity.
 */

package kotlinx.android.synthetic.main.activity_co_setting_notifcation

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.xsense.security.R

/**
 * Each access here calls findViewById again and throws at once if the id is not in the current
 * layout. The plug-in's accessors, used inside an activity, go through a per-activity view cache
 * and return a platform type, so there a missing view fails only where it is used.
 */
val Activity.close_view: View get() = findViewById<View>(R.id.close_view)!!
val Activity.co_offline_hint: RelativeLayout get() = findViewById<RelativeLayout>(R.id.co_offline_hint)!!
val Activity.co_test_rl: RelativeLayout get() = findViewById<RelativeLayout>(R.id.co_test_rl)!!
val Activity.co_test_switch: SwitchCompat get() = findViewById<SwitchCompat>(R.id.co_test_switch)!!
val Activity.iv_mode: ImageView get() = findViewById<ImageView>(R.id.iv_mode)!!
val Activity.iv_mode2: ImageView get() = findViewById<ImageView>(R.id.iv_mode2)!!
val Activity.iv_mode3: ImageView get() = findViewById<ImageView>(R.id.iv_mode3)!!
val Activity.iv_mode4: ImageView get() = findViewById<ImageView>(R.id.iv_mode4)!!
val Activity.iv_mode5: ImageView get() = findViewById<ImageView>(R.id.iv_mode5)!!
val Activity.iv_mode6: ImageView get() = findViewById<ImageView>(R.id.iv_mode6)!!
val Activity.iv_mode_test: ImageView get() = findViewById<ImageView>(R.id.iv_mode_test)!!
val Activity.smoke_alarm_rl: RelativeLayout get() = findViewById<RelativeLayout>(R.id.smoke_alarm_rl)!!
val Activity.smoke_alarm_switch: SwitchCompat get() = findViewById<SwitchCompat>(R.id.smoke_alarm_switch)!!
val Activity.smoke_fault_rl: RelativeLayout get() = findViewById<RelativeLayout>(R.id.smoke_fault_rl)!!
val Activity.smoke_fault_switch: SwitchCompat get() = findViewById<SwitchCompat>(R.id.smoke_fault_switch)!!
val Activity.smoke_forecast_alarm: RelativeLayout get() = findViewById<RelativeLayout>(R.id.smoke_forecast_alarm)!!
val Activity.smoke_no_alarm_rl: RelativeLayout get() = findViewById<RelativeLayout>(R.id.smoke_no_alarm_rl)!!
val Activity.smoke_no_alarm_switch: SwitchCompat get() = findViewById<SwitchCompat>(R.id.smoke_no_alarm_switch)!!
val Activity.smoke_offline_hint_switch: SwitchCompat get() = findViewById<SwitchCompat>(R.id.smoke_offline_hint_switch)!!
val Activity.smoke_power_low_rl: RelativeLayout get() = findViewById<RelativeLayout>(R.id.smoke_power_low_rl)!!
val Activity.smoke_power_low_switch: SwitchCompat get() = findViewById<SwitchCompat>(R.id.smoke_power_low_switch)!!
val Activity.smoke_precast_alarm: SwitchCompat get() = findViewById<SwitchCompat>(R.id.smoke_precast_alarm)!!
val Activity.smoke_silencing_rl: RelativeLayout get() = findViewById<RelativeLayout>(R.id.smoke_silencing_rl)!!
val Activity.smoke_silencing_switch: SwitchCompat get() = findViewById<SwitchCompat>(R.id.smoke_silencing_switch)!!
val Activity.top_title_tv: TextView get() = findViewById<TextView>(R.id.top_title_tv)!!
