/*
 * Shows a device's basic settings (name, location, Wi-Fi, signal, time zone, power) and sends taps
 * to the screens or dialogs that change them. initData wires the click handlers. It then listens
 * on RxBus for the rename, location and time-zone results that come back from child screens. Each
 * result patches the shared device object and its row, and onDestroy releases these subscriptions.
 * Device data coming from the view model triggers updateUi, which rebuilds every row from device
 * and picks either the hotspot layout or the normal layout.
 */
package com.ai.addxsettings.ui

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import ap.connect.WelroVoManager
import app.cache2.DeviceUtil
import app.cache2.ResourceHelper
import app.device.helper.DeviceSettingHelper
import com.belvovia.common.utils.StringUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.LocationBean
import com.ai.addxbase.ADDXBind
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.dialog.CommonBottomDialog
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel
import com.blankj.rxbus.RxBus
import live.events.TrackManager

class DeviceBaseInfoActivity : BaseDeviceConfigActivity() {
    /**
     * Assigned in initListeners and null until then, so the safe calls in initData and afterInit
     * do nothing if they run before it.
     */
    var viewModel: DeviceConfigViewModel? = null

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_base_info
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun initData() {
        // Non-admins get no listeners on these four rows, so tapping them does nothing. updateUi
        // also hides their arrows to match.
        if (device.isAdmin) {
            findViewById<CommonSettingItemView>(R.id.device_name).setOnClickListener(this)
            findViewById<CommonSettingItemView>(R.id.device_position).setOnClickListener(this)
            findViewById<CommonSettingItemView>(R.id.wifi_info).setOnClickListener(this)
            findViewById<CommonSettingItemView>(R.id.time_zone).setOnClickListener(this)
        }

        // This runs after the admin block, so a hotspot connection wins: the Wi-Fi and time-zone
        // rows go inert even for admins. The more_info row is always clickable.
        if (WelroVoManager.INSTANCE.apConn) {
            findViewById<CommonSettingItemView>(R.id.wifi_info).setOnClickListener(null)
            findViewById<CommonSettingItemView>(R.id.time_zone).setOnClickListener(null)
        }
        findViewById<CommonSettingItemView>(R.id.more_info).setOnClickListener(this)
        // The subscription is tagged with this activity, and the unregister in onDestroy relies on
        // that tag. Writing the name into device means screens opened later with DEVICE_BEAN get
        // the new name.
        RxBus.getDefault().subscribe(this, "RENAME_DEVICE",
            object : RxBus.Callback<DeviceBean>() {
                override fun onEvent(deviceBean: DeviceBean?) {
                    deviceBean?.let {
                        device.setDeviceName(it.getDeviceName())
                        val renameItemView = findViewById<CommonSettingItemView>(R.id.device_name)
                        renameItemView.setDescText(it.getDeviceName())
                    }
                }
            })
        // Both the id and the name are copied, so the bean passed to RebindLocationActivity next
        // time matches the row. A null event is ignored.
        RxBus.getDefault().subscribe(this, "RESET_DEVICE_LOCATION",
            object : RxBus.Callback<LocationBean>() {
                override fun onEvent(location: LocationBean?) {
                    location?.let {
                        device.setLocationName(it.getLocationName())
                        device.setLocationId(it.id)
                        val renameItemView =
                            findViewById<CommonSettingItemView>(R.id.device_position)
                        renameItemView.setDescText(it.getLocationName())
                    }
                }
            })

        RxBus.getDefault().subscribe(this, "RESET_DEVICE_TIMEZONE",
            object : RxBus.Callback<String>() {
                override fun onEvent(timeZone: String?) {
                    timeZone?.let {
                        device.setTimeZone(it)
                        val renameItemView = findViewById<CommonSettingItemView>(R.id.time_zone)
                        renameItemView.setDescText(it)
                    }
                }
            })
        // Any emission triggers a full updateUi, which reads device rather than the emitted value.
        viewModel?.mSingleDeviceData?.observe(this) {
            updateUi()
        }
    }

    override fun getToolBarTitle() : String {
        // Fills the device_info string template with the device category. The name row label below
        // is built the same way.
        return ResourceHelper.resConfig(R.string.device_info).configWith(DeviceUtil.getDeviceCategray(device))
    }

    override fun initListeners() {
        // The view model is obtained here, which is why initData and afterInit use it only through
        // safe calls.
        viewModel = ViewModelUtils.get(DeviceConfigViewModel::class.java, this)
        findViewById<CommonSettingItemView>(R.id.device_name).setContentText(ResourceHelper.resConfig(R.string.device_name).configWith(DeviceUtil.getDeviceCategray(device)))
    }

