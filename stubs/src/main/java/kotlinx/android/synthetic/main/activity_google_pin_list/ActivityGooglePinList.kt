/*
 * Stand-in for the kotlinx.android.synthetic accessors that the Kotlin Android Extensions plug-in
 * generated for layout activity_google_pin_list (the plug-in has no Maven build): each view id that the
 * importing code uses, found by id on the activity.
 */

package kotlinx.android.synthetic.main.activity_google_pin_list

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xsense.security.R

val Activity.ViewLine: View get() = findViewById<View>(R.id.ViewLine)!!
val Activity.close_view: View get() = findViewById<View>(R.id.close_view)!!
val Activity.recyclerView: RecyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)!!
val Activity.top_title_tv: TextView get() = findViewById<TextView>(R.id.top_title_tv)!!
val Activity.tvAddPin: TextView get() = findViewById<TextView>(R.id.tvAddPin)!!
