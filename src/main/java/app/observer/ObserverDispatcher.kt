/*
 * Routes LiveData emissions to screen-specific handlers: each instance holds one target (an
 * activity, fragment, view model or scanner object) and an integer kind, and onChanged casts both
 * the target and the emitted value to the types that kind expects before updating that target.
 * Most kinds receive an android.util.Pair, but the order differs: kinds 0 to 3, 15 and 16 carry
 * the state in first, while kinds 5, 6 and 8 to 14 carry it in second. Kind 7 receives a
 * kotlin.Pair and kind 4 a list. The kind must match the LiveData the observer is registered on,
 * because a mismatched target or value fails with a cast exception rather than being ignored.
 * Every kind outside 0 to 16 falls into the scan-result branch at the end.
 */
package app.observer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Pair
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.belvovia.common.utils.ActivityUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.Utils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.response.BindCableResponse
import com.ai.addx.model.response.CheckBindResponse
import com.ai.addxbase.R
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.mvvm.DeviceViewModel
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.mvvm.RxViewModel.State
import com.ai.addxbase.mvvm.RxViewModel.State.ERROR
import com.ai.addxbase.mvvm.RxViewModel.State.LOADING
import com.ai.addxbase.mvvm.RxViewModel.State.NET_ERROR
import com.ai.addxbase.mvvm.RxViewModel.State.SUCCESS
import com.ai.addxbase.view.CommonChooseItemView
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxbase.view.refreshview.AddxPullToRefreshScollView
import com.ai.addxbase.zendesk.FeedbackActivity
import com.ai.addxbase.zendesk.FeedbackViewModel
import com.ai.addxbase.zendesk.FeedbackViewModel.State.ERROR_COMPRESS
import com.ai.addxbase.zendesk.FeedbackViewModel.State.ERROR_SUBMIT
import com.ai.addxbase.zendesk.FeedbackViewModel.State.ERROR_UPLOAD_ATTACHMENT
import com.ai.addxbase.zendesk.FeedbackViewModel.State.SUCCESS_COMPRESS
import com.ai.addxbase.zendesk.FeedbackViewModel.State.SUCCESS_SUBMIT
import com.ai.addxbase.zendesk.FeedbackViewModel.State.SUCCESS_UPLOAD_ATTACHMENT
import com.ai.addxbind.R as BindR
import com.ai.addxbind.devicebind.bluetooth.BleWifiManager
import com.ai.addxbind.devicebind.ui.BindNetworkActivity
import com.ai.addxbind.devicebind.ui.ConnResultActivity
import com.ai.addxbind.devicebind.ui.ScanQrCodeActivity
import com.ai.addxbind.devicebind.viewmodel.DeviceBindViewModel
import com.ai.addxbind.devicebind.viewmodel.DeviceBindViewModel.BindState
import com.ai.addxsettings.R as SettingsR
import com.ai.addxsettings.ui.AntiFlickerActivity
import com.ai.addxsettings.ui.BaseDeviceConfigActivity
import com.ai.addxsettings.ui.DeviceBaseInfoActivity
import com.ai.addxsettings.ui.DeviceLanguageSettingActivity
import com.ai.addxsettings.ui.SelectTimeZoneActivity
import com.ai.addxsettings.ui.SetupActivity
import com.ai.addxsettings.ui.SwitchEncodeActivity
import com.ai.addxsettings.view.TimeChooseView
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel.SleepPlanEditMode.DELETE
import app.util.ToastUtils
import app.settings.ui.DeviceCallSettingFragment
import app.settings.ui.DoorbellSwitchFragment
import app.settings.ui.AutoPowerOnFragment
import app.settings.ui.SleepTimeEditFragment
import app.settings.ui.SleepTimeSettingFragment
import app.bind.navigation.BindNavigator
import bravozo.BravoZoViewModel
import app.cache2.BindConfig
import com.king.camera.scan.AnalyzeResult
import live.events.TrackManager
import com.alibaba.fastjson.JSON
import com.blankj.rxbus.RxBus
import java.io.File

