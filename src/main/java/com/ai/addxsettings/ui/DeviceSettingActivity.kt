/*
 * Shows one device's settings screen. It fills the presenter with summary data built from the
 * current DeviceBean (name, battery, signal, SD card, state strings), and the presenter owns the
 * layout and reports item clicks back through onClickListener. Fresh data arrives from
 * deviceConfigViewModel's two LiveData streams through DeviceSettingObserver into
 * updateSettingConfig, and from RxBus rename and firmware events. A refresh calls
 * refreshDeviceInfo, which picks the AP-connection loader or the network loader. Clicks are
 * offered first to host callbacks in ADDXSettings.builder, then routed to activities or fragments,
 * and many are blocked during a firmware update.
 */
package com.ai.addxsettings.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import ap.connect.WelroVoManager
import ap.connect.LocalWebSocketClient
import app.cache2.DeviceUtil
import app.cache2.FunJumpHelper
import app.cache2.ResourceHelper
import app.cache2.UserConfigUtilsKt.isMotionDetectionOpen
import app.cache2.UserConfigUtilsKt.isSupportDeviceCall
import app.util.ToastUtils
import app.device.helper.DeviceSettingHelper
import app.settings.support.ThemeSettingsBase
import app.settings.ui.AutoPowerOnFragment
import app.settings.ui.DeviceCallSettingFragment
import app.settings.ui.DoorbellSwitchFragment
import app.settings.ui.RingtoneSettingFragment
import app.settings.ui.SleepSettingFragment
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.UserConfigBean
import com.ai.addx.model.response.ZoneGetResponse
import com.ai.addxsettings.ADDXSettings
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.share.DeviceSharedAdminActivity
import com.ai.addxsettings.ui.share.DeviceSharedGuestActivity
import com.blankj.rxbus.RxBus
import java.util.Locale

class DeviceSettingActivity : BaseDeviceConfigActivity(), ThemeSettingsBase.OnItemClickListener2 {
    /**
     * Created on first use; getLayoutId and every property write below go through this one
     * instance, which initListeners binds to the content view via onCreate.
     */
    val presenter by lazy { ThemeSettingsBase.create() }

    override fun getToolBarTitle(): String {
        // The title string is adapted to the device's category, so different device kinds get
        // matching wording.
        return ResourceHelper.resConfig(R.string.device_settings).configWith(DeviceUtil.getDeviceCategray(device))
    }

    override fun initStatusBar(savedInstanceState: Bundle?) {
        super.initStatusBar(savedInstanceState)
        // Only the extra's presence is checked, not its value; startAutoJump sets it, so motion
        // detection opens on top of this screen straight away.
        if (intent.getStringExtra("TYPE_JUMP_TO_SPORT_TRACK") != null) {
            startActivityWithDevice(MotionDetectionActivity::class.java, device)
        }

        // The AP decision is made once per creation and also published on WelroVoManager, whose
        // apConn is read back when the device is removed.
        isApConn = WelroVoManager.INSTANCE.isWelroVo(device)
        WelroVoManager.INSTANCE.apConn = isApConn
        // Over an AP link, online mirrors whether the local websocket has a logged-in session for
        // this userSn, and the device is marked awake either way, since there is no remote status
        // to read.
        if (isApConn) {
            val loginStatus = LocalWebSocketClient.INSTANCE.isLogined(device.userSn)
            if (loginStatus) {
                device.online = 1
            } else {
                device.online = 0
            }
            device.awake = 1
        }
    }

    override fun initListeners() {
        // The presenter is attached to the view first; only then are the item visibility and the
        // header info pushed into it.
        presenter.onCreate(this, findViewById(android.R.id.content))
        updateItemVisibility()
        setDeviceBaseInfo()
    }

    /**
     * The base class skips its own config load on create; loading goes through refreshDeviceInfo,
     * triggered by the presenter's refresh listener.
     */
    override fun shouldLoadDeviceConfigOnCreate() = false

