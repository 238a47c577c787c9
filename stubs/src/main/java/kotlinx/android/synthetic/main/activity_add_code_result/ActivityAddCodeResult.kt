/*
 * Stand-in for the kotlinx.android.synthetic accessors that the Kotlin Android Extensions plug-in
 * generated for layout activity_add_code_result (the plug-in has no Maven build): each view id that the
 * importing code uses, found by id on the activity.
 */

package kotlinx.android.synthetic.main.activity_add_code_result

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.xsense.security.R

val Activity.ivResult: ImageView get() = findViewById<ImageView>(R.id.ivResult)!!
val Activity.next_tv: TextView get() = findViewById<TextView>(R.id.next_tv)!!
val Activity.tvResult: TextView get() = findViewById<TextView>(R.id.tvResult)!!
