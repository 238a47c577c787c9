/*
 * Stand-in for the kotlinx.android.synthetic accessors that the Kotlin Android Extensions plug-in
 * generated for layout activity_car_mark (the plug-in has no Maven build): each view id that the
 * importing code uses, found by id on the activity.
 */

package kotlinx.android.synthetic.main.activity_car_mark

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xsense.security.R

val Activity.gl_known_container: RecyclerView get() = findViewById<RecyclerView>(R.id.gl_known_container)!!
val Activity.tv_delete_label: TextView get() = findViewById<TextView>(R.id.tv_delete_label)!!
val Activity.tv_merge_label: TextView get() = findViewById<TextView>(R.id.tv_merge_label)!!
