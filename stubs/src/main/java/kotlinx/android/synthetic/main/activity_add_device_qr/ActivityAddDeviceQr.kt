/*
 * Stand-in for the kotlinx.android.synthetic accessors that the Kotlin Android Extensions plug-in
 * generated for layout activity_add_device_qr (the plug-in has no Maven build): each view id that the
 * importing code uses, found by id on the activity.
 */

package kotlinx.android.synthetic.main.activity_add_device_qr

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ai.addxbind.devicebind.view.CustomViewPager
import com.xsense.security.R

val Activity.dot_1: View get() = findViewById<View>(R.id.dot_1)!!
val Activity.dot_2: View get() = findViewById<View>(R.id.dot_2)!!
val Activity.feed_back_zendesk: TextView get() = findViewById<TextView>(R.id.feed_back_zendesk)!!
val Activity.qr_code: ImageView get() = findViewById<ImageView>(R.id.qr_code)!!
val Activity.retry_qr: ImageView get() = findViewById<ImageView>(R.id.retry_qr)!!
val Activity.scroll_content: LinearLayout get() = findViewById<LinearLayout>(R.id.scroll_content)!!
val Activity.tv_next: TextView get() = findViewById<TextView>(R.id.tv_next)!!
val Activity.view_pager: CustomViewPager get() = findViewById<CustomViewPager>(R.id.view_pager)!!
