/*
 * Stand-in for the kotlinx.android.synthetic accessors that the Kotlin Android Extensions plug-in
 * generated for layout activity_app_force_update (the plug-in has no Maven build): each view id that the
 * importing code uses, found by id on the activity.
 */

package kotlinx.android.synthetic.main.activity_app_force_update

import android.app.Activity
import android.widget.TextView
import com.xsense.security.R

val Activity.update_tv: TextView get() = findViewById<TextView>(R.id.update_tv)!!
