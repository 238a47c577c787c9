/*
 * Stand-in for the kotlinx.android.synthetic accessors that the Kotlin Android Extensions plug-in
 * generated for layout activity_scan_qr_code_other (the plug-in has no Maven build): each view id that the
 * importing code uses, found by id on the activity.
 */

package kotlinx.android.synthetic.main.activity_scan_qr_code_other

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.xsense.security.R

val Activity.back: View get() = findViewById<View>(R.id.back)!!
val Activity.choose_qr_code: View get() = findViewById<View>(R.id.choose_qr_code)!!
val Activity.content_tv: TextView get() = findViewById<TextView>(R.id.content_tv)!!
val Activity.iv_scan_label: ImageView get() = findViewById<ImageView>(R.id.iv_scan_label)!!
val Activity.no_qr_code: TextView get() = findViewById<TextView>(R.id.no_qr_code)!!
val Activity.pb_loading: ProgressBar get() = findViewById<ProgressBar>(R.id.pb_loading)!!
val Activity.scan_help: TextView get() = findViewById<TextView>(R.id.scan_help)!!
val Activity.title_tv: TextView get() = findViewById<TextView>(R.id.title_tv)!!
