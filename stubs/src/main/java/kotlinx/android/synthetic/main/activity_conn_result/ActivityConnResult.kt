/*
 * Stand-in for the kotlinx.android.synthetic accessors that the Kotlin Android Extensions plug-in
 * generated for layout activity_conn_result (the plug-in has no Maven build): each view id that the
 * importing code uses, found by id on the activity.
 */

package kotlinx.android.synthetic.main.activity_conn_result

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.xsense.security.R

/**
 * Every access repeats the findViewById lookup, with no view cache as in the plug-in. A missing id
 * throws at once here instead of yielding a platform-typed null.
 */
val Activity.anim_complete: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.anim_complete)!!
val Activity.anim_repeat: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.anim_repeat)!!
val Activity.anim_repeat_2: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.anim_repeat_2)!!
val Activity.anim_repeat_3: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.anim_repeat_3)!!
val Activity.bind_icon_root: View get() = findViewById<View>(R.id.bind_icon_root)!!
val Activity.bind_state_container: LinearLayout get() = findViewById<LinearLayout>(R.id.bind_state_container)!!
val Activity.bind_state_container_root: View get() = findViewById<View>(R.id.bind_state_container_root)!!
val Activity.connecting: TextView get() = findViewById<TextView>(R.id.connecting)!!
val Activity.connecting_ap_info: TextView get() = findViewById<TextView>(R.id.connecting_ap_info)!!
val Activity.connecting_tips: TextView get() = findViewById<TextView>(R.id.connecting_tips)!!
val Activity.error_root: View get() = findViewById<View>(R.id.error_root)!!
val Activity.root: LinearLayout get() = findViewById<LinearLayout>(R.id.root)!!
val Activity.rl_error_container: LinearLayout get() = findViewById<LinearLayout>(R.id.rl_error_container)!!
val Activity.rl_error_container_cable: LinearLayout get() = findViewById<LinearLayout>(R.id.rl_error_container_cable)!!
val Activity.vicoo_icon: ImageView get() = findViewById<ImageView>(R.id.vicoo_icon)!!
