/*
 * Shows one switch for the call setting of the device held by the host DeviceSettingActivity and
 * saves changes through DeviceConfigViewModel. onViewCreated reads the device from the activity
 * and closes the screen at once if it is null. Otherwise it sets the switch from
 * DeviceSettingHelper.isDeviceCallOpen and then attaches a listener that sends each change under
 * the key "KEY_DEVICE_CALL". An observer on setConfigLiveData flips the switch back when the
 * update reports an error, and pressing back asks the activity to refresh.
 */
package app.settings.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.welrovo.SwipeDismissFragment
import app.devicebind.listeners.CheckedChangeDispatcher
import app.observer.ObserverDispatcher
import app.device.helper.DeviceSettingHelper
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceSettingActivity
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel
import com.base.resmodule.view.MyToolBar

class DeviceCallSettingFragment : SwipeDismissFragment(){


    lateinit var mMineViewModel: DeviceConfigViewModel

    var device: DeviceBean? = null
    /**
     * Asks the host to refresh before the normal back handling runs; the cast assumes the host is
     * always a DeviceSettingActivity.
     */
    override fun onBackPressed(): Boolean {
        (activity as DeviceSettingActivity).refreshing()
        return super.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        view.findViewById<MyToolBar>(R.id.my_tool_bar)
            .setTitle(R.string.setting_call_switch)
            .setOnLeftClickListener {
                onDismiss()
            }
            .setLeftDrawable(R.mipmap.ic_arrow_black)
            .setBackgroundColor(Color.WHITE);



        // A null device ends setup here, before any listener is attached, so the device!! in the
        // switch listener only runs after this check has passed.
        device = (activity as DeviceSettingActivity).device
        if (device == null) {
            onDismiss()
            return
        }

        // The switch is given its starting state before the listener exists, so setting it here
        // sends nothing to the view model.
        requireView().findViewById<CommonSettingItemView>(R.id.cs_switch)
            .setSwitchCheck(DeviceSettingHelper.isDeviceCallOpen(device))

        requireView().findViewById<CommonSettingItemView>(R.id.cs_switch)
            .setContentText(getString(R.string.setting_call_switch))

        requireView().findViewById<TextView>(R.id.tv_tip).visibility = View.GONE
        requireView().findViewById<CommonSettingItemView>(R.id.cs_switch).setTag("KEY_DEVICE_CALL")

        // The view model is scoped to this fragment, which is why setConfigLiveData only carries
        // results of calls made from this screen.
        mMineViewModel = ViewModelUtils.get(
            DeviceConfigViewModel::class.java,
            this
        )
        // A touched switch sends its new state as deviceCallToggleOn under the row's tag
        // (CheckedChangeDispatcher kind 9).
        requireView().findViewById<CommonSettingItemView>(R.id.cs_switch)
            .setOnCheckedChangeListener(CheckedChangeDispatcher(this, 9))


        // On error the switch is toggled back, not set to a saved value, so a failed turn-on (now
        // checked) goes back to unchecked (ObserverDispatcher kind 13).
        mMineViewModel.setConfigLiveData.observe(viewLifecycleOwner, ObserverDispatcher(this, 13))


    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_settting_common
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        const val DEFAULT_CODE = 0


    }

}
