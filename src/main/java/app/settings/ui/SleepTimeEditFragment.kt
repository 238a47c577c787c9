/*
 * Lets the user edit a sleep plan's start time, end time and weekdays. Times are held as minutes
 * from midnight in startMinute and endMinute; endMinute may pass one day, which marks an end on
 * the next day. showTimeDialog writes these fields from the hour and half-hour pickers, and then
 * refreshTimeViews redraws the labels, the save button and the TimeChooseView. onViewCreated needs
 * the hosting activity's device, reads the optional plan from the arguments set by start, builds
 * the weekday row and loads the plans through DeviceConfigViewModel.
 */
package app.settings.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.welrovo.BaseFragment
import app.welrovo.SwipeDismissFragment
import app.observer.ObserverDispatcher
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.SleepPlanResponse
import com.ai.addxsettings.R
import com.ai.addxsettings.dialog.CommonBottomDialog
import com.ai.addxsettings.ui.DeviceSettingActivity
import com.ai.addxsettings.view.TimeChooseView
import com.ai.addxsettings.view.picker.PickerView
import com.evvera.iot.view.wheelview.view.WheelView
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel
import com.base.resmodule.view.MyToolBar
import java.util.concurrent.TimeUnit

class SleepTimeEditFragment : SwipeDismissFragment() {

    /**
     * The view with this id in the fragment's view; the Kotlin Android Extensions plug-in generated
     * this member, and other classes use it.
     */
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    //全局变量
    @JvmField var device: DeviceBean? = null
    lateinit var viewModel: DeviceConfigViewModel

    var startMinute = 0
    var endMinute = 0

    private lateinit var toolBar: MyToolBar
    /**
     * The day has 1440 minutes, so halfHour is 1440 / 48 = 30 and oneHour is 30 * 2 = 60. All the
     * time arithmetic below uses these units.
     */
    val oneDayMinute = TimeUnit.DAYS.toMinutes(1).toInt()
    val halfHour = (TimeUnit.DAYS.toMinutes(1) / 48).toInt()
    val oneHour = (TimeUnit.DAYS.toMinutes(1) / 48).toInt() * 2
    override fun getLayoutId(): Int =
        R.layout.fragment_sleep_time_edit


    /**
     * Shown times drop one whole day, so 1530 becomes 90 and then "01:30". For an end time it also
     * relabels the "to" header, adding the next-day text when the minute is 1440 or more.
     */
    fun calHourMinuteText(minute: Int, isEndTime: Boolean = false): String {
        if (isEndTime) requireView().findViewById<TextView>(R.id.to_time).text = "${getString(R.string.to_time)}${if (minute >= oneDayMinute) " ${getString(R.string.nest_day)}" else ""}"
        val showTime = if (minute >= oneDayMinute) {
            minute % oneDayMinute
        } else minute
        return "${String.format("%02d", showTime / oneHour)}:${String.format("%02d", showTime % oneHour)}"
    }

    fun calHourMinuteText(hour: Int, minute: Int, isEndTime: Boolean = false): String {
        return calHourMinuteText(minute = hour * oneHour + minute, isEndTime = isEndTime)
    }

    /**
     * Pads each value to two digits, so the list [0, 30] becomes ["00", "30"].
     */
    fun calMinuteListByMinute(minute: List<Int>): List<String> {
        val temp = ArrayList<String>()
        minute.forEach {
            temp.add(String.format("%02d", it))
        }
        return temp
    }

    /**
     * Each weekday item's tag is its index in the weekday string array, so the result lists those
     * indexes in row order. An empty list means no day is selected.
     */
    fun getSelectedWeekdays(): ArrayList<Int> {
        val weekday = ArrayList<Int>()
        val count = requireView().findViewById<LinearLayout>(R.id.week_list).childCount
        for (i in 0 until count) {
            val itemView = requireView().findViewById<LinearLayout>(R.id.week_list).getChildAt(i).findViewById<TextView>(R.id.text)
            if (itemView.isSelected) weekday.add(itemView.tag as Int)
        }
        return weekday
    }