/**
 * Shared LiveData observer: [kind] selects which screen's handler runs against [target].
 */
class ObserverDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) :
    Observer<Any?> {
    /**
     * LiveData calls observers on the main thread, which lets every handler below touch views and
     * start activities directly; each branch returns after its own handling and shares no state
     * with the others.
     */
    override fun onChanged(o: Any?) {
        when (kind) {
            // Kind 0 drives the compress, upload and submit sequence of the feedback screen, and
            // it calls submitFeedback again after every attachment result, whether that result
            // succeeded or failed. A failed compression or upload still advances uploadIndex, so
            // one bad image is passed over instead of stopping the sequence. Example: with three
            // images where only the second fails, uploadIndex moves 1, 2, 3 across the three
            // results and attachmentList gains two entries.
            0 -> {
                val activity = target as FeedbackActivity
                val pair = o as Pair<*, *>
                when (pair.first as FeedbackViewModel.State) {
                    // On compression success, second holds a file path string; it is wrapped in a
                    // File and passed to uploadAttachment with true.
                    SUCCESS_COMPRESS -> activity.uploadAttachment(File(pair.second as String), true)
                    ERROR_COMPRESS, ERROR_UPLOAD_ATTACHMENT -> {
                        //单张图片上传失败
                        activity.uploadIndex++
                        activity.submitFeedback()
                    }
                    // Only this branch adds the returned string to attachmentList, and it does so
                    // before calling submitFeedback, so the next call already sees it.
                    SUCCESS_UPLOAD_ATTACHMENT -> {
                        activity.uploadIndex++
                        activity.attachmentList.add(pair.second as String)
                        activity.submitFeedback()
                    }
                    // A submit failure only reports and closes the dialog; uploadIndex and
                    // attachmentList are left as they are.
                    ERROR_SUBMIT -> {
                        ToastUtils.showShort(R.string.feedback_failed)
                        activity.dismissLoadingDialog()
                    }
                    // RESULT_OK is set before the feedback history
                    // screen is started by class name string with "FROM" set to "MY".
                    // FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of that screen forward
                    // and closes the activities above it.
                    SUCCESS_SUBMIT -> {
                        ToastUtils.showShort(R.string.feedback_submit_success)
                        activity.dismissLoadingDialog()
                        activity.setResult(Activity.RESULT_OK)
                        val intent = Intent()
                        intent.setClassName(activity, "com.ai.guard.vicohome.modules.mine.about.FeedbackHistoryActivity")
                        intent.putExtra("FROM", "MY")
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        ActivityUtils.startActivity(activity, intent)
                    }
                    else -> {}
                }
            }
            // Kind 1 dismisses the loading dialog for every outcome before looking at the state.
            // On SUCCESS, second is a BindCableResponse whose image and contents are stored on the
            // BleWifiManager singleton before ConnResultActivity is opened with the operation id
            // and the current intent. If mBindItem is null, nothing happens beyond the dismissal;
            // any state other than SUCCESS shows the network toast.
            1 -> {
                val activity = target as BaseActivity
                val pair = o as Pair<*, *>
                activity.dismissLoadingDialog()
                if (pair.first === RxViewModel.State.SUCCESS) {
                    val mBindItem = BleWifiManager.INSTANCE.mBindItem
                    if (mBindItem != null) {
                        // The image and contents are written before the next screen starts. The !!
                        // below throws a NullPointerException when the response, its data or
                        // operationId is null.
                        mBindItem.udpQRCode = (pair.second as BindCableResponse?)?.data?.image
                        BleWifiManager.INSTANCE.message = (pair.second as BindCableResponse?)?.data?.contents
                        ConnResultActivity.start(
                            activity,
                            (pair.second as BindCableResponse?)?.data?.operationId!!,
                            activity.intent
                        )
                    }
                } else {
                    ToastUtils.showShort(BindR.string.network_low)
                }
            }
            // Kind 2 targets the global bind view model and logs every emission as JSON. The finished
            // state DEVICE_INITED_OK takes the terminal path. When listeners are
            // registered, each gets onCheckSuccess and no navigation happens here. With no
            // listeners and non-null data, a QR-code success event is reported and
            // ConnResultActivity is opened. In both cases the Wi-Fi is saved when an operation id
            // exists, and the check is stopped and cleared.
            2 -> {
                val viewModel = target as BravoZoViewModel
                val pair1 = o as Pair<*, *>
                LogUtils.d("BravoZoViewModel", JSON.toJSONString(pair1))
                when (pair1.first as DeviceBindViewModel.BindState?) {
                    DeviceBindViewModel.BindState.DEVICE_INITED_OK -> {
                        if (viewModel.sBindCheckListener.size > 0) {
                            LogUtils.d("BravoZoViewModel", "listener onCheckSuccess")
                            for (l in viewModel.sBindCheckListener) {
                                // Every listener gets the same state and data. The data cast
                                // accepts null, so listeners also see a terminal state with no
                                // payload.
                                l.onCheckSuccess(
                                    pair1.first as DeviceBindViewModel.BindState,
                                    pair1.second as CheckBindResponse.Data?
                                )
                            }
                        } else if (pair1.second as CheckBindResponse.Data? != null) {
                            LogUtils.d("BravoZoViewModel", "DeviceBindViewModel onCheckSuccess")
                            val tracker = TrackManager.get()
                            // The tracking map holds the common bind fields, QRcode_type 3, the
                            // current static bind code and end_way "autoNext".
                            val segmentation =
                                tracker.getSegmentation(TrackManager.AddCameraEvents.qrCodeSucceed)
                            val map = BindConfig.withBindCommon(segmentation)
                            map["QRcode_type"] = 3
                            map["bind_code"] = DeviceViewModel.sBindCode
                            map["end_way"] = "autoNext"
                            tracker.reportEvent(map)
                            // When no suitable top activity is found, the application instance is
                            // used as the context for starting the result screen.
                            val context: Context = Utils.getTopActivityExceptActivityDialog()
                                ?: MyApp.getInstance()
                            ConnResultActivity.start(
                                context,
                                (pair1.second as CheckBindResponse.Data).opretionId
                            )
                        }
                        // This runs after either branch above, so any
                        // terminal emission with an operation id triggers saveWifiIfNeed.
                        val second = pair1.second as CheckBindResponse.Data?
                        if (second != null) {
                            val opretionId = second.opretionId
                            if (opretionId != null) {
                                viewModel.saveWifiIfNeed(opretionId)
                            }
                        }
                        // Stopping and clearing happens for every state in this group, after the
                        // listeners or the navigation have run.
                        viewModel.stopBindCheckAndClearData()
                    }
                    // NET_ERROR and NOT_REDAY are only logged here; unlike the terminal
                    // group, they do not stop the check.
                    DeviceBindViewModel.BindState.NET_ERROR -> LogUtils.d(
                        "BravoZoViewModel",
                        "服务端返回绑定失败 为什么"
                    )
                    DeviceBindViewModel.BindState.NOT_REDAY -> LogUtils.d(
                        "BravoZoViewModel",
                        "NOT_REDAY"
                    )
                    else -> {}
                }
            }
            // Kind 3 tracks bind progress on ConnResultActivity. The serial number is copied
            // before the state is handled, so the re-pairing intent below already carries it. Each
            // waiting state raises failed_step through coerceAtLeast, so the step never moves
            // backward: a failed_step of 3 stays 3 when WIFI_OK (2) arrives again.
            // setDeviceBindIndex marks steps 0 to 3 as done.
            3 -> {
                val activity = target as ConnResultActivity
                val pair2 = o as Pair<*, *>
                val sn = (pair2.second as CheckBindResponse.Data?)?.serialNumber
               if (sn != null) {
                   activity.serialNumber = sn
                   activity.connectingCountlyInfo.connect_device = sn
               }
                when (pair2.first as BindState?) {
                    BindState.WIFI_OK -> {
                        //第二步完成, 开始进入第三部
                        activity.connectingCountlyInfo.failed_step = activity.connectingCountlyInfo.failed_step.coerceAtLeast(2)
                        // WIFI_OK also calls bindComplete with the operation id taken from
                        // the intent extra, or an empty string when that extra is missing, and the
                        // value 1.
                        activity.setDeviceBindIndex(0, true)
                        //让设备进入绑定状态
                        activity.mDeviceBindViewModel.bindComplete(
                            activity.intent.getStringExtra(
                                "BIND_DEVICE_OPERATION_ID"
                            )?:"", 1)
                    }
                    // DEVICE_OK and REGISTER_CLOUD_OK only raise failed_step to 3 and 4 and mark
                    // steps 1 and 2 done.
                    BindState.DEVICE_OK -> {
                        activity.connectingCountlyInfo.failed_step = activity.connectingCountlyInfo.failed_step.coerceAtLeast(3)
                        activity.setDeviceBindIndex(1, true)
                    }
                    BindState.REGISTER_CLOUD_OK -> {
                        activity.connectingCountlyInfo.failed_step = activity.connectingCountlyInfo.failed_step.coerceAtLeast(4)
                        activity.setDeviceBindIndex(2, true)

                    }
                    // DEVICE_INITED_OK stops the bind check first, whichever branch follows. When
                    // isFailed is set, BindNetworkActivity is opened with the serial copied above.
                    // Otherwise the last step is marked, failed_step reaches at least 5 and
                    // connect_result becomes 1.
                    BindState.DEVICE_INITED_OK -> {
                        val bindViewModel = activity.mDeviceBindViewModel
                        bindViewModel.stopBindCheck()
                        if (activity.isFailed) { //失败流程, 引导用户重新配网
                            val intent = Intent(
                                activity.context,
                                BindNetworkActivity::class.java
                            )
                            intent.putExtra(
                                "DEVICE_SERIAL_NO", activity.serialNumber
                            )
                            activity.startActivity(intent)
                        } else {
                            activity.setDeviceBindIndex(3, true)
                            activity.connectingCountlyInfo.failed_step =
                                activity.connectingCountlyInfo.failed_step.coerceAtLeast(5) //第五步, 全部成功
                            activity.connectingCountlyInfo.connect_result = 1
                            // The "autoSucceed" report happens before the timeout runnable is
                            // removed.
                            activity.reportConnectEnd("autoSucceed")
                            // removeCallbacks drops any pending post of timeoutRunnable from the
                            // connecting view's queue; it does nothing if the runnable was never
                            // posted there.
                            activity.findViewById<TextView>(BindR.id.connecting).removeCallbacks(activity.timeoutRunnable)
                        }
                    }
                    // NET_ERROR records result 0, reports "autoFailed", sets preBindIndex
                    // back to not done and cancels the same timeout. It does not stop the bind
                    // check itself.
                    BindState.NET_ERROR -> {
                        activity.connectingCountlyInfo.connect_result = 0
                        activity.reportConnectEnd("autoFailed")
                        activity.setDeviceBindIndex(activity.preBindIndex, false)
                        activity.findViewById<TextView>(BindR.id.connecting).removeCallbacks(activity.timeoutRunnable)
                    }
                    else -> {}
                }
            }
            // Kind 4 acts only while the screen is RESUMED. LiveData already delivers only while
            // STARTED, so this check also drops emissions that arrive when the screen is started
            // but not resumed. A null list shows the timeout toast; any non-null list, even an
            // empty one, opens the feedback screen.
            4 -> {
                val activity = target as ScanQrCodeActivity
                val data = o as List<*>?
                if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    if (data == null) {
                        ToastUtils.showShort(BindR.string.request_timeout_and_try)
                    } else {
                        BindNavigator.toFeedbackActivity(activity.context, null)
                    }
                }
            }
            // Kind 5 carries the item key in first and the state in second; the cast to State
            // throws when the state is null. Errors show a toast, clear that item's loading and
            // redraw from the existing userConfig. SUCCESS copies cacheConfig into userConfig
            // before updateUi, so the redraw shows the values just saved.
            5 -> {
                val activity = target as AntiFlickerActivity
                val pair3 = o as Pair<String?, State?>
                when (pair3.second as State) {
                    State.ERROR, NET_ERROR -> {
                        ToastUtils.showShort(SettingsR.string.network_error)
                        activity.setItemLoading(pair3.first, false)
                        activity.updateUi()
                    }
                    SUCCESS -> {
                        activity.userConfig = activity.cacheConfig
                        activity.setItemLoading(pair3.first, false)
                        activity.updateUi()
                    }
                    LOADING -> {
                        activity.setItemLoading(pair3.first, true)
                    }
                    else -> {}
                }
            }
            // Kind 6 turns a null state into ERROR with the elvis operator, so the dialog is still
            // dismissed. LOADING and other states are ignored. SUCCESS applies cacheConfig through
            // setConfig before redrawing.
            6 -> {
                val activity = target as BaseDeviceConfigActivity
                val pair4 = o as Pair<Any?, State?>
                when(pair4.second ?: ERROR){
                    ERROR, NET_ERROR ->{activity.dismissLoadingDialog()}
                    SUCCESS -> {
                        activity.dismissLoadingDialog()
                        activity.config = activity.cacheConfig
                        activity.updateUi()
                    }
                    else -> {}
                }
            }
            // Kind 7 destructures a kotlin.Pair. When first is true, second must be non-null, or
            // the !! throws. Refresh completion runs for both outcomes, and the safe call skips it
            // when the scroll view is not in the layout.
            7 -> {
                val activity = target as DeviceBaseInfoActivity
                val (first, second) = o as kotlin.Pair<Boolean, DeviceBean?>
                if (first) {
                    activity.device = second!!
                    activity.updateUi()
                }
                activity.findViewById<AddxPullToRefreshScollView?>(SettingsR.id.refresh_scroll_view)?.onRefreshComplete()
            }
            // Kind 8 follows kind 5 but uses a loading dialog instead of per-item loading. On
            // success it commits cacheConfig, sets result code 1006 with no data and finishes the
            // screen.
            8 -> {
                val activity = target as DeviceLanguageSettingActivity
                val pair5 = o as Pair<String?, State?>
                when (pair5.second as State) {
                    State.ERROR, NET_ERROR -> {
                        ToastUtils.showShort(SettingsR.string.network_error)
                        activity.dismissLoadingDialog()
                        activity.updateUi()
                    }
                    LOADING -> {
                        activity.showLoadingDialog()
                    }
                    SUCCESS -> {
                        activity.userConfig = activity.cacheConfig
                        activity.dismissLoadingDialog()
                        activity.updateUi()
                        activity.setResult(1006, null)
                        activity.finish()
                    }
                    else -> {}
                }
            }
            // Kind 9: on success cacheConfig becomes cachedConfig before the new time zone is
            // posted on RxBus with tag "RESET_DEVICE_TIMEZONE". The post therefore carries the
            // newly saved zone, and the screen finishes afterward.
            9 -> {
                val activity = target as SelectTimeZoneActivity
                val pair6 = o as Pair<*, *>
                when (pair6.second as State) {
                    State.ERROR, NET_ERROR -> {
                        ToastUtils.showShort(SettingsR.string.network_error)
                        activity.dismissLoadingDialog()
                        activity.updateUi()
                    }
                    LOADING -> {
                        activity.showLoadingDialog()
                    }
                    SUCCESS -> {
                        activity.cachedConfig = activity.cacheConfig
                        activity.dismissLoadingDialog()
                        RxBus.getDefault().post(activity.cachedConfig.timeZone, "RESET_DEVICE_TIMEZONE")
                        activity.updateUi()
                        activity.finish()
                    }
                    else -> {}
                }
            }
            // Kind 10 casts the state before checking the lifecycle, so a null state throws even
            // when the screen is not resumed.
            10 -> {
                val activity = target as SetupActivity
                val pair7 = o as Pair<String?, State?>
                val state = pair7.second as State
                // Every emission that arrives while the screen is not RESUMED is dropped, SUCCESS
                // included, so userConfig keeps its old value in that case.
                if (activity.lifecycle.currentState != Lifecycle.State.RESUMED) return
                when (state) {
                    State.ERROR, NET_ERROR -> {
                        ToastUtils.showShort(SettingsR.string.network_error)
                        activity.setLoading(false)
                        activity.updateUi()
                    }
                    LOADING -> {
                        activity.setLoading(true)
                    }
                    SUCCESS -> {
                        activity.userConfig = activity.cacheConfig
                        activity.setLoading(false)
                        activity.updateUi()
                    }
                    else -> {}
                }
            }
            // Kind 11: on failure both codec items get state 2 and neither check mark changes. On
            // SUCCESS, first is compared with h265Codec through the null-safe String?.equals,
            // which is true when both are null.
            11 -> {
                val activity = target as SwitchEncodeActivity
                val pair8 = o as Pair<String?, State?>
                when (pair8.second as State) {
                    State.ERROR, NET_ERROR -> {
                        ToastUtils.showShort(SettingsR.string.open_fail_retry)
                        activity.findViewById<CommonChooseItemView>(SettingsR.id.item_h265).setState(2)
                        activity.findViewById<CommonChooseItemView>(SettingsR.id.item_h264).setState(2)
                    }
                    SUCCESS -> {
                        if ((pair8.first as String?)
                                .equals(activity.h265Codec)
                        ) { //处理成功
                            // A match posts 2 with tag "mCurrent", checks only the H.265 item and
                            // sets it to state 2. Any other codec posts 1, checks the H.264 item
                            // and sets that item to state 2.
                            RxBus.getDefault().post(2,"mCurrent")
                                activity.findViewById<CommonChooseItemView>(SettingsR.id.item_h265).setChecked(true)
                                activity.findViewById<CommonChooseItemView>(SettingsR.id.item_h264).setChecked(false)
                                activity.findViewById<CommonChooseItemView>(SettingsR.id.item_h265).setState(2) //恢复完成状态
                        } else {
                            RxBus.getDefault().post(1,"mCurrent")
                                activity.findViewById<CommonChooseItemView>(SettingsR.id.item_h265).setChecked(false)
                                activity.findViewById<CommonChooseItemView>(SettingsR.id.item_h264).setChecked(true)
                                activity.findViewById<CommonChooseItemView>(SettingsR.id.item_h264).setState(2) //恢复完成状态
                        }
                    }
                    else -> {}
                }
            }
            // Kind 12 uses the key "KEY_AUTO_ON" to select the auto-on row; every other key, null
            // included, selects the on-electricity row. Loading state 1 is shown while pending and
            // 0 once done. requireView throws IllegalStateException when the fragment has no view.
            12 -> {
                val fragment = target as AutoPowerOnFragment
                val pair9 = o as Pair<String?, State?>
                when (pair9.second) {
                    State.ERROR, NET_ERROR -> {
                        ToastUtils.showShort(SettingsR.string.open_fail_retry)
                        // On error, only the auto-on row is toggled before its loading is cleared;
                        // the electricity row just stops loading.
                        if (pair9.first == "KEY_AUTO_ON") {
                            val autoOou =
                                fragment.requireView().findViewById<CommonSettingItemView>(SettingsR.id.cs_auto_on)
                            autoOou.toggle()
                            autoOou.setLoadingState(0)
                        } else {
                            val autoOou =
                                fragment.requireView().findViewById<CommonSettingItemView>(SettingsR.id.cs_on_electricity)
                            autoOou.setLoadingState(0)
                        }
                    }
                    State.LOADING -> {
                        if (pair9.first == "KEY_AUTO_ON") {
                            val autoOou =
                                fragment.requireView().findViewById<CommonSettingItemView>(SettingsR.id.cs_auto_on)
                            autoOou.setLoadingState(1)
                        } else {
                            val autoOou =
                                fragment.requireView().findViewById<CommonSettingItemView>(SettingsR.id.cs_on_electricity)
                            autoOou.setLoadingState(1)
                        }
                    }
                    SUCCESS -> {
                        if (pair9.first == "KEY_AUTO_ON") {
                            val autoOou =
                                fragment.requireView().findViewById<CommonSettingItemView>(SettingsR.id.cs_auto_on)
                            autoOou.setLoadingState(0)
                        } else {
                            val autoOou =
                                fragment.requireView().findViewById<CommonSettingItemView>(SettingsR.id.cs_on_electricity)
                            autoOou.setLoadingState(0)
                            // The description is rebuilt from the fragment's current userConfig
                            // capacity, which may be null, before updateViews redraws the
                            // fragment.
                            autoOou.setDescText(fragment.formatCapacity(fragment.userConfig?.chargeAutoPowerOnCapacity))
                        }
                        fragment.updateViews()
                    }
                    else -> {}
                }
            }
            // Kind 13 handles the single cs_switch row. On error it toggles the row and clears
            // loading; otherwise it only sets loading to 1 or 0.
            13 -> {
                val fragment = target as DeviceCallSettingFragment
                val pair10 = o as Pair<Any?, State?>
                when (pair10.second) {
                    State.ERROR, NET_ERROR -> {
                        ToastUtils.showShort(SettingsR.string.open_fail_retry)
                        val autoOou =
                            fragment.requireView().findViewById<CommonSettingItemView>(SettingsR.id.cs_switch)
                        autoOou.toggle()
                        autoOou.setLoadingState(0)
                    }
                    LOADING -> {
                        fragment.requireView().findViewById<CommonSettingItemView>(SettingsR.id.cs_switch)
                            .setLoadingState(1)
                    }
                    SUCCESS -> {
                        fragment.requireView().findViewById<CommonSettingItemView>(SettingsR.id.cs_switch)
                            .setLoadingState(0)
                    }
                    else -> {}
                }
            }
            // Kind 14 matches kind 13 and also calls updateTipText after success.
            14 -> {
                val fragment = target as DoorbellSwitchFragment
                val pair11 = o as Pair<Any?, State?>
                when (pair11.second) {
                    State.ERROR, NET_ERROR -> {
                        ToastUtils.showShort(SettingsR.string.open_fail_retry)
                        val autoOou =
                            fragment.requireView().findViewById<CommonSettingItemView>(SettingsR.id.cs_switch)
                        autoOou.toggle()
                        autoOou.setLoadingState(0)
                    }
                    LOADING -> {
                        fragment.requireView().findViewById<CommonSettingItemView>(SettingsR.id.cs_switch)
                            .setLoadingState(1)
                    }
                    SUCCESS -> {
                        fragment.requireView().findViewById<CommonSettingItemView>(SettingsR.id.cs_switch)
                            .setLoadingState(0)
                        fragment.updateTipText()
                    }
                    else -> {}
                }
            }
            // Kind 15 dismisses the loading dialog for every emission, LOADING included, which
            // then shows it again. The error toast depends on whether second equals DELETE.
            15 -> {
                val fragment = target as SleepTimeEditFragment
                val pair12 = o as Pair<State?, Any?>
                fragment.dismissLoadingDialog()
                when (pair12.first) {
                    State.ERROR, NET_ERROR -> {
                        if (pair12.second == DELETE) {
                            ToastUtils.showShort(SettingsR.string.failed_to_delete_and_try)
                        } else {
                            ToastUtils.showShort(SettingsR.string.save_failed_and_try)
                        }
                    }
                    LOADING -> {
                        fragment.showLoadingDialog()
                    }
                    // SUCCESS refreshes the SleepTimeSettingFragment when getFragment finds one,
                    // then calls onDismiss; a missing fragment only skips the refresh.
                    SUCCESS -> {
                        val sleepTimeSettingFragment =
                            fragment.getFragment(SleepTimeSettingFragment::class.java)
                        sleepTimeSettingFragment?.refreshData()
                        fragment.onDismiss()
                    }
                    else -> {}
                }
            }
            // Kind 16 hides the toolbar's right icon and the dialog for every emission; only a
            // SUCCESS with a non-empty list shows the icon again.
            16 -> {
                val fragment = target as SleepTimeSettingFragment
                val pair13 = o as Pair<State?, MutableList<com.ai.addx.model.SleepPlanResponse.DataBean>?>
                fragment.toolBar.rightImageView.visibility = View.INVISIBLE
                fragment.dismissLoadingDialog()
                when (pair13.first) {
                    State.ERROR, NET_ERROR -> {
                        fragment.requireView().findViewById<LinearLayout>(SettingsR.id.error).visibility =
                            View.VISIBLE
                        fragment.requireView().findViewById<TimeChooseView>(SettingsR.id.time_container).visibility =
                            View.INVISIBLE
                        fragment.requireView().findViewById<LinearLayout>(SettingsR.id.empty).visibility =
                            View.INVISIBLE
                    }
                    LOADING -> {
                        fragment.showLoadingDialog()
                    }
                    SUCCESS -> {
                        fragment.requireView().findViewById<LinearLayout>(SettingsR.id.error).visibility =
                            View.INVISIBLE
                        // A null list makes the left side null, and an empty list makes it true;
                        // both differ from false and fall to the empty view. Example: a list of
                        // two entries gives false, which shows the time container and passes the
                        // list to setTotalModeTime.
                        if (pair13.second?.isNullOrEmpty() == false) {
                            fragment.toolBar.rightImageView.visibility = View.VISIBLE
                            fragment.requireView().findViewById<TimeChooseView>(SettingsR.id.time_container).visibility =
                                View.VISIBLE
                            fragment.requireView().findViewById<LinearLayout>(SettingsR.id.empty).visibility =
                                View.INVISIBLE
                            fragment.requireView().findViewById<TimeChooseView>(SettingsR.id.time_container)
                                .setTotalModeTime(pair13.second)
                        } else {
                            fragment.requireView().findViewById<TimeChooseView>(SettingsR.id.time_container).visibility =
                                View.INVISIBLE
                            fragment.requireView().findViewById<LinearLayout>(SettingsR.id.empty).visibility =
                                View.VISIBLE
                        }
                    }
                    else -> {}
                }
            }
            else -> {
                // This branch runs for every kind outside 0 to 16. j is cleared before the lock is
                // taken. Inside the lock, the beep and the result callback run only while j is
                // still false and i is true. A null result calls onScanResultFailure directly,
                // without the lock.
                val cameraScan = target as com.king.mlkit.vision.camera.ScanningCamera
                val result = o as AnalyzeResult<*>?
                cameraScan.j = false
                if (result != null) {
                    synchronized(cameraScan) {
                        if (!cameraScan.j && cameraScan.i) {
                            cameraScan.o?.playBeepSoundAndVibrate()
                            cameraScan.m?.onScanResultCallback(result)
                        }
                    }
                } else {
                    cameraScan.m?.onScanResultFailure()
                }
            }
        }
    }

}
