/*
 * Drives the firmware version screen from view model LiveData, with kind choosing how each value
 * is read: 0 for OTA progress pairs, 1 for a device refresh result, anything else for a generic
 * load state. OTA states feed GlobalViewHelper's update view for the device serial number and call
 * stopOta on success, timeout, error, failure or skip. A device refresh replaces activity.device,
 * redraws the screen, and restarts OTA status polling for admins when an update is running. The
 * generic path dismisses the loading dialog first, then shows it again, shows a toast, or applies
 * the returned device and replays a pending action.
 */
package com.ai.addxsettings.ui

import android.view.View
import androidx.lifecycle.Observer
import app.util.ToastUtils
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.response.GetOtaStatueResponse
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.GlobalViewHelper
import com.ai.addxsettings.manager.GlobalViewHelper.UpdateType.TYPE_FIRE_UPDATE

/**
 * 页面展示RxViewModel中livedata的数据状态，  更新view 和 下发命令
 */
class DeviceVersionObserver(private val activity: DeviceVersionInfoActivity, private val kind: Int) :
    Observer<Any?> {

    override fun onChanged(t: Any?) {
        // kind fixes the payload shape, so the unchecked casts below only hold when each instance
        // observes LiveData carrying the matching pair type.
        when(kind){
            0 ->{
                val pair = t as Pair<RxViewModel.OtaState, Any?>
                when (pair.first) {
                    // START sets the update view to 0 percent.
                    RxViewModel.OtaState.START -> GlobalViewHelper.getInstance()
                        .updateView((pair.second as GetOtaStatueResponse.OtaStatueData).serialNumber, TYPE_FIRE_UPDATE, GlobalViewHelper.State.UPDATING, 0)
                    RxViewModel.OtaState.SUCCESS -> {
                        // Success shows 100 percent and calls stopOta right away; 2000 ms later
                        // the device is fetched again, and its reply (kind 1) redraws the version
                        // info.
                        GlobalViewHelper.getInstance()
                            .updateView((pair.second as GetOtaStatueResponse.OtaStatueData).serialNumber,
                                TYPE_FIRE_UPDATE, GlobalViewHelper.State.UPDATING, 100)
                        activity.findViewById<CommonSettingItemView>(R.id.rl__check_firware_update).postDelayed({
                            kotlin.run {
                                activity.deviceConfigViewModel.getApSingleDevice(activity.device.serialNumber, activity.isApConn)
                            }
                        }, 2000)
                        activity.deviceConfigViewModel.stopOta()
                    }
                    RxViewModel.OtaState.DEVICE_SLEEP -> {
                        // A sleeping device gets a wake-up dialog carrying retryStartOtaAction,
                        // the same token the generic branch below matches in order to restart OTA.
                        activity.deviceSettingHelper.showWakeUpDialog(activity.retryStartOtaAction)
                    }
                    RxViewModel.OtaState.TIME_OUT -> {
                        GlobalViewHelper.getInstance()
                            .updateView((pair.second as GetOtaStatueResponse.OtaStatueData).serialNumber,
                                TYPE_FIRE_UPDATE, GlobalViewHelper.State.FAILED)
                        ToastUtils.showShort(R.string.firmware_update_timeout)
                        activity.deviceConfigViewModel.stopOta()
                    }
                    RxViewModel.OtaState.ERROR, RxViewModel.OtaState.NET_ERROR -> {
                        GlobalViewHelper.getInstance()
                            .updateView((pair.second as GetOtaStatueResponse.OtaStatueData).serialNumber,
                                TYPE_FIRE_UPDATE, GlobalViewHelper.State.FAILED)
                        ToastUtils.showShort(R.string.network_low)
                        activity.deviceConfigViewModel.stopOta()
                    }
                    RxViewModel.OtaState.INSTALLING, RxViewModel.OtaState.UPDATE -> {
                        // A progress state without data returns early; otherwise localDataProgress
                        // is passed as the percentage.
                        val data = pair.second as GetOtaStatueResponse.OtaStatueData? ?: return
                        LogUtils.d(activity.tag, "UPDATING===========${data.localDataProgress}")
                        GlobalViewHelper.getInstance()
                            .updateView(data.serialNumber, TYPE_FIRE_UPDATE, GlobalViewHelper.State.UPDATING, data.localDataProgress)
                    }
                    // FAILED and SKIP mark the update as failed and stop it, but unlike timeout
                    // and error they show no toast.
                    RxViewModel.OtaState.FAILED, RxViewModel.OtaState.SKIP -> {
                        GlobalViewHelper.getInstance()
                            .updateView((pair.second as GetOtaStatueResponse.OtaStatueData).serialNumber,
                                TYPE_FIRE_UPDATE, GlobalViewHelper.State.FAILED)
                        activity.deviceConfigViewModel.stopOta()
                    }
                    else -> {}
                }
            }
            1 ->{
                val result = t as Pair<Boolean, DeviceBean?>
                // Only a successful refresh that carries a device replaces the activity's device;
                // a false flag or a null device leaves the screen as it was.
                if (result.first && result.second!=null) {
                    activity.device = result.second as DeviceBean
                    activity.updateUi()
                    if(activity.device.isAdmin()){
                        // For admins, polling restarts when the device reports a firmware update
                        // or when GlobalViewHelper still tracks one for this serial number.
                        if(activity.device.isFirmwareUpdateing()){
                            activity.deviceConfigViewModel.startCheckOtaStatueTask(activity.device.serialNumber)
                        }else {
                            if(GlobalViewHelper.getInstance().isFireUpdating(activity.device.serialNumber))
                                activity.deviceConfigViewModel.startCheckOtaStatueTask(
                                    activity.device.serialNumber
                                )
                        }
                    }
                }
            }
            else -> {
                val pair = t as Pair<RxViewModel.State, Any?>
                // Dismissing first means every state clears the current loading dialog, and
                // LOADING then opens a fresh one.
                activity.dismissLoadingDialog()
                when (pair.first) {
                    RxViewModel.State.LOADING -> activity.showLoadingDialog()
                    RxViewModel.State.NET_ERROR, RxViewModel.State.ERROR -> ToastUtils.showShort(
                        R.string.open_fail_retry
                    )
                    RxViewModel.State.SUCCESS -> {
                        //展示更新的数据
                        activity.device = (pair.second as Pair<*, *>).second as DeviceBean
                        activity.updateUi()
                        // The payload is read as Pair(action, device). An action equal to
                        // retryStartOtaAction restarts OTA; any other string is parsed as a view
                        // id and that view is clicked, so a stored item id replays that setting's
                        // click.
                        try {
                            (pair.second as Pair<*, *>?)?.let { pairInfo ->
                                (pairInfo.first as String?)?.let {
                                    if(it == activity.retryStartOtaAction){
                                        activity.startOtaWithKeepAlive(null);
                                    }
                                    else
                                        activity.findViewById<View>(it.toInt())?.performClick()
                                }
                            }
                        }catch (ex : Exception){
                            // the action is neither the OTA retry nor a view id
                        }
                    }
                    else -> {}
                }
            }
        }

    }

}
