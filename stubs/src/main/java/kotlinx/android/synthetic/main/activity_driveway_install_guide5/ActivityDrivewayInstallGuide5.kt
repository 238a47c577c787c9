/*
 * Stand-in for the kotlinx.android.synthetic accessors that the Kotlin Android Extensions plug-in
 * generated for layout activity_driveway_install_guide5 (the plug-in has no Maven build): each view id that the
 * importing code uses, found by id on the activity.
 */

package kotlinx.android.synthetic.main.activity_driveway_install_guide5

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.xsense.security.R

val Activity.close_view: View get() = findViewById<View>(R.id.close_view)!!
val Activity.img_pair: ImageView get() = findViewById<ImageView>(R.id.img_pair)!!
val Activity.next_tv: TextView get() = findViewById<TextView>(R.id.next_tv)!!
val Activity.skip_ll: LinearLayout get() = findViewById<LinearLayout>(R.id.skip_ll)!!
val Activity.top_title_tv: TextView get() = findViewById<TextView>(R.id.top_title_tv)!!
