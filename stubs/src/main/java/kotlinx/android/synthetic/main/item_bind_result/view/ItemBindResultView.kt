/*
 * Stand-in for the kotlinx.android.synthetic accessors that the Kotlin Android Extensions plug-in
 * generated for layout item_bind_result (the plug-in has no Maven build): each view id that the
 * importing code uses, found by id on the inflated view.
 */

package kotlinx.android.synthetic.main.item_bind_result.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.xsense.security.R

val View.ic_state: ImageView get() = findViewById<ImageView>(R.id.ic_state)!!
val View.tv_state_desc: TextView get() = findViewById<TextView>(R.id.tv_state_desc)!!
