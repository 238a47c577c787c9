/*
 * Shows the device's sleep switches and the entry to the sleep schedule. Two CommonSettingItemView
 * switches send their changes through SleepSwitchCheckListener, and the view model's sleep
 * LiveData is observed through SleepSwitchStateObserver. Both switches are reached through the
 * string keys in getSwitchView. Updates go to DeviceConfigViewModel.updateSleepSwitchs under the
 * device serial number. The hosting DeviceSettingActivity supplies the device and is asked to
 * refresh it when this page is dismissed.
 */
package app.settings.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.welrovo.SwipeDismissFragment
import app.cache2.DeviceUtil
import app.cache2.ResourceHelper
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceSettingActivity
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel
import com.base.resmodule.view.MyToolBar

class SleepSettingFragment : SwipeDismissFragment() {

    /**
     * The view with this id in the fragment's view; the Kotlin Android Extensions plug-in generated
     * this member, and other classes use it.
     */
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)
    //全局变量
    private var device: DeviceBean? = null
    private lateinit var viewModel: DeviceConfigViewModel

    override fun getLayoutId(): Int =
        R.layout.fragment_sleep_setting_main

    @SuppressLint("InflateParams", "StringFormatInvalid")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar is set up before the device check, so the back action works even on the path
        // that dismisses at once.
        view.findViewById<MyToolBar>(R.id.my_tool_bar).setTitle(R.string.sleep_setting)
            .setOnLeftClickListener(DismissOrJumpClickListener(this, 0))
            .setLeftDrawable(R.mipmap.ic_arrow_black)
            .setBackgroundColor(Color.WHITE)

        device = (activity as DeviceSettingActivity).device
        if (device == null) {
            onDismiss()
            return
        }

        //国际化数据
        requireView().findViewById<TextView>(R.id.close_remind).text = ResourceHelper.resConfig(R.string.auto_sleep_prompt).configWith(DeviceUtil.getDeviceCategray(device))







        viewModel = ViewModelUtils.get(DeviceConfigViewModel::class.java, this)
        // The two observers differ only by the index 0 or 1. They are registered before the switch
        // status is loaded at the end of this method.
        viewModel.sleepMainLiveData.observe(viewLifecycleOwner, SleepSwitchStateObserver(this, 0))
        viewModel.sleepPlanSwitchStatusLiveData.observe(viewLifecycleOwner, SleepSwitchStateObserver(this, 1))

        requireView().findViewById<CommonSettingItemView>(R.id.sleep_state_switch).setOnCheckedChangeListener(SleepSwitchCheckListener(this, 0))
        requireView().findViewById<CommonSettingItemView>(R.id.sleep_time_switch).setOnCheckedChangeListener(SleepSwitchCheckListener(this, 1))

        //更新init UI
        requireView().findViewById<CommonSettingItemView>(R.id.sleep_state_switch).setSwitchCheck(device!!.isDeviceSleep)
        // The header image follows the state read back from the switch after it was set from
        // isDeviceSleep.
        val temp = requireView().findViewById<CommonSettingItemView>(R.id.sleep_state_switch).isSwitchCheck
        requireView().findViewById<TextView>(R.id.sleep_top).setCompoundDrawablesRelativeWithIntrinsicBounds(0, if (temp) R.mipmap.sleep_setting_main_top else R.mipmap.sleep_top_main_close, 0, 0)



        requireView().findViewById<CommonSettingItemView>(R.id.sleep_time_setting).setOnClickListener(DismissOrJumpClickListener(this, 1))
        // Requires a non-null serial number; the double-bang throws otherwise.
        viewModel.loadSleepPlanSwitchStatus(device!!.serialNumber!!)
    }

    /**
     * Only the two known keys map to a view; any other key, or null, gives null, so callers skip
     * the toggle.
     */
    fun getSwitchView(key: String?): CommonSettingItemView? {
        return when (key) {
            "KEY_SLEEP_TIME_SWITCH" -> requireView().findViewById(R.id.sleep_time_switch)
            "KEY_SLEEP_STATE_SWITCH" -> requireView().findViewById(R.id.sleep_state_switch)
            else -> null
        }
    }

    /**
     * With no device the switch is flipped back at once and nothing is sent.
     */
    fun updateSwitch(key: String?, status: Boolean) {
        if (device == null) {
            toggleSwitch(key, false)
            return
        }
        //判断是修改哪里的开关
        viewModel.updateSleepSwitchs(device!!.serialNumber, status, key)
    }

    /**
     * Only a false status toggles the view, which reverts it. A true status or a null key leaves
     * the switch as it is.
     */
    fun toggleSwitch(key: String?, toSwitchStatus: Boolean) {
        if (key == null) return
        getSwitchView(key)?.let {
            if (!toSwitchStatus) it.toggle()
        }

    }

    /**
     * The activity reloads the device before this page closes; a host of another type is skipped
     * by the safe cast.
     */
    override fun onDismiss() {
        (activity as? DeviceSettingActivity)?.refreshDeviceInfo(device)
        super.onDismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Branch numbers of the request states for SleepSwitchStateObserver's switches: 1 and 2 are the
     * failures, 3 is loading and 4 is success.
     */
    object StateSwitchMap {
        @JvmField
        val `$SwitchMap$com$ai$addxbase$mvvm$RxViewModel$State`: IntArray = IntArray(com.ai.addxbase.mvvm.RxViewModel.State.values().size).also {
            it[com.ai.addxbase.mvvm.RxViewModel.State.NET_ERROR.ordinal] = 1
            it[com.ai.addxbase.mvvm.RxViewModel.State.ERROR.ordinal] = 2
            it[com.ai.addxbase.mvvm.RxViewModel.State.LOADING.ordinal] = 3
            it[com.ai.addxbase.mvvm.RxViewModel.State.SUCCESS.ordinal] = 4
        }
    }
}
