/*
 * Static helpers for the device settings screen. They pick which setting item ids to show from the
 * device's admin, offline, sleep, SD card and feature flags, and turn device state into a status
 * label. They also format lists of second or percentage options into display pairs, using lookup
 * tables in BindConfig with a numeric fallback. Two more helpers open the remove-device
 * confirmation dialog, tied to the view model's delete result, and open playback after checking
 * for an update or a forced OTA. Everything lives in a companion object, so callers need no
 * instance and no state is shared between calls.
 */
package com.ai.addxsettings.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import analytics.EventRecorderRegistry
import app.cache2.BindConfig
import app.cache2.ResourceHelper
import app.core.AppFeatures
import app.device.helper.DeviceSettingHelper
import app.devicebind.listeners.BindStateObserver
import app.devicebind.listeners.ConfirmClickListener
import app.prefs.AppPrefs
import app.track.AnalyticsManager
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.response.SettingOptionsResponse
import com.ai.addxbase.A4xContext
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.playback.PlaybackActivity
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel

class DeviceSettingPresenter {

    companion object {


        /**
         * Gives the online label; getStateString reuses it for both the non-standby case and the
         * awake case.
         */
        fun getOnlineStatusText(useInfoStatus: Boolean, context: Context): String {
            return if (useInfoStatus) context.getString(R.string.set_info_status2) else context.getString(R.string.online)
        }


        // Collects the ids of the setting items that should be shown for the device
        @JvmStatic
        fun buildSettingItemVisibleOrNot(device: DeviceBean): HashSet<Int> {
            val visibleSet = HashSet<Int>()
            visibleSet.clear()
            // Admins get the long list only while online. An offline admin falls through to the
            // shared tail and ends up with just 2006 and, unless deletion is hidden, 2012.
            if (device.isAdmin()) { // device admin
                if (!device.isDeviceOffline()) {
                    if (device.isSupportSleep()) {
                        visibleSet.add(2005)
                        // A device that supports sleep and is sleeping returns early with only
                        // 2005, 2006, 2011 and possibly 2012, so none of the SD card, VIP or
                        // feature items are added.
                        if (device.isDeviceSleep()) {
                            visibleSet.add(2006)
                            if (AppPrefs.getInstance(A4xContext.getInstance().getmContext()).shouldHideDeleteDeviceFuntion())
                                LogUtils.d("d", "JUMP_TO_DELETE_DEVICE-----visibility = View.GONE")
                            else {
                                LogUtils.d("d", "JUMP_TO_DELETE_DEVICE-----visibility = View.VISIBLE")
                                visibleSet.add(2012)
                            }
                            visibleSet.add(2011)
                            return visibleSet
                        }
                    }
                    if (device.isSdCardNormal()) {
                        visibleSet.add(2004)
                    }
                    // 2003 and 2013 need a VIP user or device, except when the app is not running
                    // inside the SDK, where they are always added.
                    if (AppPrefs.getInstance(MyApp.instance).isVipUserOrDevice(device) || !AppFeatures.isUseingInSDK) {
                        visibleSet.add(2003)
                        visibleSet.add(2013)
                    }
                    visibleSet.add(2001)
                    visibleSet.add(2007)
                    visibleSet.add(2008)
                    visibleSet.add(2009)
                    visibleSet.add(2010)
                    visibleSet.add(2011)

                    if (device.isSupportDoorBellAlarm()) {
                        visibleSet.add(2017)
                    }
                    if (device.isSupportDeviceCall()) {
                        visibleSet.add(2018)
                    }
                    if (device.isDoorbell() == true) {
                        visibleSet.add(2019)
                    }
                    if (device.isSupportChargeAutoPowerOn()){
                        visibleSet.add(2020)
                    }
                }
            } else {
                // Non-admins see 2004 only when the device is online, not sleeping and its SD card
                // is normal; 2015 is added for every non-admin.
                if (!device.isDeviceOffline() && !device.isDeviceSleep() && device.isSdCardNormal()) {
                    visibleSet.add(2004)
                }
                visibleSet.add(2015)
            }

            // Every path that reaches this tail adds 2006 and, unless the prefs hide deletion,
            // 2012; adding an id that is already in the HashSet changes nothing.
            visibleSet.add(2006)
            if (AppPrefs.getInstance(A4xContext.getInstance().getmContext()).shouldHideDeleteDeviceFuntion())
                LogUtils.d("d", "JUMP_TO_DELETE_DEVICE-----visibility = View.GONE")
            else {
                LogUtils.d("d", "JUMP_TO_DELETE_DEVICE-----visibility = View.VISIBLE")
                visibleSet.add(2012)
            }
            return visibleSet
        }

        @JvmStatic
        @JvmOverloads
        fun getStateString(c: Context, device: DeviceBean, useInfoStatus: Boolean = false): String {
            // The checks run in order, so offline wins over sleep, and awake only matters for
            // models that can stand by. Example: a device that is online, not sleeping, can stand
            // by and has awake 0 gets the sleep text, while awake 1 gives the online text.
            return if (device.isDeviceOffline()) {
                if (useInfoStatus) c.getString(R.string.set_info_status1) else c.getString(R.string.offline)
            } else if (device.isDeviceSleep()) {
                c.getString(R.string.sleep_mode)
            } else if(!device.deviceModel.canStandby){
                getOnlineStatusText(useInfoStatus,c)
            } else if (device.awake == 1) {
                getOnlineStatusText(useInfoStatus,c)
            } else {
                c.getString(R.string.sleep)
            }
        }

        @JvmStatic
        fun parseSettingShootintIntervalData(data: List<SettingOptionsResponse.SwitchOption>): Array<Pair<String, Boolean>?> {
            // The output array has the same length and order as the input, so index i describes
            // option i; a null enabled flag becomes false.
            val result = arrayOfNulls<Pair<String, Boolean>>(data.size)
            data.forEachIndexed { index, switchOption ->
                val display = parseTimeSecond(switchOption.value as Int)
                result[index] = (Pair(display, switchOption.enabled ?: false))
            }
            return result
        }

        @JvmStatic
        fun parseSettingVideoTimeData(data: List<SettingOptionsResponse.SwitchOption>): Array<Pair<String, Boolean>?> {
            val result = arrayOfNulls<Pair<String, Boolean>>(data.size)
            data.forEachIndexed { index, switchOption ->
                val display =
                    if (switchOption.value == -1) MyApp.instance.getString(R.string.auto) else parseTimeSecond(
                        switchOption.value as Int
                    )
                result[index] = (Pair(display, switchOption.enabled ?: false))
            }
            return result
        }

        @JvmStatic
        fun showUnbindDialogAndExcDeleteIfNeed(deviceBean: DeviceBean, model: DeviceConfigViewModel, lifeOwner: BaseActivity, boolean: Boolean): Dialog {

            // Earlier observers are removed first, so repeated calls do not leave several
            // BindStateObserver instances reacting to one delete result.
            model.deleteDeviceLiveData.removeObservers(lifeOwner)
            val unbindDialog = CommonCornerDialog(lifeOwner).apply {
                setTitleText(ResourceHelper.resConfig(R.string.sure_to_remove_device).configDevice())
                // The confirm click does not dismiss the dialog by itself; ConfirmClickListener
                // receives the view model, the device, the flag and this dialog.
                dismissAfterRightClick = false
                setMessage(ResourceHelper.resConfig(R.string.remove_device_des).configDevice())
                setRightClickListener(ConfirmClickListener(model, deviceBean, boolean, this))
                show()
            }
            // The observer is bound to lifeOwner's lifecycle, so LiveData stops delivering to it
            // once that activity is destroyed.
            model.deleteDeviceLiveData.observe(
                lifeOwner,
                BindStateObserver(lifeOwner, deviceBean, 2)
            )
            return unbindDialog
        }

        @JvmStatic
        fun toPlaybackIfCan(context: BaseActivity, device: DeviceBean, helper: DeviceSettingHelper) {
            // The entry click is traced before any check, so it is recorded even when playback
            // does not open.
            val trackInstance = AnalyticsManager.getInstance<EventRecorderRegistry>()
                .getTrackInstance(
                    EventRecorderRegistry::class.java
                )!!
            trackInstance.trace("sdcardPlaybackEnterClick")
            // Nothing opens while the helper reports an update in progress; a device that needs a
            // forced OTA gets the OTA dialog instead.
            if (helper.isUpdating()) {
                return
            } else if (device.needForceOta()) { //强制升级
                helper.showNeedOtaDialog()
                return
            } else {
                val intent = Intent(context, PlaybackActivity::class.java)
                intent.putExtra("DEVICE_BEAN", device)
                context.startActivity(intent)
            }
        }

        fun parsePercent(integer: Int?): String {
            // Null gives a dash. Otherwise the value's entry in BindConfig.percentVisibleText is
            // used, falling back to the number with a percent sign: 80 with no entry gives 80%.
            return if (integer == null) "-" else (BindConfig.percentVisibleText.get(integer)
                ?: "${integer}%")
        }

        fun parseTimeSecond(integer: Int?): String {
            // Same scheme as parsePercent, but using timeVisibleText and an s suffix.
            return if (integer == null) "-" else (BindConfig.timeVisibleText.get(integer)
                ?: "${integer}s")
        }
    }
}
