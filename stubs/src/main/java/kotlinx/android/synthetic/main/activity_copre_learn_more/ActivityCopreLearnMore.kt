/*
 * Stand-in for the kotlinx.android.synthetic accessors that the Kotlin Android Extensions plug-in
 * generated for layout activity_copre_learn_more (the plug-in has no Maven build): each view id that the
 * importing code uses, found by id on the activity.
 */

package kotlinx.android.synthetic.main.activity_copre_learn_more

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.xsense.security.R

val Activity.close_view: View get() = findViewById<View>(R.id.close_view)!!
val Activity.co_pp_program: TextView get() = findViewById<TextView>(R.id.co_pp_program)!!
val Activity.co_type_program: TextView get() = findViewById<TextView>(R.id.co_type_program)!!
val Activity.top_title_tv: TextView get() = findViewById<TextView>(R.id.top_title_tv)!!
