/*
 * Stand-in for the kotlinx.android.synthetic accessors that the Kotlin Android Extensions plug-in
 * generated for layout activity_ai_assistant (the plug-in has no Maven build): each view id that the
 * importing code uses, found by id on the activity.
 */

package kotlinx.android.synthetic.main.activity_ai_assistant

import android.app.Activity
import android.view.View
import com.xsense.security.R

val Activity.ai_analyse: View get() = findViewById<View>(R.id.ai_analyse)!!
val Activity.car_mark: View get() = findViewById<View>(R.id.car_mark)!!
