/*
 * Applies one picker choice to one bound of a range, where kind selects the bound: 0 is
 * temperature max, 1 is humidity min, 2 is temperature min, and anything else is humidity max.
 * Every branch records the chosen index in the shared IntRef, shows the label and parses its
 * number. It then moves one thumb of the matching RangeSeekBar while keeping the other, builds a
 * TempHumidityDesiredBean holding both ends, marks the bound pending and submits it. Temperatures
 * are sent in Celsius, and humidity as whole numbers.
 */
package app.listener

import android.view.View
import android.widget.TextView
import app.util.ResourceUtils
import com.evvera.iot.R
import com.evvera.iot.ams.bean.TempHumidityDesiredBean
import com.evvera.iot.callback.OnItemSelectListener
import com.evvera.iot.module.setting.sbs50.content.SBS50TempHumiditySettingActivity
import com.evvera.iot.view.RangeSeekBar.RangeSeekBar
import kotlin.jvm.internal.Ref

/**
 * 区间选择项的监听
 */
class RangeSelectListener(
        private val selectPosition: Ref.IntRef,
        private val activity: SBS50TempHumiditySettingActivity,
        private val list: List<String>,
        private val kind: Int //0=温度上限，1=湿度下限，2=温度下限，其他=湿度上限
)
        : OnItemSelectListener {

        /**
         * element indexes list directly, so it must lie in 0 until list.size. Each label must be a
         * number followed by exactly one unit character, because the last character is cut off and
         * the rest is parsed with toFloat. For example, "30%" gives 30.0. A label with no number
         * before the unit throws NumberFormatException.
         */
        override fun onItemSelect(view: View?, element: Int) {
                when(kind){
                        0->{ //温度上限
                                selectPosition.element = element;
                                (activity.`_$_findCachedViewById`(R.id.device_temp_max_tv) as TextView).text = list[element]
                                //设置选择框设置数值及滑动区间
                                val maxNum = list[element].substring(0, list[element].length - 1).toFloat()
                                (activity.`_$_findCachedViewById`(R.id.temp_seekBar) as RangeSeekBar).setProgress((activity.`_$_findCachedViewById`(R.id.temp_seekBar) as RangeSeekBar).leftSeekBar.progress, maxNum)
                                //提交最高温
                                val bean = TempHumidityDesiredBean()
                                // In Fahrenheit mode both ends are converted to Celsius before
                                // submission. The bean therefore always holds Celsius, while the
                                // seek bar stays in the display unit.
                                if (activity.fah) {
                                        (activity.`_$_findCachedViewById`(R.id.temp_seekBar) as RangeSeekBar).setIndicatorTextUnit(activity.fahrenheitUnit)
                                        // The kept left thumb is read after setProgress, so it is
                                        // the low end the seek bar actually holds.
                                        val leftNum = ResourceUtils.formatNumber("0.0", activity.fahrenheitToCelsius((activity.`_$_findCachedViewById`(R.id.temp_seekBar) as RangeSeekBar).leftSeekBar.progress))
                                        // Converted by activity.fahrenheitToCelsius, then
                                        // formatted with the "0.0" pattern and parsed back to
                                        // Float.
                                        val rightNum = ResourceUtils.formatNumber("0.0", activity.fahrenheitToCelsius(maxNum))
                                        bean.settRange(floatArrayOf(leftNum.toFloat(), rightNum.toFloat()))
                                } else {
                                        (activity.`_$_findCachedViewById`(R.id.temp_seekBar) as RangeSeekBar).setIndicatorTextUnit(activity.celsiusUnit)
                                        val leftNum = ResourceUtils.formatNumber("0.0", (activity.`_$_findCachedViewById`(R.id.temp_seekBar) as RangeSeekBar).leftSeekBar.progress)
                                        // Only the left end is formatted here; maxNum is sent
                                        // exactly as parsed from the label.
                                        bean.settRange(floatArrayOf(leftNum.toFloat(), maxNum))
                                }
                                // Each branch raises its own pending flag before
                                // submitDesiredInfo, so the flag is already set when that call
                                // runs. Humidity branches raise it before building the bean and
                                // temperature branches after, with the same effect on the call.
                                activity.tempMaxPending = true
                                activity.submitDesiredInfo(bean)
                        }
                        1->{ //湿度下限
                                selectPosition.element = element;
                                (activity.`_$_findCachedViewById`(R.id.device_humidity_min_tv) as TextView).text = list[element]
                                //设置选择框设置数值及滑动区间
                                val minNum = list[element].substring(0, list[element].length - 1).toFloat()
                                (activity.`_$_findCachedViewById`(R.id.humidity_seekBar) as RangeSeekBar).setProgress(minNum, (activity.`_$_findCachedViewById`(R.id.humidity_seekBar) as RangeSeekBar).rightSeekBar.progress)
                                activity.humidityMinPending = true
                                //提交最低湿度
                                val bean = TempHumidityDesiredBean()
                                // Humidity uses the "0" pattern, so the right thumb is formatted
                                // without decimals before toInt.
                                val rightNum = ResourceUtils.formatNumber("0", (activity.`_$_findCachedViewById`(R.id.humidity_seekBar) as RangeSeekBar).rightSeekBar.progress)
                                // minNum.toInt() truncates toward zero, so a parsed 45.7 becomes
                                // 45. sethRange receives [low, high] as Ints.
                                bean.sethRange(intArrayOf(minNum.toInt(), rightNum.toInt()))
                                activity.submitDesiredInfo(bean)
                        }
                        2->{ //温度下限
                                selectPosition.element = element;
                                (activity.`_$_findCachedViewById`(R.id.device_temp_min_tv) as TextView).text = list[element]
                                //设置选择框设置数值及滑动区间
                                val minNum = list[element].substring(0, list[element].length - 1).toFloat()
                                (activity.`_$_findCachedViewById`(R.id.temp_seekBar) as RangeSeekBar).setProgress(minNum, (activity.`_$_findCachedViewById`(R.id.temp_seekBar) as RangeSeekBar).rightSeekBar.progress)
                                //提交最低温
                                val bean = TempHumidityDesiredBean()
                                if (activity.fah) {
                                        (activity.`_$_findCachedViewById`(R.id.temp_seekBar) as RangeSeekBar).setIndicatorTextUnit(activity.fahrenheitUnit)
                                        // Here the chosen label is the low end, so it is the value
                                        // converted, and the right thumb supplies the high end.
                                        val leftNum = ResourceUtils.formatNumber("0.0", activity.fahrenheitToCelsius(minNum))
                                        val rightNum = ResourceUtils.formatNumber("0.0", activity.fahrenheitToCelsius((activity.`_$_findCachedViewById`(R.id.temp_seekBar) as RangeSeekBar).rightSeekBar.progress))
                                        bean.settRange(floatArrayOf(leftNum.toFloat(), rightNum.toFloat()))
                                } else {
                                        (activity.`_$_findCachedViewById`(R.id.temp_seekBar) as RangeSeekBar).setIndicatorTextUnit(activity.celsiusUnit)
                                        val rightNum = ResourceUtils.formatNumber("0.0", (activity.`_$_findCachedViewById`(R.id.temp_seekBar) as RangeSeekBar).rightSeekBar.progress)
                                        // In Celsius mode minNum goes in unformatted, just as
                                        // branch 0 sends its label value as parsed.
                                        bean.settRange(floatArrayOf(minNum, rightNum.toFloat()))
                                }
                                activity.tempMinPending = true
                                activity.submitDesiredInfo(bean)
                        }
                        else->{ //湿度上限
                                selectPosition.element = element;
                                (activity.`_$_findCachedViewById`(R.id.device_humidity_max_tv) as TextView).text = list[element]
                                //设置选择框设置数值及滑动区间
                                val maxNum = list[element].substring(0, list[element].length - 1).toFloat()
                                (activity.`_$_findCachedViewById`(R.id.humidity_seekBar) as RangeSeekBar).setProgress((activity.`_$_findCachedViewById`(R.id.humidity_seekBar) as RangeSeekBar).leftSeekBar.progress, maxNum)
                                activity.humidityMaxPending = true
                                //提交最高湿度
                                val bean = TempHumidityDesiredBean()
                                val leftNum = ResourceUtils.formatNumber("0", (activity.`_$_findCachedViewById`(R.id.humidity_seekBar) as RangeSeekBar).leftSeekBar.progress)
                                // Uses the same [low, high] order as branch 1, with the kept left
                                // thumb as low and the chosen label as high.
                                bean.sethRange(intArrayOf(leftNum.toInt(), maxNum.toInt()))
                                activity.submitDesiredInfo(bean)
                        }
                }

        }
}
