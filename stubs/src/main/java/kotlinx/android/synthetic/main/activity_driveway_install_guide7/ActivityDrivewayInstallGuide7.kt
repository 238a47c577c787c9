/*
 * Stand-in for the kotlinx.android.synthetic accessors that the Kotlin Android Extensions plug-in
 * generated for layout activity_driveway_install_guide7 (the plug-in has no Maven build): each view id that the
 * importing code uses, found by id on the activity.
 */

package kotlinx.android.synthetic.main.activity_driveway_install_guide7

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.xsense.security.R

val Activity.close_view: View get() = findViewById<View>(R.id.close_view)!!
val Activity.driveway_guide7_seekbar: SeekBar get() = findViewById<SeekBar>(R.id.driveway_guide7_seekbar)!!
val Activity.next_tv: TextView get() = findViewById<TextView>(R.id.next_tv)!!
val Activity.point_high_tv: TextView get() = findViewById<TextView>(R.id.point_high_tv)!!
val Activity.point_low_tv: TextView get() = findViewById<TextView>(R.id.point_low_tv)!!
val Activity.point_medium_tv: TextView get() = findViewById<TextView>(R.id.point_medium_tv)!!
val Activity.skip_ll: LinearLayout get() = findViewById<LinearLayout>(R.id.skip_ll)!!
val Activity.top_title_tv: TextView get() = findViewById<TextView>(R.id.top_title_tv)!!
