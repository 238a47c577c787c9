/*
 * Stand-in for the kotlinx.android.synthetic accessors that the Kotlin Android Extensions plug-in
 * generated for layout activity_google_pin_code_operation (the plug-in has no Maven build): each view id that the
 * importing code uses, found by id on the activity.
 */

package kotlinx.android.synthetic.main.activity_google_pin_code_operation

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.github.cirno_poi.verifyedittextlibrary.VerifyEditText
import com.xsense.security.R

val Activity.top_back_iv: ImageView get() = findViewById<ImageView>(R.id.top_back_iv)!!
val Activity.top_right_icon_ll1: LinearLayout get() = findViewById<LinearLayout>(R.id.top_right_icon_ll1)!!
val Activity.tvPinTitle: TextView get() = findViewById<TextView>(R.id.tvPinTitle)!!
val Activity.verifyEdit: VerifyEditText get() = findViewById<VerifyEditText>(R.id.verifyEdit)!!
