/*
 * Stand-in for the kotlinx.android.synthetic accessors that the Kotlin Android Extensions plug-in
 * generated for layout activity_layout_alarmslience (the plug-in has no Maven build): each view id that the
 * importing code uses, found by id on the activity.
 */

package kotlinx.android.synthetic.main.activity_layout_alarmslience

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.xsense.security.R

val Activity.alarmDsec: TextView get() = findViewById<TextView>(R.id.alarmDsec)!!
val Activity.close_view: View get() = findViewById<View>(R.id.close_view)!!
val Activity.device_icon_iv: ImageView get() = findViewById<ImageView>(R.id.device_icon_iv)!!
val Activity.swiAlarm: SwitchCompat get() = findViewById<SwitchCompat>(R.id.swiAlarm)!!
val Activity.switch_alarm: RelativeLayout get() = findViewById<RelativeLayout>(R.id.switch_alarm)!!
val Activity.top_title_tv: TextView get() = findViewById<TextView>(R.id.top_title_tv)!!
val Activity.tvSave: TextView get() = findViewById<TextView>(R.id.tvSave)!!