    /**
     * When start equals end the plan is empty: both times turn red and the save action is
     * disabled. A non-empty plans list goes to the TimeChooseView in place of the weekdays read
     * from the row.
     */
    fun refreshTimeViews(plans: ArrayList<Int>? = null) {
        if (startMinute == endMinute) {
            //开始时间等于结束时间，报错
            requireView().findViewById<TextView>(R.id.start_time).setTextColor(resources.getColor(R.color.dialog_button_red))
            requireView().findViewById<TextView>(R.id.end_time).setTextColor(resources.getColor(R.color.dialog_button_red))
            toolBar.getRightTextView().isEnabled = false
            toolBar.getRightTextView().setTextColor(resources.getColor(R.color.theme_color_a60))
        } else {
            requireView().findViewById<TextView>(R.id.start_time).setTextColor(resources.getColor(R.color.black_333))
            requireView().findViewById<TextView>(R.id.end_time).setTextColor(resources.getColor(R.color.black_333))
            toolBar.getRightTextView().isEnabled = true
            toolBar.getRightTextView().setTextColor(resources.getColor(R.color.theme_color))
        }

        requireView().findViewById<TextView>(R.id.start_time).text = calHourMinuteText(minute = startMinute)
        requireView().findViewById<TextView>(R.id.end_time).text = calHourMinuteText(minute = endMinute, isEndTime = true)
        requireView().findViewById<TimeChooseView>(R.id.single_plan).setSplitModeTime(startMinute, endMinute, if (plans.isNullOrEmpty()) getSelectedWeekdays() else plans)
    }

    @SuppressLint("InflateParams", "StringFormatInvalid")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assumes the host is a DeviceSettingActivity. Without a device the page closes before any
        // view is wired.
        device = (activity as DeviceSettingActivity).device
        if (device == null) {
            onDismiss()
            return
        }

        // The plan is only present when start was given a non-null bean. A null bean leaves the
        // delete action hidden below.
        val bean = arguments?.getSerializable("data") as? SleepPlanResponse.DataBean?

        toolBar = view.findViewById(R.id.my_tool_bar)
        toolBar.setTitle(R.string.schedule_time)
            .setOnLeftClickListener(TimeSettingClickListener(this, 0))
            .setRightText(R.string.save, R.color.theme_color)
            .setLeftDrawable(R.mipmap.ic_arrow_black)
            .setOnRightClickListener(SleepPlanClickListener(this, bean, 0))
            .setBackgroundColor(Color.WHITE)

        //添加星期item
        var number = 35f
        // Each weekday item is 35dp high and has width 0 with weight 1, so the seven items share
        // the row equally.
        number = DensityUtils.dp2px(number).toFloat()
        resources.getStringArray(R.array.year_view_week_string_array).forEachIndexed { index, s ->
            requireView().findViewById<LinearLayout>(R.id.week_list).addView(LayoutInflater.from(requireContext()).inflate(R.layout.item_sleep_week, null, false).apply {
                layoutParams = LinearLayout.LayoutParams(0, number.toInt(), 1f)
                findViewById<TextView>(R.id.text).text = s
                findViewById<TextView>(R.id.text).tag = index
            })
        }

        // Click listeners are attached after all items are added, because this loop reads
        // childCount.
        for (i in 0 until requireView().findViewById<LinearLayout>(R.id.week_list).childCount) {
            requireView().findViewById<LinearLayout>(R.id.week_list).getChildAt(i).findViewById<TextView>(R.id.text).setOnClickListener(TimeSettingClickListener(this, 3))
        }

