/*
 * Screen that lets the user turn charge-driven auto power-on on or off and pick its capacity
 * threshold for one device. onViewCreated takes the device from the host DeviceSettingActivity and
 * closes itself if there is none. It then fills the views from the cached config and attaches the
 * dispatcher listeners. The switch and the capacity picker report through CheckedChangeDispatcher,
 * OptionClickListener and AutoOnCapacityItemListener, and results from setConfigLiveData come back
 * through ObserverDispatcher. Those helpers share device and userConfig with this screen.
 */
package app.settings.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.welrovo.SwipeDismissFragment
import app.cache2.UserConfigUtilsKt.getCacheConfig
import app.cache2.UserConfigUtilsKt.isChargeAutoPowerOnOpen
import app.devicebind.listeners.CheckedChangeDispatcher
import app.observer.ObserverDispatcher
import com.belvovia.common.utils.NumberUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.UserConfigBean
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceSettingActivity
import com.ai.addxsettings.ui.DeviceSettingPresenter
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel
import com.base.resmodule.view.MyToolBar

class AutoPowerOnFragment : SwipeDismissFragment() {

    /**
     * The view with this id in the fragment's view; the Kotlin Android Extensions plug-in generated
     * this member, and other classes use it.
     */
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    companion object {
        /**
         * Index 0 is the back action in OptionClickListener, and the capacity row uses
         * defaultIndex + 1.
         */
        const val defaultIndex = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_auto_on_setting

    var device: DeviceBean? = null
    var userConfig: UserConfigBean? = null
    lateinit var mMineViewModel: DeviceConfigViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MyToolBar>(R.id.my_tool_bar)
            .setTitle(R.string.set_autopoweron)
            .setOnLeftClickListener(OptionClickListener(this, defaultIndex))
            .setLeftDrawable(R.mipmap.ic_arrow_black)
            .setBackgroundColor(Color.WHITE)

        // The screen must be hosted in DeviceSettingActivity, because this cast throws otherwise.
        device = (activity as DeviceSettingActivity).device
        if (device == null) {
            onDismiss()
            return
        }

        // updateViews must run after device is set, because it uses device!!.
        updateViews()
        // setAutoOnCapacity later reads the capacity row's tag back and sends it as the config
        // key.
        requireView().findViewById<CommonSettingItemView>(R.id.cs_auto_on).setTag("KEY_AUTO_ON")
        requireView().findViewById<CommonSettingItemView>(R.id.cs_on_electricity).setTag("KEY_AUTO_ON_CAPACITY")

        // The view model must be assigned before setConfigLiveData is observed, or the lateinit
        // access throws.
        mMineViewModel = ViewModelUtils.get(DeviceConfigViewModel::class.java, this)
        requireView().findViewById<CommonSettingItemView>(R.id.cs_auto_on).setOnCheckedChangeListener(CheckedChangeDispatcher(this, 0x8))
        requireView().findViewById<CommonSettingItemView>(R.id.cs_on_electricity).setOnClickListener(OptionClickListener(this, defaultIndex + 1))
        mMineViewModel.setConfigLiveData.observe(viewLifecycleOwner, ObserverDispatcher(this, 0xc))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun updateViews() {
        // Rereads the cached config on every call, so changes saved elsewhere show up here.
        userConfig = getCacheConfig(device!!.serialNumber)
        requireView().findViewById<CommonSettingItemView>(R.id.cs_auto_on).setSwitchCheck(isChargeAutoPowerOnOpen(userConfig))
        // The capacity row shows only when auto power-on is on and at least one option exists. For
        // example, on with options [20, 50] shows the row, while on with an empty list hides it.
        if (isChargeAutoPowerOnOpen(userConfig)) {
            val options = userConfig?.chargeAutoPowerOnCapacityOptions
            if (!options.isNullOrEmpty()) {
                requireView().findViewById<CommonSettingItemView>(R.id.cs_on_electricity).visibility = View.VISIBLE
            } else {
                requireView().findViewById<CommonSettingItemView>(R.id.cs_on_electricity).visibility = View.GONE
            }
        } else {
            requireView().findViewById<CommonSettingItemView>(R.id.cs_on_electricity).visibility = View.GONE
        }
        // The description is set even while the row is hidden, so it is already current when the
        // row appears.
        requireView().findViewById<CommonSettingItemView>(R.id.cs_on_electricity).setDescText(formatCapacity(userConfig?.chargeAutoPowerOnCapacity))
    }

    fun formatCapacity(capacity: Int?): String {
        return DeviceSettingPresenter.parsePercent(capacity)
    }

    // Sends the chosen auto power-on capacity for the current device
    fun setAutoOnCapacity(capacity: String) {
        val bean = UserConfigBean()
        bean.setSerialNumber(device!!.serialNumber)
        // The capacity arrives as the displayed text from formatCapacity, and removeSymbol turns
        // it back into the value to send.
        bean.chargeAutoPowerOnCapacity = NumberUtils.removeSymbol(capacity)
        mMineViewModel.setDeviceConfig(
            requireView().findViewById<CommonSettingItemView>(R.id.cs_on_electricity).tag as String,
            bean
        )
    }

    /**
     * Refreshes the host before the default back handling, just as the toolbar back action does.
     */
    override fun onBackPressed(): Boolean {
        (activity as DeviceSettingActivity).refreshing()
        return super.onBackPressed()
    }
}
