/*
 * Implements many unrelated callback interfaces in one class and routes each incoming callback
 * back into the objects captured at construction. Every instance holds an owner and a payload,
 * which each method casts to the types its case needs, plus a dispatchKind that picks the case
 * where one interface serves several features. A caller builds the adapter with a matching kind
 * and objects and registers it with a service, view, dialog, player or uploader. When the event
 * arrives, the method combines the incoming data with the captured pair and calls back into the
 * owner. The adapter keeps no state of its own: counters, caches and lists belong to the owner. A
 * kind that does not match the captured types fails with ClassCastException at the first cast.
 */
package app.listener2

import app.alarm3.AccountDataStore
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.e_2
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.FlagSet
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.o_2
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import app.ipc.callback.AddIpcPathRegisterCallback
import com.a4x.player.internal.ReportLogger
import com.a4x.player.internal.RestApiClient
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.RecordBean
import com.ai.addx.model.request.DeleteRecordResponse
import com.ai.addx.model.response.BaseResponse
import com.ai.addx.model.response.PreLocationResponse
import com.ai.addxbase.IDeviceClient
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxsettings.ADDXSettings
import com.ai.addxsettings.manager.GlobalViewHelper
import com.ai.addxsettings.service.SDFormatService
import com.ai.addxsettings.ui.aiassistant.CarMarkViewModel
import com.ai.addxvideo.addxvideoplay.LiveAddxVideoView
import com.ai.addxvideo.addxvideoplay.LiveFullScreenMenuPopupWindow
import com.ai.addxvideo.addxvideoplay.PreLocationAdapter
import com.ai.addxvideo.addxvideoplay.RockerControlManager
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.evvera.iot.adapter.SelectMultiDeviceAdapter
import com.evvera.iot.bean.event.RefreshDeviceEvent
import com.evvera.iot.bean.result.BaseStationBean
import com.evvera.iot.callback.OnRightClickListener
import com.evvera.iot.dialog.SecurityUnsubscribeIconDialog
import com.evvera.iot.module.auto.ExecGenfenceTaskActivity
import com.evvera.iot.module.ipc.content.AddIpcPathRegisterActivity
import com.evvera.iot.module.ipc.content.IpcSettingActivity
import com.evvera.iot.module.ipc.content.PirVideoActivity
import com.evvera.iot.module.ipc.content.videoview.DemoLiveVideoView
import com.evvera.iot.module.light.content.SBS50LightSettingActivity
import com.evvera.iot.module.main.content.HistoryVideoFragment
import com.jeffmony.downloader.VideoDownloadManager
import com.xsense.security.R
import app.audio.LiveVideoControls
import media.player.bridge.ReportListener
import com.a4x.player.internal.AppLog as PlayerLog
import app.video.ConvertCallback
import app.activation.GeofenceDevicesDialog
import app.activation.SelectMultiDeviceDialog
import com.jeffmony.downloader.model.VideoTaskItem
import org.greenrobot.eventbus.EventBus
import app.ipc.IpcHelper
import ipc.SmartServiceClickCallback
import app.ipc.IpcUtils
import kotlin.jvm.internal.Ref
import app.log.AppLog
import app.database3.ManagerHolder
import app.mvp.ResultCallback
import app.player.BitmapCallback
import app.player.WebrtcPlayerWrap
import rx.functions.Action1
import settings.SettingItems
import app.log.upload.FileLogUploader
import app.util.CheckUtils
import app.util.ResourceUtils
import app.util.ToastUtils
import app.audio.VideoPlayer
import media.player.bridge.ScreenshotCallback
import java.io.File
import com.ai.addxsettings.R as SettingsR
import com.ai.addxvideo.R as VideoR
import com.evvera.iot.R as IotR

/**
 * Shared callback implementation; [dispatchKind] selects which captured
 * [owner]/[payload] pair and which behaviour each callback uses.
 */