        viewModel = ViewModelUtils.get(DeviceConfigViewModel::class.java, this)
        // The observer is registered before loadSleepPlans runs, so the loaded result reaches it.
        viewModel.sleepPlanEditLiveData.observe(viewLifecycleOwner, ObserverDispatcher(this, 15))
        viewModel.loadSleepPlans(device!!.serialNumber)

        // Deletion is offered only for a plan that already has a period.
        requireView().findViewById<TextView>(R.id.delete_plan).visibility = if (bean?.period != null) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.delete_plan).setOnClickListener(SleepPlanClickListener(this, bean, 1))



        requireView().findViewById<TextView>(R.id.start_time).setOnClickListener(TimeSettingClickListener(this, 1))
        requireView().findViewById<TextView>(R.id.end_time).setOnClickListener(TimeSettingClickListener(this, 2))

        requireView().findViewById<TimeChooseView>(R.id.single_plan).setSplitModeTime(bean)
        // Posting defers the refresh until the TimeChooseView has been laid out. The refresh uses
        // whatever startMinute and endMinute hold at that time.
        requireView().findViewById<TimeChooseView>(R.id.single_plan).post {
            refreshTimeViews()
        }
    }

    fun showTimeDialog(isStartTime: Boolean) {
        val minute = if (isStartTime) startMinute else endMinute
        // The hour picker starts at the stored time's hour taken within one day, so endMinute 1860
        // opens at hour 7.
        val showTime = minute % oneDayMinute
        val h = showTime / oneHour
        val m = showTime % oneHour / halfHour
        val firstList = ArrayList<String>()
        for (i in 0 until 24) {
            firstList.add(calHourText(i))
        }
        val layout = PickerView<String>(requireActivity())
        layout.setFirstList(firstList, h)
        layout.findViewById<WheelView>(R.id.first)?.setCyclic(true) //设置第一个wheelview为循环模式
        // The minute wheel only offers "00" and "30"; its selected index is multiplied by halfHour
        // on confirm.
        layout.setSecondList(calMinuteListByMinute(arrayListOf(0, halfHour)), m)


        //弹框
        layout.setTitle(if (isStartTime) R.string.sleep_start_time else R.string.sleep_end_time)
        val dialog = CommonBottomDialog.Builder(requireActivity())
            .contentView(layout)
            .show()

        layout.setConfirmListener(object : PickerView.PickerListener {
            override fun onConfirmClick(hour: Int?, minute: Int?) {
                if (hour == null || minute == null) return

                if (isStartTime) {
                    // This keeps endMinute in the range [startMinute, startMinute + 1440). For
                    // example, start 22:30 gives 1350; an end of 420 is below that, so it becomes
                    // 1860 (07:00 next day). Moving start back to 60 pulls 1860 back to 420.
                    startMinute = hour * oneHour + minute * halfHour
                    if (startMinute > endMinute) {
                        endMinute += oneDayMinute
                    } else if (endMinute >= startMinute + oneDayMinute) {
                        endMinute -= oneDayMinute
                    }
                } else {
                    endMinute = hour * oneHour + minute * halfHour
                    // An end earlier than the start is read as the next day, so start 1350 with
                    // end 420 gives 1860.
                    if (endMinute < startMinute) {
                        endMinute += oneDayMinute
                    }
                }
                refreshTimeViews()
                dialog.dismiss()
            }

            override fun onFirstListSelectedListener(firstIndex: Int) {
            }

            override fun onCancelClick() {
                dialog.dismiss()

            }

        })
    }

    fun calHourText(index: Int): String {
        return String.format("%02d", index)
    }

    companion object {
        /**
         * Arguments are set only when bean is non-null, and the new fragment is handed to the base
         * fragment's jumpToPage.
         */
        fun start(bean: SleepPlanResponse.DataBean?, base: BaseFragment) {
            SleepTimeEditFragment().apply {
                if (bean != null) {
                    arguments = Bundle().apply {
                        putSerializable("data", bean)
                    }
                }
            }.run {
                base.jumpToPage(this)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
