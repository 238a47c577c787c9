/*
 * Stand-in for the kotlinx.android.synthetic accessors that the Kotlin Android Extensions plug-in
 * generated for layout activity_set_device_name (the plug-in has no Maven build): each view id that the
 * importing code uses, found by id on the activity.
 */

package kotlinx.android.synthetic.main.activity_set_device_name

import android.app.Activity
import android.widget.TextView
import com.belvovia.common.ui.FlowLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.xsense.security.R

val Activity.et_device_name: TextInputEditText get() = findViewById<TextInputEditText>(R.id.et_device_name)!!
val Activity.et_device_name_root: TextInputLayout get() = findViewById<TextInputLayout>(R.id.et_device_name_root)!!
val Activity.location_list: FlowLayout get() = findViewById<FlowLayout>(R.id.location_list)!!
val Activity.tv_edit: TextView get() = findViewById<TextView>(R.id.tv_edit)!!
val Activity.tv_next: TextView get() = findViewById<TextView>(R.id.tv_next)!!
val Activity.tv_title: TextView get() = findViewById<TextView>(R.id.tv_title)!!