    @SuppressLint("StringFormatInvalid")
    override fun initData() {
        // A refresh re-fetches using whatever device is current at that moment, including one
        // replaced by updateSettingConfig.
        presenter.setRefreshListener(object : ThemeSettingsBase.OnRefreshListener {
            override fun onRefresh() {
                refreshDeviceInfo(device)
            }
        })

        presenter.setOnItemClickListener(this)

        // The event's payload is ignored: any DISMISS_RED_POINT_FIREWARE event hides the firmware
        // dot for this screen.
        RxBus.getDefault().subscribe(this, "DISMISS_RED_POINT_FIREWARE", object : RxBus.Callback<DeviceBean>() {
            override fun onEvent(bean: DeviceBean) {
                presenter.setFirewearRedPointVisiblity(View.INVISIBLE)
            }
        })

        // Only the name is copied from the event bean, and then the header is rebuilt; a null
        // event changes nothing.
        RxBus.getDefault().subscribe<DeviceBean>(this, "RENAME_DEVICE", object : RxBus.Callback<DeviceBean>() {
            override fun onEvent(t: DeviceBean?) {
                if (t != null) {
                    device.deviceName = t.deviceName
                    setDeviceBaseInfo()
                }
            }
        })

        // One observer class serves both streams, and the int tells them apart: 0 for detail
        // settings, 1 for detection data.
        deviceConfigViewModel.detailSettingData.observe(this, DeviceSettingObserver(this, 0))
        deviceConfigViewModel.mDetectionData.observe(this, DeviceSettingObserver(this, 1))
    }

    @SuppressLint("StringFormatMatches")
    fun updateSettingConfig(deviceBean: DeviceBean?, config: UserConfigBean?, zoneData: ZoneGetResponse.ZoneGetData?, notificationIcons: ArrayList<Int>?, aiPushIcons: ArrayList<Int>?) {
        if (deviceBean != null) {
            device = deviceBean
            updateUi()
        }

        presenter.setSettingConfigData(ThemeSettingsBase.SettingsConfig().apply {
            if (config != null) {
                motionString = if (!isMotionDetectionOpen(config)) {
                    getString(R.string.not_open)
                } else {
                    // When detection is on, the text shows the sensitivity label that
                    // DeviceSettingHelper derives from config.motionSensitivity.
                    getString(R.string.level_sensitivity, DeviceSettingHelper.getMotionSensitivity(this@DeviceSettingActivity, config.motionSensitivity))
                }

                deviceCallString = if (isSupportDeviceCall(config)) getString(R.string.alarm_on) else getString(R.string.not_open)
            }

            sleepString = if (device.isDeviceSleep) getString(R.string.sleeping) else ""

            // Example: a list of 3 zones formats number_az with 3, while a null zoneData or a null
            // list shows not_use; an empty list still formats with 0.
            activityZoneString = if (zoneData == null || zoneData.list == null) getString(R.string.not_use) else getString(R.string.number_az, zoneData.list!!.size)

            this.notificationIcons = notificationIcons ?: emptyList()
            this.aiPushIcons = aiPushIcons ?: emptyList()

            doorbellString = if (device.alarmWhenRemoveToggleOn) getString(R.string.alarm_on) else getString(R.string.not_open)
            ringString = if (device.isSupportMechanicalDingDong) getString(R.string.alarm_on) else getString(R.string.not_open)
        })
    }

