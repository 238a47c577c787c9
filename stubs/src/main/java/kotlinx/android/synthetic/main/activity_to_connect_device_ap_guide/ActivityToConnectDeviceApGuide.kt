/*
 * Stand-in for the kotlinx.android.synthetic accessors that the Kotlin Android Extensions plug-in
 * generated for layout activity_to_connect_device_ap_guide (the plug-in has no Maven build): each view id that the
 * importing code uses, found by id on the activity.
 */

package kotlinx.android.synthetic.main.activity_to_connect_device_ap_guide

import android.app.Activity
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.xsense.security.R

val Activity.iv_guide_image_step1: SimpleDraweeView get() = findViewById<SimpleDraweeView>(R.id.iv_guide_image_step1)!!
val Activity.iv_guide_image_step2: SimpleDraweeView get() = findViewById<SimpleDraweeView>(R.id.iv_guide_image_step2)!!
val Activity.ssid_name: TextView get() = findViewById<TextView>(R.id.ssid_name)!!
val Activity.tv_btn_changewifi: TextView get() = findViewById<TextView>(R.id.tv_btn_changewifi)!!
val Activity.tv_setwifi: TextView get() = findViewById<TextView>(R.id.tv_setwifi)!!
