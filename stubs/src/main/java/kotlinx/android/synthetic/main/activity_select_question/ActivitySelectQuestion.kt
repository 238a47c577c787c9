/*
 * Stand-in for the kotlinx.android.synthetic accessors that the Kotlin Android Extensions plug-in
 * generated for layout activity_select_question (the plug-in has no Maven build): each view id that the
 * importing code uses, found by id on the activity.
 */

package kotlinx.android.synthetic.main.activity_select_question

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.xsense.security.R

val Activity.rv_question: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_question)!!