    fun setDeviceBaseInfo() {
        // calculateSignalLevel buckets the RSSI in signalStrength into levels 0 to 3, because
        // numLevels is 4.
        val signalString = WifiManager.calculateSignalLevel(device.signalStrength, 4)
        presenter.setDeviceBaseInfo(ThemeSettingsBase.DeviceInfo2().apply {
            deviceWeakNetText = ResourceHelper.resConfig(R.string.weak_wifi_notation).configByDevice(device)
            deviceDeleteText = ResourceHelper.resConfig(R.string.remove_device).configByDevice(device)
            isApConn = this@DeviceSettingActivity.isApConn
            deviceName = device.deviceName
            moreSettingResId = ADDXSettings.builder.moreSettingsName
            moreSettingIcon = ADDXSettings.builder.moreSettingsIcon
            isAdmin = device.isAdmin
            charging = device.getIsCharging()
            batteryLevel = device.batteryLevel
            supportRocker = device.isSupportRocker
            supportBattery = device.isSupportBattery
            calculateSignalLevel = signalString
            stateString = DeviceSettingPresenter.getStateString(this@DeviceSettingActivity, device, isApConn)
            locationName = device.locationName
            deviceIcon = device.icon
            // Empty while pushes are enabled; not_open only when the device ignores pushes.
            devicePushString = if (!device.pushIgnored) "" else getString(R.string.not_open)
            // Example: an online device at level 1 shows the weak-network banner, while level 2,
            // or any level when offline, does not.
            showMainThemeWeakNet = (signalString <= 1) && device.isDeviceOnLine
            // Guests see who shared the device with them; for admins deviceShareUserString is left
            // at its default.
            if (!device.isAdmin) {
                deviceShareUserString = SpannableString("${context.getString(R.string.shared_by)} ${device.adminName}")
            }
            // Offline devices have their header info dimmed to 40% opacity.
            baseInfoAlpha = if (device.isDeviceOnLine()) 1f else 0.4f
            // A card that needs formatting shows the error first. A normal card shows used/total
            // divided by 1024 with one decimal: used 512 and total 30720 give "0.5G/30.0G". Any
            // other case shows empty text.
            sdcardManageDesc = if(device.sdCard?.needFormat() == true){
                getString(R.string.sd_format_error)
            }else if (device.isSdCardNormal) {
                // Locale.ENGLISH keeps the decimal point a dot whatever the user's locale is.
                String.format(Locale.ENGLISH, "%.1fG/%.1fG", device.sdCard!!.used / 1024f, device.sdCard!!.total / 1024f)
            } else ""
        })

        // The firmware dot shows only when an OTA is pending and the user is admin; guests never
        // see it.
        presenter.setFirewearRedPointVisiblity(if (device.needOta() && device.isAdmin) View.VISIBLE else View.INVISIBLE)
    }

    override fun updateUi() {
        // Rebuilds the header and the item visibility together, because a new device bean can
        // change both.
        setDeviceBaseInfo()
        updateItemVisibility()
    }

    fun updateItemVisibility() {
        // The helper's result is changed in place. The more-settings item is listed only when the
        // host registered a listener, and the click handler relies on that.
        val visiblityItems = DeviceSettingPresenter.buildSettingItemVisibleOrNot(device)
        if (ADDXSettings.builder.moreSettingsClickListener != null) {
            visiblityItems.add(R.id.device_more_settings)
        }
        presenter.setItemVisibleOrNot(visiblityItems)
    }

    fun refreshing() {
        presenter.setRefreshing(true)
    }

    fun refreshDeviceInfo(device: DeviceBean?) {
        // With no device or an empty serial, the refresh spinner is stopped and nothing is loaded.
        if (device == null || device.getSerialNumber().isNullOrEmpty()) {
            presenter.setRefreshing(false)
        } else {
            // The AP loader needs only the userSn; the network loader needs the serial and the
            // user id.
            if (isApConn) {
                deviceConfigViewModel.loadDeviceSettingInfoByApConn(device.getUserSn())
            } else {
                deviceConfigViewModel.loadDeviceSettingInfo(device.getSerialNumber(), device.getUserId())
            }

        }
    }

    /**
     * The layout comes from the presenter, which is why it is created lazily rather than in
     * onCreate.
     */
    override fun getLayoutId() = presenter.getLayoutId()