class ListenerAdapter(

    val owner: Any?,
    val payload: Any?,

    val dispatchKind: Int,

    ) :
    Config.OptionMatcher,

    ListenerSet.Event<Any>,
    ListenerSet.IterationFinishedEvent<Any>,
    RestApiClient.DeviceInfoListener,
    FileLogUploader.UploadCallback,
    Action1<Any?>,
    PreLocationAdapter.PreLocationDataCallback,
    BaseQuickAdapter.OnItemLongClickListener,
    ScreenshotCallback,
    LiveVideoControls.LightListener,
    OnItemChildClickListener,
    GeofenceDevicesDialog.OnConfirmListener,
    OnRightClickListener,
    ConvertCallback,
    IDeviceClient.Callback2<Any?> {

    /**
     * Runs after an M3U8-to-MP4 conversion. The segment folder is the task's filePath cut at its
     * last slash, so "/x/y/seg.m3u8" gives "/x/y". The folder is emptied and removed, the
     * converted file at downloadPath is saved to the album, and the download manager's files are
     * cleared. returnCode is only logged and does not change the path taken.
     */
    override fun apply(executionId: Long, returnCode: Int) {
        val activity = owner as PirVideoActivity
        val task = payload as VideoTaskItem
        Log.d("video_downloader", " convertM3U8toMP4 executionId:$executionId  returnCode:$returnCode")
        // remove the folder that held the converted segments
        val dir = File(task.filePath.substring(0, task.filePath.lastIndexOf("/")))
        // The album save and the cleanup both sit inside this check, so when the folder is already
        // gone neither one runs.
        if (dir.exists() && dir.isDirectory) {
            // listFiles returns null on an I/O error, so the null check lets the folder delete
            // still be tried.
            val files = dir.listFiles()
            if (files != null) {
                for (file in files) {
                    file.delete()
                }
            }
            // File.delete succeeds on a directory only when it is empty, which is why the
            // contained files are removed first.
            if (dir.exists()) {
                dir.delete()
            }
            IpcUtils.saveVideoToAlbum(activity.mContext, task.downloadPath)
            VideoDownloadManager.getInstance().deleteAllVideoFiles()
        }
    }

    /**
     * Action1 callback shared by three features: 16 handles an SD card format reply, 17 handles a
     * failed car mark update, and any other kind handles a pre-location list reply.
     */
    override fun call(data: Any?) {
        when (dispatchKind) {
            16 -> {
                val service = owner as SDFormatService
                val sn = payload as String
                val response = data as BaseResponse
                // Only two codes end the format: -101 reports failure and 0 reports success. Any
                // other value, such as 3, counts as still formatting and marks the card view for
                // this serial number as UPDATING.
                when (response.result) {
                    -101 -> service.finishFormat(false, sn)
                    0 -> service.finishFormat(true, sn)
                    else -> {
                        service.queryFormatStatus()
                        GlobalViewHelper.getInstance().updateView(
                            sn,
                            GlobalViewHelper.UpdateType.TYPE_SD_CARD,
                            GlobalViewHelper.State.UPDATING,
                            null
                        )
                    }
                }
            }

            // In this case data is the error raised by the update. Observers get NET_ERROR with
            // the failed operation type and a null argument, so they can tell which operation to
            // roll back.
            17 -> {
                val op = owner as CarMarkViewModel.UpdateCarMarkType
                val viewModel = payload as CarMarkViewModel
                val e = data as Throwable
                LogUtils.e("CarMarkViewModel", "$op failed", e)
                ToastUtils.showShort(SettingsR.string.network_error)
                viewModel.updateCarMarkTypeLive.postValue(
                    Pair(
                        RxViewModel.State.NET_ERROR,
                        CarMarkViewModel.TypedArg(op, null)
                    )
                )
            }

            else -> {
                val op = owner as RockerControlManager
                val sn = payload as String
                val response = data as PreLocationResponse
                // A negative result leaves the stored list alone and notifies no listener.
                if (response.result >= 0) {
                    LogUtils.d(
                        "RockerControlManager",
                        "mChangeListener.size = " + op.locationListeners.size
                    )
                    // The list returned for this serial number is cleared and then refilled. When
                    // the response has no data or no list it ends up empty, not holding the
                    // previous entries.
                    val list = op.getProLocationData(sn)
                    val responseData = response.data
                    if (responseData != null && responseData.list != null) {
                        list.clear()
                        list.addAll(response.data.list)
                    } else {
                        list.clear()
                    }
                    // Every registered listener receives the same serial number and the same
                    // refilled list instance.
                    for (listener in op.locationListeners as ArrayList<RockerControlManager.PreLocationListener>) {
                        listener.onChange(sn, list)
                    }
                }
            }
        }
    }

    /**
     * Light state callback for the full-screen menu. Both flags are unwrapped with !!, so a null
     * value throws before any UI work.
     */
    override fun callback(lightState: Boolean?, lightMode: Boolean?) {
        val imageView = owner as ImageView?
        val window = payload as LiveFullScreenMenuPopupWindow
        val stateValue = lightState!!
        val modeValue = lightMode!!
        // post queues the runnable on the image view's message queue, so it runs after this method
        // returns. A null image view skips it, but the menu refresh below still runs.
        imageView?.post(e_2(window, imageView, 25))
        window.player.refreshLightUI(stateValue, modeValue)
    }

    /**
     * Screenshot completion. The bitmap, which may be null, is passed through unchanged. The
     * callback itself is unwrapped with !! and must be present.
     */
    override fun complete(screenShot: Bitmap?) {
        val op = owner as WebrtcPlayerWrap
        val callback = payload as BitmapCallback?
        LogUtils.d(op.TAG, "=====screenshot complete")
        callback!!.completed(screenShot)
    }

    /**
     * Shows or hides the preset position list, its delete controls and the "no preset" tip once
     * preset data arrives. Kind 18 works on the live video view with video module ids. Any other
     * kind works on the demo view with the same layout under IoT module ids.
     */
    override fun getData(data: List<PreLocationResponse.PreLocationData.PreLocationEntry>) {
        when (dispatchKind) {
            18 -> {
                val bean = owner as DeviceBean
                val videoView = payload as LiveAddxVideoView
                // With an empty list, a non-admin sees only the tip. An admin sees the list area
                // and delete controls with the tip hidden, so an admin can still add presets.
                if (data.isEmpty()) {
                    if (!bean.isAdmin) {
                        videoView.`_$_findCachedViewById`(VideoR.id.rv_pre_position)?.visibility = View.INVISIBLE
                        videoView.`_$_findCachedViewById`(VideoR.id.complete_delete_root)?.visibility = View.INVISIBLE
                        videoView.`_$_findCachedViewById`(VideoR.id.no_pre_position_tip)?.visibility = View.VISIBLE
                    } else {
                        videoView.`_$_findCachedViewById`(VideoR.id.rv_pre_position)?.visibility = View.VISIBLE
                        videoView.`_$_findCachedViewById`(VideoR.id.complete_delete_root)?.visibility = View.VISIBLE
                        videoView.`_$_findCachedViewById`(VideoR.id.no_pre_position_tip)?.visibility = View.INVISIBLE
                    }
                } else {
                    videoView.`_$_findCachedViewById`(VideoR.id.no_pre_position_tip)?.visibility = View.INVISIBLE
                    videoView.`_$_findCachedViewById`(VideoR.id.rv_pre_position)?.visibility = View.VISIBLE
                    // With entries present, the delete controls are hidden only for non-admins.
                    // For admins they keep whatever visibility they already had.
                    if (!bean.isAdmin) {
                        videoView.`_$_findCachedViewById`(VideoR.id.complete_delete_root)?.visibility = View.INVISIBLE
                    }
                }
            }

            else -> {
                // Same rules as kind 18, applied to the demo view and its own resource ids.
                val bean = owner as DeviceBean
                val videoView = payload as DemoLiveVideoView
                if (data.isEmpty()) {
                    if (!bean.isAdmin) {
                        videoView.`_$_findCachedViewById`(IotR.id.rv_pre_position)?.visibility = View.INVISIBLE
                        videoView.`_$_findCachedViewById`(IotR.id.complete_delete_root)?.visibility = View.INVISIBLE
                        videoView.`_$_findCachedViewById`(IotR.id.no_pre_position_tip)?.visibility = View.VISIBLE
                    } else {
                        videoView.`_$_findCachedViewById`(IotR.id.rv_pre_position)?.visibility = View.VISIBLE
                        videoView.`_$_findCachedViewById`(IotR.id.complete_delete_root)?.visibility = View.VISIBLE
                        videoView.`_$_findCachedViewById`(IotR.id.no_pre_position_tip)?.visibility = View.INVISIBLE
                    }
                } else {
                    videoView.`_$_findCachedViewById`(IotR.id.no_pre_position_tip)?.visibility = View.INVISIBLE
                    videoView.`_$_findCachedViewById`(IotR.id.rv_pre_position)?.visibility = View.VISIBLE
                    if (!bean.isAdmin) {
                        videoView.`_$_findCachedViewById`(IotR.id.complete_delete_root)?.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    /**
     * Per-file callback from a batch log upload. A result of 1 counts as success, and every reply,
     * success or not, raises the reply count. Example with three files answering 1, 0, 1: after
     * the third reply the reply count is 3 and the success count is 2, so the outer listener gets
     * -1.
     */
    override fun invoke(out_dir: String, result: Int) {
        val op = owner as FileLogUploader
        val listener = payload as FileLogUploader.UploadCallback
        if (result == 1) {
            op.successCount.incrementAndGet()
        }
        op.pendingCount.incrementAndGet()
        LogUtils.e(
            "FileLogUpload",
            "uploadFile========all ret:" + result + "====mUploadAllFileRetCount:" + op.pendingCount.get() + "===mUploadAllFileSuccessedCount:" + op.successCount.get()
        )
        // every file has answered: report the overall result and reset the counters
        if (op.uploadAllFileCount == op.pendingCount.get()) {
            // The batch counts as a success only when every file succeeded. A single failure sends
            // -1 for the whole batch.
            if (op.uploadAllFileCount == op.successCount.get()) {
                listener.invoke(out_dir, 1)
            } else {
                listener.invoke(out_dir, -1)
            }
            // Resetting the counters, clearing both lists and clearing isUploadingAll lets the
            // next batch start from zero.
            op.uploadAllFileCount = 0
            op.pendingCount.getAndSet(0)
            op.successCount.getAndSet(0)
            op.uploadRecords.clear()
            op.maxPositionRecords.clear()
            op.uploading.getAndSet(false)
        }
    }

    /**
     * Confirm handler of the geofence device dialog. The station list is read from the Ref holder
     * at click time, so a list assigned to the holder after construction is still seen. The holder
     * itself, not the list, goes to the version callback.
     */
    override fun onConfirmClick(position: Int) {
        val activity = owner as ExecGenfenceTaskActivity
        val result = payload as Ref.ObjectRef<List<BaseStationBean>>
        activity.stationHelper?.queryStationInfo(
            (result.element as List<BaseStationBean>).get(
                position
            ).stationSn,
            com.evvera.iot.module.auto.StationVersionCallback(activity, result.element as MutableList<BaseStationBean>)
        )
    }

    /**
     * Toggles the selection of the tapped device.
     */
    override fun onItemChildClick(
        adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val dialog = owner as SelectMultiDeviceDialog
        val deviceAdapter = payload as SelectMultiDeviceAdapter
        // Out-of-range positions are ignored. After the toggle the whole list is redrawn and the
        // confirm button's enabled state is recomputed from the new selection.
        if (!CheckUtils.isOutOfBounds(dialog.devices, position)) {
            (dialog.devices[position] as com.evvera.iot.bean.result.DeviceBean).isSelect =
                !(dialog.devices[position] as com.evvera.iot.bean.result.DeviceBean).isSelect
            deviceAdapter.notifyDataSetChanged()
            dialog.refreshConfirmEnabled()
        }
    }

    /**
     * A long press on a preset enters delete mode. Kind 19 works on the live video view with video
     * module resources, and any other kind works on the demo view.
     */
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int): Boolean {
        when (dispatchKind) {
            19 -> {
                val videoView = owner as LiveAddxVideoView
                val preLocationAdapter = payload as PreLocationAdapter
                // Delete mode is entered only once. The label changes to "done", the icon changes,
                // and the adapter is switched into delete mode and redrawn.
                if (!videoView.preDeleteMode) {
                    videoView.preDeleteMode = true
                    (videoView.`_$_findCachedViewById`(VideoR.id.tv_complete_delete) as TextView)
                        .setText(videoView.getActivityContext().getString(VideoR.string.done))
                    (videoView.`_$_findCachedViewById`(VideoR.id.iv_complete_delete) as ImageView)
                        .setImageResource(VideoR.mipmap.complete_ok)
                    preLocationAdapter.setPreDeletePositionMode(videoView.preDeleteMode)
                    preLocationAdapter.notifyDataSetChanged()
                }
                // Returns true even when delete mode is already on, so the long press is always
                // consumed and no click follows it.
                return true
            }

            else -> {
                val videoView = owner as DemoLiveVideoView
                val preLocationAdapter = payload as PreLocationAdapter
                if (!videoView.preDeleteMode) {
                    videoView.preDeleteMode = true
                    (videoView.`_$_findCachedViewById`(IotR.id.tv_complete_delete) as TextView)
                        .setText(videoView.getActivityContext().getString(R.string.done))
                    (videoView.`_$_findCachedViewById`(IotR.id.iv_complete_delete) as ImageView)
                        .setImageResource(R.mipmap.complete_ok)
                    preLocationAdapter.setPreDeletePositionMode(videoView.preDeleteMode)
                    preLocationAdapter.notifyDataSetChanged()
                }
                return true
            }
        }
    }

    /**
     * Reply to a device info request made while building a log report.
     */
    override fun onResponse(errCode: Int, info: RestApiClient.DeviceInfo2?) {
        val reporter = owner as ReportLogger
        val report = payload as ReportListener.ReportData
        if (errCode == 0) {
            reporter.devStates.put(report.serialNumber, info)
            report.deviceStatus = ReportLogger.describeDeviceStatus(reporter, info)
            PlayerLog.d("LogReport", "getDeviceInfo SUCC, state=" + report.deviceStatus)
        } else {
            PlayerLog.e("LogReport", "getDeviceInfo failed, errCode=$errCode")
        }
        // The report is delivered whatever the outcome, so a failed lookup never holds back the
        // log report.
        ReportLogger.deliverReport(reporter, report)
    }

    /**
     * Device client results for four features: 0 adds a preset location, 1 registers a camera to a
     * path, 2 syncs the camera list, and any other kind handles record deletion.
     */
    override fun onResult(status: IDeviceClient.ResponseStatus, result: Any?) {
        when (dispatchKind) {
            0 -> {
                val adapter = owner as PreLocationAdapter
                val viewState = payload as VideoPlayer
                // Only -10000000 counts as failure here, with a toast and a failure report
                // carrying a fixed reason. Every other code is reported as success and reloads the
                // preset data for the adapter's device.
                if (status.responseCode == -10000000) {
                    ToastUtils.showShort(VideoR.string.failed_to_add_location)
                    adapter.reportPreLocationOutcome(viewState.isFullScreen, false, "get_point_failure_from_camera:timeout")
                } else {
                    adapter.reportPreLocationOutcome(viewState.isFullScreen, true, null)
                    RockerControlManager.getInstance().onLoadPreLocationData(adapter.device.serialNumber)
                }
            }

            // Looks for the camera with the captured serial number in the returned device list so
            // it can be registered to the activity's path.
            1 -> {
                val activity = owner as AddIpcPathRegisterActivity
                val serialNumber = payload as String
                val list = result as List<DeviceBean>?
                if (status.responseCode < 0) {
                    AppLog.d("IPC TIP: response error code = " + status.responseCode)
                    activity.showConnectSuccess()
                    activity.navigateToResult(false, ResourceUtils.getStringById(R.string.hint_network_timeout))
                } else if (!CheckUtils.isEmpty(list)) {
                    var bean: DeviceBean? = null
                    for (device in list!!) {
                        if (TextUtils.equals(serialNumber, device.serialNumber)) {
                            bean = device
                            break
                        }
                    }
                    // Loading stays visible on this branch. The stored camera list is replaced,
                    // and the registration callback takes over the rest of the flow.
                    if (bean != null) {
                        AccountDataStore.getInstance().setIpcList(list)
                        IpcHelper.createIpc(
                            AccountDataStore.getInstance().currentHouseId, bean.serialNumber,
                            bean.userSn, bean.deviceName, bean.locationName, activity.ipcAddType,
                            AddIpcPathRegisterCallback(activity)
                        )
                    } else {
                        activity.showConnectSuccess()
                        activity.navigateToResult(false, ResourceUtils.getStringById(R.string.hint_network_timeout))
                    }
                } else {
                    activity.showConnectSuccess()
                    activity.navigateToResult(false, ResourceUtils.getStringById(R.string.hint_network_timeout))
                }
            }

            // Refreshes the cached camera list. The result callback may be null, so every report
            // to it goes through a safe call.
            2 -> {
                val callback = owner as ResultCallback<Any?>?
                val context = payload as Context
                val list = result as List<DeviceBean>?
                if (status.responseCode < 0) {
                    AppLog.d("IPC TIP: \u83b7\u53d6\u6444\u50cf\u5934\u5217\u8868 error code = " + status.responseCode)
                    callback?.onFailure(ResourceUtils.getStringById(R.string.toast_not_disturb_fail))
                } else if (CheckUtils.isEmpty(list)) {
                    AppLog.d("IPC TIP: \u83b7\u53d6\u6444\u50cf\u5934\u5217\u8868\u4e3a\u7a7a")
                    callback?.onFailure(ResourceUtils.getStringById(R.string.toast_not_disturb_fail))
                } else {
                    for (i in list!!.indices) {
                        AppLog.d("IPC TIP: \u83b7\u53d6\u6444\u50cf\u5934\u5217\u8868 result getSerialNumber = " + i + "---" + list[i].serialNumber)
                        // The settings function builder is rebuilt and installed on every pass
                        // with the same smart service item, so the final setup does not depend on
                        // how many cameras there are.
                        val builder = ADDXSettings.FunctionBuilder()
                        builder.ennableMoreSettings(
                            SettingItems.SMART_SERVICE, R.string.text_smart_service,
                            R.drawable.android_set_icon_protecet
                        )
                        builder.setSettingItemClickCallback(SmartServiceClickCallback(context))
                        ADDXSettings.setFunctionBuilder(builder)
                        // Only cameras where the user is admin trigger the motion query. The list,
                        // the index and 3 are passed to o_2, which serves as the query callback.
                        if (list[i].isAdmin) {
                            IpcHelper.queryMotionIpc(list[i].serialNumber, o_2(list, i, 3))
                        }
                        // sync the online state of the matching base station
                        val masterList = AccountDataStore.getInstance().masterList
                        // A base station whose stationId equals the camera serial number takes the
                        // camera's online flag. Only the first match is updated and then handed to
                        // the base station manager.
                        var station: BaseStationBean? = null
                        if (CheckUtils.isNotEmpty(masterList)) {
                            for (j in masterList.indices) {
                                if (TextUtils.equals(list[i].serialNumber, masterList[j].stationId)) {
                                    val matched = masterList[j]
                                    matched.setOnLine(list[i].online)
                                    station = matched
                                    break
                                }
                            }
                        }
                        if (station != null) {
                            ManagerHolder.getBaseStationManager().updateCurrentThread(station)
                        }
                    }
                    // After the loop, listeners are told to refresh, the cached camera list is
                    // replaced and success is reported with an empty message.
                    EventBus.getDefault().post(RefreshDeviceEvent())
                    AccountDataStore.getInstance().setIpcList(list)
                    callback?.onSuccess("")
                }
            }

            else -> {
                // Record deletion result. The payload holds the trace ids that were requested for
                // deletion.
                val fragment = owner as HistoryVideoFragment
                val data = payload as MutableList<String>
                val recordDeleteResult = result as DeleteRecordResponse.RecordDeleteResult?
                fragment.dismissLoadingDialog()
                // A non-zero code shows a failure toast. Code 0 with a null result only dismisses
                // loading.
                if (status.responseCode == 0) {
                    if (recordDeleteResult != null) {
                        // Removing the failed ids leaves only the deleted ones. For example, a
                        // request for [a, b, c] with b failed leaves [a, c], and the matching
                        // records are removed from the fragment's list.
                        data.removeAll(recordDeleteResult.failedTraceIdList)
                        for (i in data.indices) {
                            for (j in 0 until fragment.records.size) {
                                if (TextUtils.equals((fragment.records[j] as RecordBean).traceId, data[i])) {
                                    val records = fragment.records
                                    // The inner loop stops at the first matching record, so at
                                    // most one record is removed per trace id, and the adapter is
                                    // reset after each removal.
                                    records.remove(records[j])
                                    fragment.setAdapter()
                                    break
                                }
                            }
                        }
                        // Any failed id shows the failure toast, even when other records were
                        // removed.
                        if (CheckUtils.isNotEmpty(recordDeleteResult.failedTraceIdList)) {
                            ToastUtils.showShortToast(fragment.getString(R.string.toast_not_disturb_fail))
                        } else {
                            ToastUtils.showShortToast(fragment.getString(R.string.tip_pwd_pwd_del_success))
                        }
                    }
                } else {
                    ToastUtils.showShortToast(fragment.getString(R.string.toast_not_disturb_fail))
                }
            }
        }
    }

    /**
     * Right button handler. Kind 25 closes the unsubscribe dialog and then queries cancellation
     * info for the current service's serverId. Any other kind applies the captured brightness
     * string.
     */
    override fun onRightClick() {
        when (dispatchKind) {
            25 -> {
                val activity = owner as IpcSettingActivity
                val dialog = payload as SecurityUnsubscribeIconDialog
                dialog.dismiss()
                activity.presenter.onQuerySubscribeCancelInfo(activity.serviceResult.serverId)
            }

            else -> {
                val activity = owner as SBS50LightSettingActivity
                val progress = payload as String
                activity.changeStandbyBrightness(progress)
            }
        }
    }

    /**
     * Analytics event sent to one listener. Each kind pairs the captured EventTime with one
     * payload type and calls the matching AnalyticsListener method. Kinds not listed, including
     * 0 and 6, reach the last branch and must carry a VideoSize.
     */
    override fun invoke(listener: Any) {
        when (dispatchKind) {
            1 -> (listener as AnalyticsListener).onPlaybackParametersChanged(
                owner as AnalyticsListener.EventTime,
                payload as PlaybackParameters
            )

            2 -> (listener as AnalyticsListener).onTrackSelectionParametersChanged(
                owner as AnalyticsListener.EventTime,
                payload as TrackSelectionParameters
            )

            3 -> (listener as AnalyticsListener).onAvailableCommandsChanged(
                owner as AnalyticsListener.EventTime,
                payload as Player.Commands
            )

            4 -> (listener as AnalyticsListener).onDeviceInfoChanged(
                owner as AnalyticsListener.EventTime,
                payload as DeviceInfo
            )

            5 -> (listener as AnalyticsListener).onTracksChanged(
                owner as AnalyticsListener.EventTime,
                payload as Tracks
            )

            7 -> {
                @Suppress("UNCHECKED_CAST", "DEPRECATION")
                (listener as AnalyticsListener).onCues(
                    owner as AnalyticsListener.EventTime,
                    payload as List<androidx.media3.common.text.Cue>
                )
            }

            8 -> (listener as AnalyticsListener).onMetadata(
                owner as AnalyticsListener.EventTime,
                payload as Metadata
            )

            9 -> (listener as AnalyticsListener).onCues(
                owner as AnalyticsListener.EventTime,
                payload as CueGroup
            )

            10 -> (listener as AnalyticsListener).onAudioAttributesChanged(
                owner as AnalyticsListener.EventTime,
                payload as AudioAttributes
            )

            else -> {
                val eventTime = owner as AnalyticsListener.EventTime
                val videoSize = payload as VideoSize
                val analyticsListener = listener as AnalyticsListener
                analyticsListener.onVideoSizeChanged(eventTime, videoSize)
                @Suppress("DEPRECATION")
                analyticsListener.onVideoSizeChanged(eventTime, videoSize.width, videoSize.height,
                    videoSize.unappliedRotationDegrees, videoSize.pixelWidthHeightRatio)
            }
        }
    }

    /**
     * Runs once an iteration of listener events has finished, with the flags collected during it.
     * The captured player goes along with it, the captured event times (one per flag) make up the
     * events, and dispatchKind is not consulted.
     */
    override fun invoke(listener: Any, flags: FlagSet) {
        @Suppress("UNCHECKED_CAST")
        (listener as AnalyticsListener).onEvents(payload as Player, AnalyticsListener.Events(flags, owner as SparseArray<AnalyticsListener.EventTime>))
    }

    /**
     * Camera option matcher. Each matched option of the captured config is copied, with its
     * priority, into the captured builder's config, and matching goes on. dispatchKind is not
     * consulted.
     */
    override fun onOptionMatched(config: Config.Option<*>): Boolean {
        val source = payload as Config
        @Suppress("UNCHECKED_CAST")
        val option = config as Config.Option<Any?>
        (owner as CaptureRequestOptions.Builder).mutableConfig
            .insertOption(option, source.getOptionPriority(option), source.retrieveOption(option))
        return true
    }
}
