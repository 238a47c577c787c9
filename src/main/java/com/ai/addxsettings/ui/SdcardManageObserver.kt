/*
 * Routes LiveData emissions for the SD card screen to one of three handlers chosen by kind: 0
 * handles the format request, 1 handles a device refresh that may carry a pending action, and any
 * other value handles a plain device reload. Each handler casts value to the pair shape its kind
 * expects, so an instance must only observe data of that shape or the cast throws. The handlers
 * write the received device back into the activity and call updateUi, and kind 1 may start the
 * format or click a view on success.
 */
package com.ai.addxsettings.ui

import android.view.View
import androidx.lifecycle.Observer
import ap.connect.WelroVoManager
import app.util.ToastUtils
import app.track.AnalyticsManager
import analytics.EventRecorderRegistry
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.response.DataBaseResponse
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.GlobalViewHelper
import com.ai.addxsettings.service.SDFormatService

class SdcardManageObserver(
    private val activity: SdcardManageActivity,
    private val kind: Int,
) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (kind) {
            0 -> {
                val p = value as Pair<RxViewModel.State, DataBaseResponse?>
                // Every emission first closes any loading dialog, so LOADING reopens exactly one
                // and every other state leaves none showing.
                activity.dismissLoadingDialog()
                when (p.first) {
                    RxViewModel.State.LOADING -> {
                        activity.showLoadingDialog()
                    }

                    RxViewModel.State.ERROR, RxViewModel.State.NET_ERROR -> {
                        val response = p.second as DataBaseResponse?
                        // -2133: the device has to be woken up before formatting
                        if (response != null && response.result == -2133) {
                            activity.deviceSettingHelper.showWakeUpDialog(activity.retryAction)
                        } else {
                            GlobalViewHelper.getInstance().updateView(
                                activity.device.serialNumber,
                                GlobalViewHelper.UpdateType.TYPE_SD_CARD,
                                GlobalViewHelper.State.FAILED,
                                null
                            )
                        }
                        // The failure is traced in both branches above, including the wake-up
                        // case.
                        AnalyticsManager.getInstance<EventRecorderRegistry>()
                            .getTrackInstance(EventRecorderRegistry::class.java)!!
                            .trace("sdcardFormatClickProgress", "fail", "NET_ERROR")
                    }

                    RxViewModel.State.SUCCESS -> {
                        // On an AP connection the format is only confirmed with a toast: no
                        // service is started and no success trace is recorded.
                        if (WelroVoManager.INSTANCE.apConn) {
                            ToastUtils.showShort(R.string.sd_card_format_success)
                            return
                        }
                        // A null data field becomes an empty string before it is handed to the
                        // service; p.second itself must be non-null on SUCCESS or the !! throws.
                        val data = if (p.second!!.data == null) "" else p.second!!.data
                        SDFormatService.startService(activity, data, activity.device.serialNumber)
                        AnalyticsManager.getInstance<EventRecorderRegistry>()
                            .getTrackInstance(EventRecorderRegistry::class.java)!!
                            .trace("sdcardFormatClickProgress", "ok", "")
                    }

                    else -> {}
                }
            }

            1 -> {
                val p = value as Pair<RxViewModel.State, Pair<String?, DeviceBean>?>
                activity.dismissLoadingDialog()
                when (p.first) {
                    RxViewModel.State.LOADING -> {
                        activity.showLoadingDialog()
                    }

                    RxViewModel.State.ERROR, RxViewModel.State.NET_ERROR -> {
                        ToastUtils.showShort(R.string.open_fail_retry)
                    }

                    RxViewModel.State.SUCCESS -> {
                        // The device is replaced before acting, so the retry below reads the fresh
                        // serial number and isKillKeepAlive flag.
                        activity.device = p.second!!.second
                        activity.updateUi()
                        // With no pending action the refresh ends here.
                        val action = p.second?.first ?: return
                        // The pending action is either the format itself or the id of a view to click
                        try {
                            if (action == activity.retryAction) {
                                activity.deviceConfigViewModel.startSDCardFormat(
                                    activity,
                                    activity.device.serialNumber,
                                    !activity.device.isKillKeepAlive
                                )
                                return
                            }
                            // Any other action is parsed as a view id; a non-numeric string throws
                            // in toInt and lands in the empty catch, and an id with no matching
                            // view gives null, so nothing is clicked.
                            val retryView = activity.findViewById<View?>(action.toInt())
                            retryView?.performClick()
                        } catch (ignore: Exception) {
                        }
                    }

                    else -> {}
                }
            }

            else -> {
                val p = value as Pair<Boolean, DeviceBean?>
                activity.dismissLoadingDialog()
                // Only a true flag together with a device replaces the current one; false or null
                // just closes the dialog.
                if (p.first && p.second != null) {
                    activity.device = p.second!!
                    activity.updateUi()
                }
            }
        }
    }

}
