/*
 * Stand-in for the kotlinx.android.synthetic accessors that the Kotlin Android Extensions plug-in
 * generated for layout activity_driveway_push_interval (the plug-in has no Maven build): each view id that the
 * importing code uses, found by id on the activity.
 */

package kotlinx.android.synthetic.main.activity_driveway_push_interval

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.xsense.security.R

val Activity.close_view: View get() = findViewById<View>(R.id.close_view)!!
val Activity.time_rl: RelativeLayout get() = findViewById<RelativeLayout>(R.id.time_rl)!!
val Activity.time_tv: TextView get() = findViewById<TextView>(R.id.time_tv)!!
val Activity.top_title_tv: TextView get() = findViewById<TextView>(R.id.top_title_tv)!!
