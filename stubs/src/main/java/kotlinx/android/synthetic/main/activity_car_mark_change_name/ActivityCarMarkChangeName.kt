/*
 * Stand-in for the kotlinx.android.synthetic accessors that the Kotlin Android Extensions plug-in
 * generated for layout activity_car_mark_change_name (the plug-in has no Maven build): each view id that the
 * importing code uses, found by id on the activity.
 */

package kotlinx.android.synthetic.main.activity_car_mark_change_name

import android.app.Activity
import com.google.android.material.textfield.TextInputEditText
import com.xsense.security.R

val Activity.text_input_edi_text__change_name: TextInputEditText get() = findViewById<TextInputEditText>(R.id.text_input_edi_text__change_name)!!