    override fun onClickListener(view: View, resId: Int) {
        // The host callback sees every click first; returning true consumes the click, and false
        // or no callback falls through to the built-in routing.
        val ret = ADDXSettings.builder.settingItemClickListener?.onViewClick(view, resId, device)
        if (ret == true) { //handed in client
            return
        }
        when (resId) {
            R.id.device_info -> {
                startActivityWithDevice(DeviceBaseInfoActivity::class.java, device)
            }

            //推送服务
            R.id.device_push_server -> {
                startActivityWithDevice(NotificationSettingActivity::class.java, device)
            }

            // 活动区域
            R.id.device_activity_zone -> {
                // While firmware is updating, this item and most others only show a toast and
                // return. Device info, push, version, senior settings, share, AI, coupon and more
                // settings are not blocked.
                if(device.isFirmwareUpdateing){
                    ToastUtils.showShort(R.string.fireware_is_updating)
                    return
                }
                val clickListener = ADDXSettings.builder.activityZoneClickListener
                // A host listener returning true handles the zone click itself; otherwise the
                // built-in ZoneActivity opens.
                if (clickListener != null && clickListener.onViewClick(view, device)) {
                } else {
                    startActivityWithDevice(ZoneActivity::class.java, device)
                }
            }

            R.id.device_setting_sdcard -> {
                if(device.isFirmwareUpdateing){
                    ToastUtils.showShort(R.string.fireware_is_updating)
                    return
                }
                val sdClickLister = ADDXSettings.builder.activitySdcardClickListener
                if (sdClickLister != null && sdClickLister.onViewClick(view, device)) {
                } else {
                    // Without a consuming host listener, the helper decides whether playback can
                    // be opened for this device.
                    DeviceSettingPresenter.toPlaybackIfCan(this, device,deviceSettingHelper)
                }
            }

            R.id.device_sleep_mode -> {
                if(device.isFirmwareUpdateing){
                    ToastUtils.showShort(R.string.fireware_is_updating)
                    return
                }
                jumpToPage(SleepSettingFragment())
            }

            //设备版本
            R.id.device_version_info -> {
                startActivityWithDevice(DeviceVersionInfoActivity::class.java, device)
            }

            R.id.device_sdcard_manager -> {
                if(device.isFirmwareUpdateing){
                    ToastUtils.showShort(R.string.fireware_is_updating)
                    return
                }
                startActivityWithDevice(SdcardManageActivity::class.java, device)
            }

            R.id.device_light_manager -> {
                if(device.isFirmwareUpdateing){
                    ToastUtils.showShort(R.string.fireware_is_updating)
                    return
                }
                startActivityWithDevice(LightManageActivity::class.java, device)
            }

            R.id.device_motion_detect -> {
                if(device.isFirmwareUpdateing){
                    ToastUtils.showShort(R.string.fireware_is_updating)
                    return
                }
                startActivityWithDevice(MotionDetectionActivity::class.java, device)
            }

            R.id.device_voice_setting -> {
                if(device.isFirmwareUpdateing){
                    ToastUtils.showShort(R.string.fireware_is_updating)
                    return
                }
                startActivityWithDevice(DeviceVoiceSettingActivity::class.java, device)
            }

            R.id.device_senior_settings -> {
                startActivityWithDevice(DeviceSeniorSettingActivity::class.java, device)
            }

            R.id.device_share -> {
                // Admins and guests get different share screens for the same device.
                if (device.isAdmin) {
                    startActivityWithDevice(DeviceSharedAdminActivity::class.java, device)
                } else {
                    startActivityWithDevice(DeviceSharedGuestActivity::class.java, device)
                }
            }

            R.id.remove_device -> {
                if(device.isFirmwareUpdateing){
                    ToastUtils.showShort(R.string.fireware_is_updating)
                    return
                }
                // Passes WelroVoManager's apConn, set in initStatusBar, so removal uses the same
                // connection mode as loading.
                DeviceSettingPresenter.showUnbindDialogAndExcDeleteIfNeed(device, deviceConfigViewModel, this, WelroVoManager.INSTANCE.apConn)
            }

            R.id.device_ai_settings -> {
                // The AI screen gets the device plus the four aiOptions flags as they stand at
                // click time, with FROM set to false.
                val intent = Intent(context, AISettingActivity::class.java).apply {
                    putExtra("DEVICE_BEAN", device)
                    putExtra("EXTRA_PACKGET_", aiOptions.package_)
                    putExtra("EXTRA_PET", aiOptions.pet)
                    putExtra("EXTRA_VEHICLE", aiOptions.vehicle)
                    putExtra("EXTRA_PERSON", aiOptions.person)
                    putExtra("FROM", false)
                }
                context.startActivity(intent)
            }

            R.id.device_short_voice -> {
                if(device.isFirmwareUpdateing){
                    ToastUtils.showShort(R.string.fireware_is_updating)
                    return
                }
                // The fragment receives the current remove-alarm toggle under "doorbellswitch" as
                // its starting state.
                jumpToPage(DoorbellSwitchFragment().apply {
                    val bundle = Bundle()
                    bundle.putBoolean("doorbellswitch", this@DeviceSettingActivity.device.alarmWhenRemoveToggleOn)
                    this.arguments = bundle
                })
            }

            R.id.device_call_btn -> {
                if(device.isFirmwareUpdateing){
                    ToastUtils.showShort(R.string.fireware_is_updating)
                    return
                }
                jumpToPage(DeviceCallSettingFragment())
            }

            R.id.device_ringtone -> {
                if(device.isFirmwareUpdateing){
                    ToastUtils.showShort(R.string.fireware_is_updating)
                    return
                }
                jumpToPage(RingtoneSettingFragment())
            }

            R.id.device_coupon -> {
                FunJumpHelper.jumpToSharePage(this,this.device)
            }
            R.id.device_auto_open->{
                if(device.isFirmwareUpdateing){
                    ToastUtils.showShort(R.string.fireware_is_updating)
                    return
                }
                jumpToPage(AutoPowerOnFragment())
            }

            R.id.device_more_settings->{
                val moreClickListener = ADDXSettings.builder.moreSettingsClickListener
                // This item is only made visible when a listener exists, so the null check just
                // guards a stale click.
                if(moreClickListener == null){
                    return
                }
                moreClickListener.onSettingsMoreClick(view,device)
            }
            else -> {

            }
        }
    }