    override fun afterInit() {
        // The device is fetched only when there is no hotspot connection, so the apConn flag
        // passed along is the one just checked as false.
        if (!WelroVoManager.INSTANCE.apConn) {
            viewModel?.getApSingleDevice(device.serialNumber, WelroVoManager.INSTANCE.apConn)
        }
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.device_name -> {
                startActivity(Intent(this, RenameDeviceActivity::class.java).apply {
                    putExtra("DEVICE_BEAN", device)
                })
            }

            R.id.device_position -> {
                toLocationSettingActivity(getContext(), device)
            }

            // The order of checks matters. A sleeping device gets a wake-up dialog tagged with
            // wifiActionKey. An offline device goes straight to the change dialog. Any other
            // device must pass checkDeviceNotHasSleep first.
            R.id.wifi_info -> {
                if (device.isDeviceSleep) {
                    deviceSettingHelper.showWakeUpDialog(wifiActionKey)
                } else if (device.isDeviceOffline) {
                    changeWifiDialog()
                } else if (checkDeviceNotHasSleep()){
                    // 设备在线并且处于唤醒状态
                    changeWifiDialog()
                }
            }

            R.id.time_zone -> {
                // Unlike the Wi-Fi row, this row has no offline shortcut, so a device that is
                // neither asleep nor offline still needs checkDeviceNotHasSleep to pass.
                if (device.isDeviceSleep) {
                    deviceSettingHelper.showWakeUpDialog(timeZoneActionKey)
                } else if (checkDeviceNotHasSleep()) {
                    toTimeZoneActivity(getContext(), device)
                }
            }

            R.id.more_info -> {
                startActivity(Intent(this, DeviceBaseMoreInfoActivity::class.java).apply {
                    putExtra("DEVICE_BEAN", device)
                })
            }
            else -> {}
        }

    }

    /**
     * Passed to showWakeUpDialog so the helper knows which action asked for the wake-up. The
     * time-zone key below does the same.
     */
    val wifiActionKey = "ALTER_WIFI"

    val timeZoneActionKey = "ALTER_TIMEZONE"

    /**
     * The bottom sheet has a single option, so any tap reports the Wi-Fi-change tracking event
     * with userSn and then starts the bind flow in rebind mode. Only a successful bind asks the
     * view model to reload the device by serial number. Start and cancel are ignored.
     */
    fun changeWifiDialog () {

        val configArray = arrayOf(getString(R.string.change_wifi))
        CommonBottomDialog.Builder(this)
            .displayedValues(configArray).itemClick(object : CommonBottomDialog.ItemClickListener {
                override fun onItemClick(position: Int, value: String) {

                    val trackManager = TrackManager.get()
                    val segmentation: MutableMap<String, Any?> = trackManager
                        .getSegmentation(TrackManager.AddCameraEvents.settingWifiChangeClick)
                    segmentation.put("connect_device", device?.userSn)
                    trackManager.reportEvent(segmentation)

                    ADDXBind
                        .lanchBind(this@DeviceBaseInfoActivity, ADDXBind.BindBuilder()
                            .setIsRebindFlow(true)
                            .withBindCallback(object : ADDXBind.BindCallback {
                                override fun onBindSccess(sn: String) {
                                    viewModel?.getSingleDevice(device.serialNumber)
                                }

                                override fun onBindStart(callBackUrl: String) {
                                }

                                override fun onBindCancel() {
                                }

                            }))
                }
            }).show()
    }

    /**
     * Returns DeviceSettingHelper's verdict for this device, with SLEEP_STATUS as the only status
     * passed in. Both the Wi-Fi and time-zone actions are gated on it.
     */
    fun checkDeviceNotHasSleep () : Boolean {
        return DeviceSettingHelper.checkDeviceStatus(device, java.util.ArrayList<Int>().apply {
            add(DeviceSettingHelper.SLEEP_STATUS)
        })
    }


    override fun onDestroy() {
        super.onDestroy()
        // Removes every RxBus subscription tagged with this activity, which covers all three
        // registered in initData.
        RxBus.getDefault().unregister(this)
    }

    /**
     * Starts the screen from the given context and passes the whole bean under "DEVICE_BEAN", the
     * key that the child screens in this package read. toTimeZoneActivity works the same way.
     */
    fun toLocationSettingActivity(context: Context, deviceBean: DeviceBean) {
        val intent = Intent(context, RebindLocationActivity::class.java)
        intent.putExtra("DEVICE_BEAN", deviceBean)
        context.startActivity(intent)
    }

    fun toTimeZoneActivity(context: Context, deviceBean: DeviceBean) {
        val intent = Intent(context, SelectTimeZoneActivity::class.java)
        intent.putExtra("DEVICE_BEAN", deviceBean)
        context.startActivity(intent)
    }

    /**
     * Rebuilds all rows from device on every call, so it can run repeatedly. The hotspot branch
     * relabels the Wi-Fi rows and hides position, charging mode, signal and time zone. The other
     * branch fills in the time zone, the location and a signal label.
     */
    override fun updateUi() {
        Log.i(TAG, WelroVoManager.INSTANCE.apConn.toString() + "isApConn")
        Log.i(TAG, device.timeZoneArea+ "device.timeZoneArea")
        // The password is logged only as "******" when present, or as an empty string otherwise.
        Log.i(TAG, (if (device.welroVoSSIDPassword.isNullOrEmpty()) "" else "******") + "device.welroVoSSIDPassword")
        if (WelroVoManager.INSTANCE.apConn) {
            // wifi_status and time_zone get text and arrow changes here even though they are
            // hidden a few lines below.
            findViewById<CommonSettingItemView>(R.id.time_zone).setDescText(device.timeZoneArea)
            findViewById<CommonSettingItemView>(R.id.device_position).visibility = View.GONE
            findViewById<CommonSettingItemView>(R.id.wifi_info).setContentText(getString(R.string.set_info_hotspot))
            findViewById<CommonSettingItemView>(R.id.wifi_info).setArrowVisible(View.GONE)
            findViewById<CommonSettingItemView>(R.id.wifi_status).setContentText(getString(R.string.set_info_hotspotpwd))
            findViewById<CommonSettingItemView>(R.id.wifi_status).setDescText(device.welroVoSSIDPassword)
            findViewById<CommonSettingItemView>(R.id.time_zone).setArrowVisible(View.GONE)
            findViewById<CommonSettingItemView>(R.id.device_charging_mode).visibility = View.GONE
            findViewById<CommonSettingItemView>(R.id.wifi_status).visibility = View.GONE
            findViewById<CommonSettingItemView>(R.id.time_zone).visibility = View.GONE
        } else {
            findViewById<CommonSettingItemView>(R.id.time_zone).setDescText(device.timeZone)
            findViewById<CommonSettingItemView>(R.id.device_position).setDescText(device.locationName)
            // Buckets the signal strength into levels 0 to 3: 0 is no signal, 1 weak, 2 good, and
            // 3 falls to the else branch as strong. For example, -70 with the platform range of
            // -100 to -55 gives (30 × 3) / 45 = 2, which shows as good. Anything at -55 or above
            // shows as strong.
            when( WifiManager.calculateSignalLevel( device.signalStrength,4).let {
                it
            }) {

                0 -> findViewById<CommonSettingItemView>(R.id.wifi_status).setDescText(
                    getString(R.string.no_wifi_signal)
                )
                1 -> findViewById<CommonSettingItemView>(R.id.wifi_status).setDescText(
                    getString(R.string.weak)
                )
                2 -> findViewById<CommonSettingItemView>(R.id.wifi_status).setDescText(
                    getString(
                        R.string.good))

                else -> findViewById<CommonSettingItemView>(R.id.wifi_status).setDescText(
                    getString(
                        R.string.strong))

            }
        }
        // The name is set in both modes.
        findViewById<CommonSettingItemView>(R.id.device_name).setDescText(device.deviceName)

        // The Wi-Fi row prefers networkName and falls back to welroVoSSID. When both are empty,
        // the whole ll_wifi_container is hidden rather than showing a blank row.
        findViewById<LinearLayout>(R.id.ll_wifi_container).visibility = View.VISIBLE
        if (!StringUtils.isEmpty(device.networkName)) {
            findViewById<CommonSettingItemView>(R.id.wifi_info).setDescText(device.networkName)
        } else if (!StringUtils.isEmpty(device.welroVoSSID)) {
            findViewById<CommonSettingItemView>(R.id.wifi_info).setDescText(device.welroVoSSID)
        } else {
            findViewById<LinearLayout>(R.id.ll_wifi_container).visibility = View.GONE
        }

        // The power and charging-mode rows are filled by DeviceSettingHelper from this device.
        DeviceSettingHelper.setDevicePower(
            this,
            device,
            findViewById<CommonSettingItemView>(R.id.device_power),
            findViewById(R.id.device_charging_mode)
        )

        // Hides the arrows so non-admin rows match the missing click listeners from initData.
        if (device.isAdmin.not()) {
            findViewById<CommonSettingItemView>(R.id.device_name).setArrowVisible(View.GONE)
            findViewById<CommonSettingItemView>(R.id.wifi_info).setArrowVisible(View.GONE)
            findViewById<CommonSettingItemView>(R.id.time_zone).setArrowVisible(View.GONE)
            findViewById<CommonSettingItemView>(R.id.device_position).setArrowVisible(View.GONE)
        }

        if (device.isDeviceOffline) {

        }

        // Greys out the two rows whose taps open the wake-up dialog while the device sleeps.
        if (device.isDeviceSleep){
            findViewById<CommonSettingItemView>(R.id.time_zone).setItemColorGray(true)
            findViewById<CommonSettingItemView>(R.id.wifi_info).setItemColorGray(true)
        } else {
            findViewById<CommonSettingItemView>(R.id.time_zone).setItemColorGray(false)
            findViewById<CommonSettingItemView>(R.id.wifi_info).setItemColorGray(false)
        }
    }


}
