/*
 * Runnable that performs one deferred UI update on the chart activity, chosen by kind. Kind 0
 * sizes indicator_view to the current width of day_ll, which only means something once day_ll has
 * been laid out. Any other kind reveals update_time_tv with an enter animation.
 */
package app.listener

import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import com.evvera.iot.R
import com.evvera.iot.module.setting.sbs50.content.SBS50STH51ChartActivity

/**
 * 图表的相关更新任务
 * 1.指示条宽度与day_ll一致
 * 2.显示图表顶部更新时间
 */
class ChartUpdateTask(
        private val activity: SBS50STH51ChartActivity,
        private val kind: Int, //0是指示条，其他是更新时间
) : Runnable {

        override fun run() {
                when(kind){
                        0->{
                                val layoutParams: ViewGroup.MarginLayoutParams = activity.`_$_findCachedViewById`(R.id.indicator_view)!!.layoutParams as ViewGroup.MarginLayoutParams
                                // Only the existing params object is mutated, with no
                                // setLayoutParams or requestLayout here, so the new width shows on
                                // the view's next layout pass.
                                layoutParams.width = (activity.`_$_findCachedViewById`(R.id.day_ll) as LinearLayout).width + 0
                        }
                        else->{
                                if (!activity.isFinishing) {
                                        // The visibility check means the animation plays only on
                                        // the change from hidden to visible. Running the task
                                        // again while the view is shown does nothing.
                                        if ((activity.`_$_findCachedViewById`(R.id.update_time_tv) as TextView?) != null
                                                && (activity.`_$_findCachedViewById`(R.id.update_time_tv) as TextView).visibility != View.VISIBLE) {
                                                (activity.`_$_findCachedViewById`(R.id.update_time_tv) as TextView).visibility = View.VISIBLE
                                                val animation = AnimationUtils.loadAnimation(activity.activity, com.xsense.security.R.anim.content_top_enter)
                                                (activity.`_$_findCachedViewById`(R.id.update_time_tv) as TextView).startAnimation(animation)
                                        }
                                }

                        }
                }
        }
}
