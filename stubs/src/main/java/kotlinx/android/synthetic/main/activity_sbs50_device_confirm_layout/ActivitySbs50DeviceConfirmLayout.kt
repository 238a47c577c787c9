/*
 * Stand-in for the kotlinx.android.synthetic accessors that the Kotlin Android Extensions plug-in
 * generated for layout activity_sbs50_device_confirm_layout (the plug-in has no Maven build): each view id that the
 * importing code uses, found by id on the activity.
 */

package kotlinx.android.synthetic.main.activity_sbs50_device_confirm_layout

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.xsense.security.R

val Activity.close_view: View get() = findViewById<View>(R.id.close_view)!!
val Activity.connect_status_iv: ImageView get() = findViewById<ImageView>(R.id.connect_status_iv)!!
val Activity.guide_press_test_tv: TextView get() = findViewById<TextView>(R.id.guide_press_test_tv)!!
val Activity.guide_tv_2: TextView get() = findViewById<TextView>(R.id.guide_tv_2)!!
val Activity.next_tv: TextView get() = findViewById<TextView>(R.id.next_tv)!!
val Activity.top_title_tv: TextView get() = findViewById<TextView>(R.id.top_title_tv)!!
