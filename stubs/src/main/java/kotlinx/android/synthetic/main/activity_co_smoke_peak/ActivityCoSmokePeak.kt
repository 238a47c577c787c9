/*
 * Stand-in for the kotlinx.android.synthetic accessors that the Kotlin Android Extensions plug-in
 * generated for layout activity_co_smoke_peak (the plug-in has no Maven build): each view id that the
 * importing code uses, found by id on the activity.
 */

package kotlinx.android.synthetic.main.activity_co_smoke_peak

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.xsense.security.R

val Activity.close_view: View get() = findViewById<View>(R.id.close_view)!!
val Activity.ivInCo: ImageView get() = findViewById<ImageView>(R.id.ivInCo)!!
val Activity.ivRote: ImageView get() = findViewById<ImageView>(R.id.ivRote)!!
val Activity.remove_device_tv: TextView get() = findViewById<TextView>(R.id.remove_device_tv)!!
val Activity.tvCoPeak: TextView get() = findViewById<TextView>(R.id.tvCoPeak)!!
val Activity.tvPeakTime: TextView get() = findViewById<TextView>(R.id.tvPeakTime)!!
