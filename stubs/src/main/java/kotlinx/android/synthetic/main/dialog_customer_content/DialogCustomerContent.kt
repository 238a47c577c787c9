/*
 * Stand-in for the kotlinx.android.synthetic accessors that the Kotlin Android Extensions plug-in
 * generated for layout dialog_customer_content (the plug-in has no Maven build): each view id that the
 * importing code uses, found by id on the dialog.
 */

package kotlinx.android.synthetic.main.dialog_customer_content

import android.app.Dialog
import android.widget.LinearLayout
import com.xsense.security.R

val Dialog.ll_content_container: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_content_container)!!
