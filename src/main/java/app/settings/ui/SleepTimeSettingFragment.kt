/*
 * Shows a device's sleep plans on a time grid and opens an editor for new or existing plans.
 * onViewCreated wires the toolbar, grid and buttons. It then asks DeviceConfigViewModel to load
 * plans for the device taken from the hosting DeviceSettingActivity, and each emission of
 * sleepPlanLiveData is drawn by ObserverDispatcher (kind 16). The add button, the toolbar's right icon and taps on
 * the grid each build or pick a DataBean and hand it to SleepTimeEditFragment together with this
 * fragment. refreshData needs both viewModel and device, so it only works after the non-null
 * branch of onViewCreated has run.
 */
package app.settings.ui

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.observer.ObserverDispatcher
import app.welrovo.SwipeDismissFragment
import app.cache2.ResourceHelper
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.SleepPlanResponse
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceSettingActivity
import com.ai.addxsettings.view.TimeChooseView
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel
import com.base.resmodule.view.MyToolBar

class SleepTimeSettingFragment : SwipeDismissFragment() {
    /**
     * Null until onViewCreated reads it from the activity. It stays null when the activity has no
     * device, and in that case viewModel is never assigned.
     */
    private var device: DeviceBean? = null
    lateinit var toolBar: MyToolBar
    /**
     * Assigned only when a device exists, so reading it before then, or after the dismiss path,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: DeviceConfigViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_sleep_time_setting
    }

    @SuppressLint("InflateParams", "StringFormatInvalid")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolBar = view.findViewById(R.id.my_tool_bar)
        toolBar
            .setTitle(R.string.schedule_time)
            .setOnLeftClickListener {
                parentFragmentManager.popBackStack()
            }.setLeftDrawable(R.mipmap.ic_arrow_black)
            .apply {
                rightImageView.setImageResource(R.drawable.ic_add)
                rightImageView.imageTintList =
                    ColorStateList.valueOf(resources.getColor(R.color.theme_color))
            }
            .setOnRightClickListener {
                // Default draft for the toolbar add icon runs from 09:00 to 10:30 with planDay 1,
                // the same values the add_sleep button uses below.
                val sleepPlanResponse = SleepPlanResponse.DataBean()
                sleepPlanResponse.startHour = 9
                sleepPlanResponse.startMinute = 0
                sleepPlanResponse.endHour = 10
                sleepPlanResponse.endMinute = 30
                sleepPlanResponse.planDay = arrayListOf(1)
                SleepTimeEditFragment.start(
                    sleepPlanResponse,
                    this@SleepTimeSettingFragment
                )
            }.setBackgroundColor(Color.WHITE)
        // The cast throws ClassCastException if any other activity hosts this fragment.
        device = (activity as DeviceSettingActivity).device
        if (device == null) {
            // With no device there is nothing to load, so the fragment closes and no observers or
            // listeners are attached.
            onDismiss()
        } else {
            view.findViewById<TextView>(R.id.sleep_period_etting).text =
                ResourceHelper.resConfig(R.string.sleep_period_etting).configCamera()
            viewModel = ViewModelUtils.get(DeviceConfigViewModel::class.java, this)
            // Bound to viewLifecycleOwner, so emissions are delivered only while the view exists,
            // which the requireView calls in ObserverDispatcher kind 16 depend on.
            viewModel.sleepPlanLiveData.observe(viewLifecycleOwner, ObserverDispatcher(this, 16))
            view.findViewById<TimeChooseView>(R.id.time_container)
                .setOnAreaClickListener(object : TimeChooseView.OnAreaClickListener {
                    // startTime and stopTime are minutes from midnight. For example, 570 becomes
                    // 9:30, because 570 / 60 = 9 and 570 % 60 = 30.
                    override fun onClickArea(startDay: Int, startTime: Int, stopTime: Int) {
                        val sleepPlanResponse = SleepPlanResponse.DataBean()
                        sleepPlanResponse.startHour = startTime / 60
                        sleepPlanResponse.startMinute = startTime % 60
                        sleepPlanResponse.endHour = stopTime / 60
                        sleepPlanResponse.endMinute = stopTime % 60
                        sleepPlanResponse.planDay = arrayListOf(startDay)
                        SleepTimeEditFragment.start(
                            sleepPlanResponse,
                            this@SleepTimeSettingFragment
                        )
                    }

                    // An existing plan's area was tapped, so that plan's own bean is passed to the
                    // editor unchanged.
                    override fun onClickArea(data: SleepPlanResponse.DataBean) {
                        SleepTimeEditFragment.start(data, this@SleepTimeSettingFragment)
                    }
                })
            // Only starts the request; the grid is drawn when sleepPlanLiveData emits.
            refreshData()
            view.findViewById<TextView>(R.id.add_sleep).text =
                "+ " + getString(R.string.add_sleep_plan)
            view.findViewById<TextView>(R.id.add_sleep)
                .setOnClickListener {
                    val sleepPlanResponse = SleepPlanResponse.DataBean()
                    sleepPlanResponse.startHour = 9
                    sleepPlanResponse.startMinute = 0
                    sleepPlanResponse.endHour = 10
                    sleepPlanResponse.endMinute = 30
                    sleepPlanResponse.planDay = arrayListOf(1)
                    SleepTimeEditFragment.start(
                        sleepPlanResponse,
                        this@SleepTimeSettingFragment
                    )
                }
            view.findViewById<TextView>(R.id.error_btn)
                .setOnClickListener {
                    // Retry issues the same load request for the same serial number.
                    refreshData()
                }
        }
    }

    /**
     * Draws a plan list: it shows the main content, hides the empty placeholder and hands the list
     * to the grid, whatever the list's size.
     */
    private fun list2Plan(planList: List<SleepPlanResponse.DataBean>) {
        this@SleepTimeSettingFragment.requireView()
            .findViewById<View>(R.id.main_content).visibility = View.VISIBLE
        this@SleepTimeSettingFragment.requireView()
            .findViewById<View>(R.id.schedule_placeholder_empty).visibility = View.GONE

        this@SleepTimeSettingFragment.requireView()
            .findViewById<TimeChooseView>(R.id.time_container).setTotalModeTime(planList.toMutableList())
        this@SleepTimeSettingFragment.requireView()
            .findViewById<TextView>(R.id.add_sleep).text =
            "+ " + getString(R.string.add_sleep_plan)

    }

    fun refreshData() {
        // Relies on device being non-null and viewModel being assigned, which only the non-null
        // branch of onViewCreated guarantees.
        viewModel.loadSleepPlans(device!!.serialNumber)
    }

}
