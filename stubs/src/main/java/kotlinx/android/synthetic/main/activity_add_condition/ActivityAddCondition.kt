/*
 * Stand-in for the kotlinx.android.synthetic accessors that the Kotlin Android Extensions plug-in
 * generated for layout activity_add_condition (the plug-in has no Maven build): each view id that the
 * importing code uses, found by id on the activity.
 */

package kotlinx.android.synthetic.main.activity_add_condition

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import com.xsense.security.R

val Activity.close_view: View get() = findViewById<View>(R.id.close_view)!!
val Activity.llSetgeofence: LinearLayout get() = findViewById<LinearLayout>(R.id.llSetgeofence)!!
