/*
 * Formats device setting rows (power source, charging mode, motion sensitivity), reads per-device
 * flags from the cached config, and decides whether a device may be configured right now.
 * Companion functions are stateless and take the device as an argument. Instance methods act on
 * the deviceBean, context and optional view model given to the constructor. Status checks go
 * through blocking states in a fixed order and return false at the first one found, mostly after a
 * toast. Inner click listeners capture the helper's deviceBean: an offline device navigates to a
 * web view, and a sleeping one asks the view model to wake it.
 */
package app.device.helper

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import app.cache2.DeviceUtil
import app.cache2.ResourceHelper
import app.cache2.UserConfigUtilsKt.getCacheConfigOrNull
import app.core.AppInfo
import app.util.ToastUtils
import app.prefs.AppPrefs
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxbase.view.NotificationDialog
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.GlobalViewHelper
import com.ai.addxsettings.ui.DeviceBaseInfoActivity
import com.ai.addxsettings.ui.DeviceSettingPresenter
import com.ai.addxsettings.ui.DeviceVersionInfoActivity
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel
import java.util.Locale

/**
 * deviceConfigViewModel may be null, and then wake-up clicks do nothing.
 */
class DeviceSettingHelper(@JvmField val deviceBean: DeviceBean, @JvmField val context: Context, @JvmField val deviceConfigViewModel: DeviceConfigViewModel?) {