    override fun onDestroy() {
        // The presenter is released and every RxBus subscription registered in initData is
        // dropped, so no event reaches a destroyed screen.
        super.onDestroy()
        presenter.onDestroy()
        RxBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Each time the screen comes back to the front it is marked refreshing, so data changed on
        // other screens is reloaded.
        presenter.setRefreshing(true)
    }

    /**
     * Person, pet, vehicle and package filters passed to the AI settings screen; all start false.
     */
    val aiOptions = AiDetectFilter()

    data class AiDetectFilter(var person: Boolean = false, var pet: Boolean = false, var vehicle: Boolean = false, var package_: Boolean = false)

    /**
     * Both starters put the bean under "DEVICE_BEAN"; startAutoJump also adds the extra that
     * initStatusBar checks to open motion detection at once.
     */
    companion object Navigator {

        const val NO_JUMP = 0

        // Result a settings web page sets when it closes by its own back button.
        const val BACK = 1

        fun startAutoJump(context: Context, bean: DeviceBean) {
            val intent = Intent()
            intent.setClass(context, DeviceSettingActivity::class.java)
            intent.putExtra("DEVICE_BEAN", bean)
            intent.putExtra("TYPE_JUMP_TO_SPORT_TRACK","TYPE_JUMP_TO_SPORT_TRACK")
            context.startActivity(intent)
        }

        fun startSetting(context: Context, deviceBean: DeviceBean) {
            val intent = Intent()
            intent.setClass(context, DeviceSettingActivity::class.java)
            intent.putExtra("DEVICE_BEAN", deviceBean)
            context.startActivity(intent)
        }
    }

}
