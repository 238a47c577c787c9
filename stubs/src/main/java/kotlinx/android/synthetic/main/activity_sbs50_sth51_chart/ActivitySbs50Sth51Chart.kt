/*
 * Stand-in for the kotlinx.android.synthetic accessors that the Kotlin Android Extensions plug-in
 * generated for layout activity_sbs50_sth51_chart (the plug-in has no Maven build): each view id that the
 * importing code uses, found by id on the activity.
 */

package kotlinx.android.synthetic.main.activity_sbs50_sth51_chart

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.evvera.iot.view.MySwipeRefreshLayout
import com.evvera.iot.view.chart.TempChartView
import com.xsense.security.R

/**
 * Each getter here calls findViewById on every access and throws NullPointerException when the
 * current layout lacks the id. The plug-in's synthetic properties are of platform type instead, so
 * a missing view reads as null there, and inside an activity they cache each view they find.
 */
val Activity.close_view: View get() = findViewById<View>(R.id.close_view)!!
val Activity.day_ll: LinearLayout get() = findViewById<LinearLayout>(R.id.day_ll)!!
val Activity.day_tag_view: View get() = findViewById<View>(R.id.day_tag_view)!!
val Activity.day_tv: TextView get() = findViewById<TextView>(R.id.day_tv)!!
val Activity.hour_ll: LinearLayout get() = findViewById<LinearLayout>(R.id.hour_ll)!!
val Activity.hour_tag_view: View get() = findViewById<View>(R.id.hour_tag_view)!!
val Activity.hour_tv: TextView get() = findViewById<TextView>(R.id.hour_tv)!!
val Activity.humChartView: TempChartView get() = findViewById<TempChartView>(R.id.humChartView)!!
val Activity.humidity_tv: TextView get() = findViewById<TextView>(R.id.humidity_tv)!!
val Activity.humidity_unit_tv: TextView get() = findViewById<TextView>(R.id.humidity_unit_tv)!!
val Activity.indicator_view: View get() = findViewById<View>(R.id.indicator_view)!!
val Activity.month_ll: LinearLayout get() = findViewById<LinearLayout>(R.id.month_ll)!!
val Activity.month_tag_view: View get() = findViewById<View>(R.id.month_tag_view)!!
val Activity.month_tv: TextView get() = findViewById<TextView>(R.id.month_tv)!!
val Activity.next_ll: LinearLayout get() = findViewById<LinearLayout>(R.id.next_ll)!!
val Activity.swipeRefreshLayout: MySwipeRefreshLayout get() = findViewById<MySwipeRefreshLayout>(R.id.swipeRefreshLayout)!!
val Activity.tempChartView: TempChartView get() = findViewById<TempChartView>(R.id.tempChartView)!!
val Activity.temp_tv: TextView get() = findViewById<TextView>(R.id.temp_tv)!!
val Activity.temp_unit_tv: TextView get() = findViewById<TextView>(R.id.temp_unit_tv)!!
val Activity.top_right_icon_iv1: ImageView get() = findViewById<ImageView>(R.id.top_right_icon_iv1)!!
val Activity.top_right_icon_ll1: LinearLayout get() = findViewById<LinearLayout>(R.id.top_right_icon_ll1)!!
val Activity.top_title_tv: TextView get() = findViewById<TextView>(R.id.top_title_tv)!!
val Activity.update_time_tv: TextView get() = findViewById<TextView>(R.id.update_time_tv)!!
val Activity.week_ll: LinearLayout get() = findViewById<LinearLayout>(R.id.week_ll)!!
val Activity.week_tag_view: View get() = findViewById<View>(R.id.week_tag_view)!!
val Activity.week_tv: TextView get() = findViewById<TextView>(R.id.week_tv)!!
val Activity.year_ll: LinearLayout get() = findViewById<LinearLayout>(R.id.year_ll)!!
val Activity.year_tag_view: View get() = findViewById<View>(R.id.year_tag_view)!!
val Activity.year_tv: TextView get() = findViewById<TextView>(R.id.year_tv)!!