    companion object {
        val TAG = "DeviceSettingHelper"
        /**
         * These codes are used only as entries in the skip list of the two-argument
         * checkDeviceStatus, so each one only needs to be distinct.
         */
        val UPDATEING_STATUS = 0x01
        val OFFLINE_STATUS = 0x02
        val SLEEP_STATUS = 0x03
        val SDCARD_FORMAT_STATUS = 0x04

        fun isVip(bean: DeviceBean? = null) : Boolean {
            // With the default null bean, null is passed through to the prefs lookup.
            val vipUserOrDevice = AppPrefs.getInstance(MyApp.getInstance()).isVipUserOrDevice(bean)
            LogUtils.df("DeviceSettingHelper", "vipUserOrDevice %s", vipUserOrDevice)
            return vipUserOrDevice
        }

        /**
         * set device power and charge mode
         */
        fun setDevicePower(
            context: Context,
            device: DeviceBean,
            ll_device_power: CommonSettingItemView,
            device_charging_mode: CommonSettingItemView
        ) {
            //add offline notice
            var status = if (device.online == 0) {
                // This suffix is appended to the power text when the device is offline; otherwise
                // it is empty and leaves the concatenated text unchanged.
                context.getString(R.string.before_offline)
            } else {
                ""
            }
            var powerStr: String?
            //设备电源供电
            if (device.getIsCharging() != 0) {
                if (device.isCharging()) {
                    //充电中
                    powerStr = context.getString(R.string.charging)
                    ll_device_power.setDescText(powerStr + status)
                } else {
                    powerStr = context.getString(R.string.charging_completed)
                    ll_device_power.setDescText(powerStr + status)
                }
            } else {
                val battery = AppInfo.calculateBatteryLevel(device)
                // The pattern gives number, literal percent sign, then suffix, so an offline
                // battery of 80 shows "80%" followed by the before_offline text.
                powerStr = String.format(Locale.getDefault(), "%d%%%s", battery, status)
                ll_device_power.setDescText(powerStr)
            }

            // The row is hidden only when the battery is unsupported; its text is still set above.
            if (!device.isSupportBattery) {
                ll_device_power.visibility = View.GONE
            }
            // The shutdown text replaces the offline suffix only for the charging-mode row,
            // because the power row was already filled in.
            if (device.isShutDownPressKey || device.isShutDownLowPower) {
                status = context.getString(R.string.setting_e_status)
            }

            // Only modes 1 and 2 have a label; any other value hides the row.
            when (device.chargingMode) {
                1 -> {
                    device_charging_mode.setDescText(context.getString(R.string.setting_db_chargetype1) + status)
                }
                2 -> {
                    device_charging_mode.setDescText(context.getString(R.string.setting_db_chargetype2) + status)
                }
                else -> {
                    device_charging_mode.visibility = View.GONE
                }
            }
        }


        fun isMotionDetectOpen(bean: DeviceBean?) : Boolean {
            // A missing device or a missing cached config counts as motion detection on.
            if (bean == null) {
                return true
            }
            val cacheConfigOrNull = getCacheConfigOrNull(bean.serialNumber)
            if (cacheConfigOrNull == null) {
                return true
            }
            // needMotion must equal exactly 1; null or any other value gives false.
            val booleanValue = cacheConfigOrNull.needMotion != null && cacheConfigOrNull.needMotion == 1
            LogUtils.df(TAG, "isMotionDetectOpen %s", booleanValue)
            return (cacheConfigOrNull.needMotion != null && cacheConfigOrNull.needMotion == 1)
        }

        fun isDeviceCallOpen(bean: DeviceBean?) : Boolean {
            // Unlike motion detection, a missing device or config here counts as calling off.
            if (bean == null) {
                return false
            }
            val cacheConfigOrNull = getCacheConfigOrNull(bean.serialNumber)
            if (cacheConfigOrNull == null) {
               return false
            }
            LogUtils.df(TAG, "isDeviceCallToggleOn" + (cacheConfigOrNull.deviceCallToggleOn == true))
            return (cacheConfigOrNull.deviceCallToggleOn == true)
        }


        fun getMotionSensitivity(context: Context, type: Int): String {
            var level = ""
            // Values 1 to 4 each have a label; any other value falls back to medium, so it
            // displays the same as 2.
            when (type) {
                1 -> level = context.getString(R.string.high)
                2 -> level = context.getString(R.string.medium)
                3 -> level = context.getString(R.string.low)
                4 -> level = context.getString(R.string.auto)
                else -> level = context.getString(R.string.medium)
            }
            return level
        }

        /**
         * The order decides which toast is shown when several states apply: offline, then firmware
         * update, then sleep (no toast), then SD format. Firmware state is read from
         * GlobalViewHelper here.
         */
        fun checkDeviceStatus(device: DeviceBean): Boolean {
            if(device.isDeviceOffline){
                ToastUtils.showShort(ResourceHelper.resConfig(R.string.no_network_cannot_set)
                    .configWith(DeviceUtil.getDeviceCategray(device)))
                return false
            }

            if(GlobalViewHelper.getInstance().isFireUpdating(device.serialNumber)){
                ToastUtils.showShort(R.string.fireware_is_updating)
                return false
            }

            if(device.isDeviceSleep){
                return false
            }
            if(GlobalViewHelper.getInstance().isSDUpdating(device.serialNumber)){
                ToastUtils.showShort(R.string.sd_card_formating)
                return false
            }
            return true
        }

        /**
         * The list names status codes to skip. Firmware state here comes from
         * device.isFirmwareUpdateing rather than GlobalViewHelper, so an empty list does not
         * always match the one-argument version.
         */
        fun checkDeviceStatus(device: DeviceBean, list: ArrayList<Int>): Boolean {
            if(!list.contains(OFFLINE_STATUS)){
                if(device.isDeviceOffline){
                    ToastUtils.showShort(ResourceHelper.resConfig(R.string.no_network_cannot_set)
                        .configWith(DeviceUtil.getDeviceCategray(device)))
                    return false
                }
            }

            if(!list.contains(UPDATEING_STATUS)){
                if(device.isFirmwareUpdateing){
                    ToastUtils.showShort(R.string.fireware_is_updating)
                    return false
                }
            }

            if(!list.contains(SLEEP_STATUS)){
                if(device.isDeviceSleep){
                    return false
                }
            }
            if(!list.contains(SDCARD_FORMAT_STATUS)){
                if(GlobalViewHelper.getInstance().isSDUpdating(device.serialNumber)){
                    ToastUtils.showShort(R.string.sd_card_formating)
                    return false
                }
            }
            return true
        }
    }

    /**
     * 检查设备更新状态
     */

