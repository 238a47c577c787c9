/*
 * Stand-in for the kotlinx.android.synthetic accessors that the Kotlin Android Extensions plug-in
 * generated for layout activity_car_mark_notify (the plug-in has no Maven build): each view id that the
 * importing code uses, found by id on the activity.
 */

package kotlinx.android.synthetic.main.activity_car_mark_notify

import android.app.Activity
import com.ai.addxbase.view.CommonChooseItemView
import com.xsense.security.R

val Activity.my_car: CommonChooseItemView get() = findViewById<CommonChooseItemView>(R.id.my_car)!!
val Activity.other_car: CommonChooseItemView get() = findViewById<CommonChooseItemView>(R.id.other_car)!!
