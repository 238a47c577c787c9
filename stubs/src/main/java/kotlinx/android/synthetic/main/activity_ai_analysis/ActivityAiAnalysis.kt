/*
 * Stand-in for the kotlinx.android.synthetic accessors that the Kotlin Android Extensions plug-in
 * generated for layout activity_ai_analysis (the plug-in has no Maven build): each view id that the
 * importing code uses, found by id on the activity.
 */

package kotlinx.android.synthetic.main.activity_ai_analysis

import android.app.Activity
import android.widget.TextView
import com.ai.addxsettings.view.CustomerRecycleView
import com.xsense.security.R

val Activity.crv_analysis_devices: CustomerRecycleView get() = findViewById<CustomerRecycleView>(R.id.crv_analysis_devices)!!
val Activity.tv_content: TextView get() = findViewById<TextView>(R.id.tv_content)!!