    fun isUpdating(): Boolean {
        // SD formatting is checked before firmware, so when both are true only the SD toast
        // appears; true means busy.
        if(isSDCardFormatting()){
            ToastUtils.showShort(R.string.sd_card_formating)
            return true
        }
        if(isFireUpdating()){
            ToastUtils.showShort(R.string.fireware_is_updating)
            return true
        }
        return false
    }
    fun isFireUpdating(): Boolean {
        return GlobalViewHelper.getInstance().isFireUpdating(deviceBean.serialNumber)
    }

    fun isSDCardFormatting()  = GlobalViewHelper.getInstance().isSDUpdating(deviceBean.serialNumber)

    /**
     * 设置设备状态下是否需要控制操作设备
     */
    fun isEnabled() = deviceBean.isDeviceOnLine && !deviceBean.isDeviceSleep

    /**
     * bean may be null and is put into the intent as is, under the DEVICE_BEAN key.
     */
    fun toDeviceBaseInfo(context: Context, bean: DeviceBean?){
        val intent = Intent(context, DeviceBaseInfoActivity::class.java)
        intent.putExtra("DEVICE_BEAN", bean)
        context.startActivity(intent)
    }

    fun toDeviceVersionInfo(context: Context, bean: DeviceBean?){
        val intent = Intent(context, DeviceVersionInfoActivity::class.java)
        // The intent carries the helper's own deviceBean under the same DEVICE_BEAN key.
        intent.putExtra("DEVICE_BEAN", deviceBean)
        context.startActivity(intent)
    }


    /**
     * 显示设备离线和休眠状态
     */
    fun sleepClickListener(serialNumber: String): View.OnClickListener? {
        // Offline takes priority over sleep; an online, awake device gets no listener (null).
        if(!deviceBean.isDeviceOnLine){
            return DeviceClickListener()
        }
        return if(deviceBean.isDeviceSleep){
            WakeUpClickListener(serialNumber)
        } else {
            null
        }
    }
    fun showWakeUpDialog(serialNumber: String){
        // The message is the sleep tip followed by the device state string, and the right button
        // sends the wake-up request.
        CommonCornerDialog(context)
            .setMessage(ResourceHelper.resConfig(R.string.sleep_tips).append(DeviceSettingPresenter.getStateString(context, deviceBean)).build())
            .setRightText(R.string.camera_wake_up)
            .setRightClickListener(WakeUpClickListener(serialNumber)).show()
    }

    fun showNeedOtaDialog(){
        // The firmware version string is formatted into the title, and the button opens the same
        // web-view destination as the offline click.
        CommonCornerDialog(context)
            .setTitleText(MyApp.getInstance().getString(R.string.fireware_need_update_tips, deviceBean.firmwareVersionString))
            .setMessage(R.string.fireware_need_force_update_tips)
            .setRightText(R.string.go_set).setRightClickListener(DeviceClickListener())
            .show()
    }

    fun showNeedAdminOtaDialog(){
        // This notice only offers a dismiss button and triggers no update.
        val dialog = NotificationDialog(context)
        dialog.setMessage(MyApp.getInstance().getString(R.string.forck_update_share, deviceBean.firmwareVersionString))
        dialog.setBtnText(R.string.got_it)
        dialog.setOnButtonClickedListener(DismissClickListener(dialog))
        dialog.show()
    }

    inner class DeviceClickListener : View.OnClickListener{
        override fun onClick(v: View?) {
            // v must be non-null, or the !! throws, and it must sit inside a navigation host for
            // findNavController to succeed.
            Navigation.findNavController(v!!).navigate(R.id.toWebView, Bundle().apply {
                putSerializable("DEVICE_BEAN", deviceBean)
            })
        }
    }

    inner class WakeUpClickListener(private val serialNumber: String) : View.OnClickListener{
        override fun onClick(v: View?) {
            // When no view model was given, the click is a no-op.
            deviceConfigViewModel?.wakeUpDevices(serialNumber)
        }
    }
    inner class DismissClickListener(private val dialog: NotificationDialog) : View.OnClickListener{
        override fun onClick(v: View) {
            dialog.dismiss()
        }
    }
}
