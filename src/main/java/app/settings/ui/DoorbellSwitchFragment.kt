/*
 * Shows one switch for the doorbell removal alarm of the host activity's device and saves changes
 * with updateDoorbellConfig. The switch starts from the "doorbellswitch" argument, and the
 * screen closes if the activity has no device. The tip below the switch is set first by
 * updateTipText and then replaced at the end of onViewCreated by a motion detection description
 * built for the device category. Successful updates call updateTipText again, errors from
 * mDoorbellAlarmSwitchData flip the switch back with a toast, and pressing back asks the activity
 * to refresh.
 */
package app.settings.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.welrovo.SwipeDismissFragment
import app.devicebind.listeners.CheckedChangeDispatcher
import app.observer.ObserverDispatcher
import app.cache2.DeviceUtil
import app.cache2.ResourceHelper
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceSettingActivity
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel
import com.base.resmodule.view.MyToolBar

class DoorbellSwitchFragment : SwipeDismissFragment() {

     lateinit var mMineViewModel: DeviceConfigViewModel

     var device: DeviceBean? = null

    override fun onBackPressed(): Boolean {
        (activity as DeviceSettingActivity).refreshing()
        return super.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        view.findViewById<MyToolBar>(R.id.my_tool_bar)
            .setTitle(R.string.setting_db_remove)
            .setOnLeftClickListener {
                onDismiss()
            }
            .setLeftDrawable(R.mipmap.ic_arrow_black)
            .setBackgroundColor(Color.WHITE);



        device = (activity as DeviceSettingActivity).device

        // This runs before the null-device check. The !! means the fragment must be created with
        // arguments, and a bundle without the key gives false.
        requireView().findViewById<CommonSettingItemView>(R.id.cs_switch)
            .setSwitchCheck(arguments?.getBoolean("doorbellswitch")!!)

        if (device == null) {
            onDismiss()
            return
        }

        // This text is replaced at the end of onViewCreated, whatever the switch state is.
        updateTipText()


        mMineViewModel = ViewModelUtils.get(
            DeviceConfigViewModel::class.java,
            this
        )
        // A touched switch sends its new state for the device's serial number
        // (CheckedChangeDispatcher kind 10).
        requireView().findViewById<CommonSettingItemView>(R.id.cs_switch)
            .setOnCheckedChangeListener(CheckedChangeDispatcher(this, 10))

        // On error the switch flips to the opposite of its current state, undoing the toggle that
        // caused the request; a success updates the tip (ObserverDispatcher kind 14).
        mMineViewModel.mDoorbellAlarmSwitchData.observe(viewLifecycleOwner, ObserverDispatcher(this, 14))



        // This is the tip text the user sees on entry. configWith fills the description with the
        // category that DeviceUtil.getDeviceCategray returns for this device.
        requireView().findViewById<TextView>(R.id.tv_tip).text = ResourceHelper.resConfig(R.string.motion_detection_des).configWith(
            DeviceUtil.getDeviceCategray(device))


    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_settting_common
    }

    /**
     * Sets the "on" tip when the switch is checked. When it is unchecked, the tip goes back to the
     * motion detection description shown on entry.
     */
    fun updateTipText() {

        if (requireView().findViewById<CommonSettingItemView>(R.id.cs_switch).isSwitchCheck) {
            requireView().findViewById<TextView>(R.id.tv_tip)
                .setText(getString(R.string.setting_db_remove_on))
        } else {
            requireView().findViewById<TextView>(R.id.tv_tip).text = ResourceHelper.resConfig(R.string.motion_detection_des).configWith(
                DeviceUtil.getDeviceCategray(device))
        }


    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        const val DEFAULT_CODE = 0


    }

}
