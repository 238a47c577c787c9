/*
 * Routes many unrelated callback interfaces through one class, so one object can stand in for any
 * of them: the constructor stores an owner, two extra arguments and a case number, and each
 * interface method casts those three objects to the types it expects before acting on the owner.
 * Only call() and both no-argument onFinish() and onRightClick() branch on caseId; every other
 * method always reads the stored objects one fixed way. Each instance is therefore valid only for
 * the interface methods whose casts match the objects it was built with. The handlers cover
 * car-mark updates, preset camera locations, room drag sorting, login, group lights, station
 * modes, station firmware updates and access codes.
 */
package aiassistant.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Pair;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovia.common.utils.BitmapUtils;
import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.request.CommonPreLocationEntry;
import com.ai.addx.model.request.UpdateCarMarkEntry;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addxbase.IDeviceClient;
import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.addxbase.mvvm.RxViewModel;
import com.ai.addxsettings.ui.aiassistant.CarMarkViewModel;
import com.ai.addxvideo.addxvideoplay.PreLocationAdapter;
import com.ai.addxvideo.addxvideoplay.RockerControlManager;
import com.evvera.iot.ams.bean.LightGroupDesiredBean;
import com.evvera.iot.ams.bean.ModeDesiredBean;
import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.item.AddDeviceItem;
import com.evvera.iot.bean.item.LightGroupItem;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.topic.StationUpdateTopicResult;
import com.evvera.iot.bean.type.StationOTAStatus;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.callback.OnRightTextClickListener;
import com.evvera.iot.dialog.ChangeCodeDialog;
import com.evvera.iot.module.main.content.HouseDevicesFragment;
import com.evvera.iot.module.main.content.HouseRoomsFragment;
import com.evvera.iot.module.setting.room.content.RoomManagementActivity;
import com.evvera.iot.module.setting.user.content.UserEditActivity;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.xsense.security.R;

import app.account.AccountManager;
import app.account.IotShadowClient;
import app.alarm3.LogWriter;
import app.audio.VideoPlayer;
import app.util.ToastUtils;
import app.device.StationOtaPresenter;
import app.device.mqtt.TopicSubscriber;
import app.devicesetup.TempHumidityChartPresenter;
import app.house.StationControlManager;
import app.log.AppLog;
import app.mvp.BaseFragment;
import app.mvp.FinishListener;
import app.mvp.FinishWithResultListener;
import app.player.BitmapCallback;
import app.player.WebrtcPlayerWrap;
import v1.SaveRockerData;
import app.security2.ChangeModeTask;
import app.security2.DeviceControlPresenter;
import app.security2.FailureResetCallback;
import app.security2.DeviceControlContract;
import app.security2.MainPresenter;
import app.ui.adapter.RoomSortAdapter;
import touch.RoomItemTouchCallback;
import app.user2.LoginListener;
import app.user2.UserManagePresenter;
import app.util.CheckUtils;
import app.util.EventReporter;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import rx.functions.Action1;

/**
 * Implements every interface at once; an instance built for one case throws ClassCastException if
 * a method meant for another case is called on it, because that method casts owner, firstArg and
 * secondArg to different types.
 */
public final class DispatchCallback implements Action1, BitmapCallback, FinishListener, OnRightClickListener, TopicSubscriber.StationUpdateListener, FinishWithResultListener, RoomSortAdapter.DragTouchListener, ChangeCodeDialog.OnDescriptionClickListener, OnRightTextClickListener, SynchronizationGuard.CriticalSection {
    // Selects which of the bundled callback bodies this instance runs.
    public final int caseId;
    /**
     * The object whose state or methods each handler uses, such as a view model, presenter,
     * adapter or activity; it is set once and never reassigned.
     */
    public final Object owner;
    /**
     * firstArg and secondArg hold the values each handler needs, and their types depend entirely
     * on caseId and on which interface method is called.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * The case number is the last parameter while the three objects come first, in the order
     * owner, firstArg, secondArg, so new DispatchCallback(presenter, item, bean, 7) makes
     * onFinish() run the group-light branch.
     */
    public DispatchCallback(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3, int i) {
        this.caseId = i;
        this.owner = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        int i = this.caseId;
        // z and z2 are the full-screen flags for case 2: z starts false for the success path and
        // z2 starts true for the failure path, and each is flipped only when the player check
        // disagrees.
        boolean z = false;
        boolean z2 = true;
        // The default label comes before case 2, but Java matches case labels by value, so caseId
        // 2 still reaches case 2 and only values other than 0 and 2 fall into the default branch.
        switch (i) {
            case 0:
                CarMarkViewModel carMarkViewModel = (CarMarkViewModel) this.owner;
                CarMarkViewModel.UpdateCarMarkType updateCarMarkType = (CarMarkViewModel.UpdateCarMarkType) this.firstArg;
                UpdateCarMarkEntry updateCarMarkEntry = (UpdateCarMarkEntry) this.secondArg;
                BaseResponse baseResponse = (BaseResponse) obj;
                Intrinsics.checkNotNullParameter(carMarkViewModel, "this$0");
                Intrinsics.checkNotNullParameter(updateCarMarkType, "$updateCarMarkType");
                Intrinsics.checkNotNullParameter(updateCarMarkEntry, "$baseEntry");
                Intrinsics.checkNotNullParameter(baseResponse, "carMarkResponse");
                // A negative result shows a network-error toast and a result of exactly 11 shows
                // the five-vehicles toast; both post ERROR with a null payload, so observers learn
                // that the request failed and not why.
                if (baseResponse.getResult() < 0) {
                    ToastUtils.showShort(com.ai.addxsettings.R.string.network_error);
                    carMarkViewModel.updateCarMarkTypeLive.postValue(new Pair(RxViewModel.State.ERROR, new CarMarkViewModel.TypedArg(updateCarMarkType, null)));
                    return;
                } else if (baseResponse.getResult() == 11) {
                    ToastUtils.showShort(com.ai.addxsettings.R.string.five_vehicle_marked);
                    carMarkViewModel.updateCarMarkTypeLive.postValue(new Pair(RxViewModel.State.ERROR, new CarMarkViewModel.TypedArg(updateCarMarkType, null)));
                    return;
                } else {
                    // On success the posted payload is the list from the request entry that
                    // matches the operation, for example getMerges() for MERGE, so observers
                    // receive the ids they sent and nothing comes from the response.
                    switch (updateCarMarkType) {
                        case MARK:
                            carMarkViewModel.updateCarMarkTypeLive.postValue(new Pair(RxViewModel.State.SUCCESS, new CarMarkViewModel.TypedArg(updateCarMarkType, updateCarMarkEntry.getMarkLabelIds())));
                            return;
                        case DELETE_LABEL:
                            carMarkViewModel.updateCarMarkTypeLive.postValue(new Pair(RxViewModel.State.SUCCESS, new CarMarkViewModel.TypedArg(updateCarMarkType, updateCarMarkEntry.getDeleteLabelIds())));
                            return;
                        case CANCEL_MARK:
                            carMarkViewModel.updateCarMarkTypeLive.postValue(new Pair(RxViewModel.State.SUCCESS, new CarMarkViewModel.TypedArg(updateCarMarkType, updateCarMarkEntry.getUnmarkLabelIds())));
                            return;
                        case DELETE_IMAGE:
                            carMarkViewModel.updateCarMarkTypeLive.postValue(new Pair(RxViewModel.State.SUCCESS, new CarMarkViewModel.TypedArg(updateCarMarkType, updateCarMarkEntry.getDeleteLabelImages())));
                            return;
                        case MERGE_LABEL:
                            carMarkViewModel.updateCarMarkTypeLive.postValue(new Pair(RxViewModel.State.SUCCESS, new CarMarkViewModel.TypedArg(updateCarMarkType, updateCarMarkEntry.getMerges())));
                            return;
                        // An update type outside the five listed ones posts nothing, so observers
                        // get no SUCCESS or ERROR for it.
                        default:
                            return;
                    }
                }
            default:
                // The default branch forwards the server result of saving a rocker point: it
                // always logs the result code, then hands the code, the message and the point's
                // coordinate to the device callback.
                WebrtcPlayerWrap webrtcPlayerWrap = (WebrtcPlayerWrap) this.owner;
                IDeviceClient.Callback2 deviceCallback = (IDeviceClient.Callback2) this.firstArg;
                SaveRockerData saveRocker = (SaveRockerData) this.secondArg;
                BaseResponse baseResponse2 = (BaseResponse) obj;
                Intrinsics.checkNotNullParameter(webrtcPlayerWrap, "this$0");
                Intrinsics.checkNotNullParameter(saveRocker, "$saveRocker");
                Intrinsics.checkNotNullParameter(baseResponse2, "baseResponse");
                LogUtils.d(webrtcPlayerWrap.getTAG(), Intrinsics.stringPlus("======addPreLocationPoint===saveRocker===suc:", Integer.valueOf(baseResponse2.getResult())));
                // The device callback may be null, and then the response is only logged; the
                // message gets a non-null check first because ResponseStatus is built from it.
                if (deviceCallback != null) {
                    int result = baseResponse2.getResult();
                    String msg = baseResponse2.getMsg();
                    Intrinsics.checkNotNullExpressionValue(msg, "baseResponse.msg");
                    deviceCallback.onResult(new IDeviceClient.ResponseStatus(result, msg), saveRocker.getCoordinate());
                    return;
                }
                return;
            // Handles the server reply to deleting a preset location, with the adapter as owner,
            // the device as firstArg and the delete entry as secondArg.
            case 2:
                PreLocationAdapter preLocationAdapter = (PreLocationAdapter) this.owner;
                DeviceBean deviceBean = (DeviceBean) this.firstArg;
                CommonPreLocationEntry commonPreLocationEntry = (CommonPreLocationEntry) this.secondArg;
                BaseResponse baseResponse3 = (BaseResponse) obj;
                preLocationAdapter.getClass();
                // A negative result leaves the local preset data in place and reports a
                // server_delete_failure reason that carries the numeric result, for example
                // "server_delete_failure:response=-1".
                if (baseResponse3.getResult() < 0) {
                    VideoPlayer videoPlayer = preLocationAdapter.player;
                    if (videoPlayer == null || !videoPlayer.isFullScreen()) {
                        z2 = false;
                    }
                    preLocationAdapter.reportPreLocationFailure(z2, false, new StringBuilder("server_delete_failure:response=").append(baseResponse3.getResult()).toString());
                    return;
                }
                // On success the point is removed from the RockerControlManager cache under the
                // device serial number and the entry's pointId, so the local list stays in step
                // with the server.
                ToastUtils.showShort(com.ai.addxvideo.R.string.position_deleted);
                RockerControlManager.getInstance().removeProLocationData(deviceBean.getSerialNumber(), commonPreLocationEntry.pointId);
                VideoPlayer videoPlayer2 = preLocationAdapter.player;
                if (videoPlayer2 != null && videoPlayer2.isFullScreen()) {
                    z = true;
                }
                // The success report passes true as the second flag and null as the reason, while
                // the failure path above passes false and a reason string.
                preLocationAdapter.reportPreLocationFailure(z, true, null);
                return;
        }
    }

    @Override
    public final void completed(Bitmap bitmap) {
        String str = PreLocationAdapter.tempPicturePath;
        // Called with a snapshot from the video player; the adapter is owner, the player is
        // firstArg and the device is secondArg, and the caseId is not read.
        PreLocationAdapter preLocationAdapter = (PreLocationAdapter) this.owner;
        preLocationAdapter.getClass();
        VideoPlayer videoPlayer = (VideoPlayer) this.firstArg;
        DeviceBean deviceBean = (DeviceBean) this.secondArg;
        try {
            // A null snapshot shows a toast and reports failure with a fixed reason, and no file
            // is written and no dialog opens.
            if (bitmap == null) {
                ToastUtils.showShort(com.ai.addxvideo.R.string.failed_to_add_location);
                preLocationAdapter.reportPreLocationOutcome(videoPlayer.isFullScreen(), false, "shot bitmap=null");
                return;
            }
            LogUtils.d(BaseQuickAdapter.TAG, "saveAndCompressBitmap--------begin");
            // The compressed copy goes to the shared tempPicturePath, so each new snapshot
            // overwrites the file saved for the last one.
            BitmapUtils.saveAndCompressBitmap(bitmap, 320.0f, 180.0f, PreLocationAdapter.tempPicturePath);
            LogUtils.d(BaseQuickAdapter.TAG, "showAddPreLocationDialog--------begin");
            // The dialog shows the original, uncompressed bitmap wrapped in a drawable, not the
            // file just written.
            preLocationAdapter.showAddLocationDialog(videoPlayer, deviceBean, new BitmapDrawable(bitmap));
            LogUtils.d(BaseQuickAdapter.TAG, "showAddPreLocationDialog--------end");
        } catch (Exception e) {
            // Any exception from saving or showing the dialog is reported with its message
            // appended to the reason, so one failed attempt does not end the call.
            ToastUtils.showShort(com.ai.addxvideo.R.string.failed_to_add_location);
            preLocationAdapter.reportPreLocationOutcome(videoPlayer.isFullScreen(), false, new StringBuilder("shot bitmap exception:").append(e.getMessage()).toString());
        }
    }

    @Override
    public final void OnDragTouch(int i) {
        // Starts a manual drag of the touched room row; hasSorted is set before the drag even
        // starts, so touching the handle alone marks the order as changed.
        RoomManagementActivity roomManagementActivity = (RoomManagementActivity) this.owner;
        RoomItemTouchCallback roomItemTouchCallback = (RoomItemTouchCallback) this.firstArg;
        ItemTouchHelper itemTouchHelper = (ItemTouchHelper) this.secondArg;
        roomManagementActivity.hasSorted = true;
        roomItemTouchCallback.setEnable(true);
        // findViewHolderForAdapterPosition returns null when no view is bound for that position,
        // and then the touch callback stays enabled but no drag starts.
        RecyclerView.ViewHolder findViewHolderForAdapterPosition = roomManagementActivity.mRecyclerView.findViewHolderForAdapterPosition(i);
        if (findViewHolderForAdapterPosition != null) {
            itemTouchHelper.startDrag(findViewHolderForAdapterPosition);
        }
    }

    @Override
    public final void onFinish() {
        // As in call(), the default label sits before case 9 and does not catch it; caseIds other
        // than 4, 7 and 9 run the chart query.
        switch (this.caseId) {
            case 4:
                UserManagePresenter userManagePresenter = (UserManagePresenter) this.owner;
                String str = (String) this.firstArg;
                String str2 = (String) this.secondArg;
                // A cancelled presenter sends no login request, so a finish that arrives after
                // cancelling does nothing.
                if (!userManagePresenter.isCancel()) {
                    // Reports an event with a fixed code and the account string, then writes the
                    // same fixed message to the persistent log and the debug log.
                    EventReporter.INSTANCE.eventAppOptException("200109", str, "\u70b9\u51fb\u767b\u5f55 \u53d1\u9001\u767b\u5f55\u8bf7\u6c42");
                    LogWriter.getInstance().addAndSaveLog("\u70b9\u51fb\u767b\u5f55 \u53d1\u9001\u767b\u5f55\u8bf7\u6c42");
                    AppLog.d("\u70b9\u51fb\u767b\u5f55 \u53d1\u9001\u767b\u5f55\u8bf7\u6c42");
                    // The LoginListener gets the presenter and the account string, so the login
                    // outcome is delivered back to this presenter.
                    AccountManager.getInstance().loginUser(str, str2, new LoginListener(userManagePresenter, str));
                    return;
                }
                return;
            case 7:
                DeviceControlPresenter deviceControlPresenter = (DeviceControlPresenter) this.owner;
                LightGroupItem lightGroupItem = (LightGroupItem) this.firstArg;
                com.evvera.iot.bean.result.DeviceBean deviceBean = (com.evvera.iot.bean.result.DeviceBean) this.secondArg;
                LightGroupDesiredBean lightGroupDesiredBean = deviceControlPresenter.pendingGroupLightBean;
                // Acts only when a group-light request is pending and its request id equals the
                // item's, so a finish for an older or other request is ignored and its listener
                // and timeout are left alone.
                if (lightGroupDesiredBean != null && TextUtils.equals(lightGroupDesiredBean.getRequestId(), lightGroupItem.getRequestId())) {
                    // Taken into a local before the reset calls run, so the view receives the bean
                    // that matched, even if those calls change the field.
                    LightGroupDesiredBean lightGroupDesiredBean2 = deviceControlPresenter.pendingGroupLightBean;
                    deviceControlPresenter.groupInfoIdle = true;
                    deviceControlPresenter.removeMQTTListener(deviceControlPresenter.groupLightListener);
                    deviceControlPresenter.groupLightListener = null;
                    deviceControlPresenter.clearGroupRequestState();
                    deviceControlPresenter.cancelGroupInfoTimeout();
                    // All listener, request and timeout state is reset before this check, so it is
                    // cleared even when no view is attached to receive the success.
                    if (deviceControlPresenter.getView() != null) {
                        deviceControlPresenter.getView().onChangeGroupInfoSuccess(lightGroupDesiredBean2, deviceBean);
                        return;
                    }
                    return;
                }
                return;
            default:
                ((TempHumidityChartPresenter) this.owner).queryChartData((HouseBean) this.firstArg, (com.evvera.iot.bean.result.DeviceBean) this.secondArg);
                return;
            // Sends a mode change for the user's stations, with the station list as firstArg and
            // the mode string as secondArg.
            case 9:
                MainPresenter mainPresenter = (MainPresenter) this.owner;
                List<BaseStationBean> list = (List) this.firstArg;
                String str3 = (String) this.secondArg;
                mainPresenter.getClass();
                String userIdCode = AccountManager.getInstance().getAccountInfo().getUserIdCode();
                // Without a user id code the change fails at once with a connection-error message
                // and no countdown is scheduled.
                if (CheckUtils.isEmpty(userIdCode)) {
                    mainPresenter.notifyUpdateModesFailed(WeApplication.getContext().getString(R.string.sever_connection_error));
                } else if (!CheckUtils.isEmpty(list)) {
                    // Only the first station in the list receives the shadow update, even when the
                    // list holds several.
                    String stationSn = list.get(0).getStationSn();
                    // Cleared before sending so that the countdown can tell whether a mode event
                    // arrived after this request.
                    mainPresenter.modeEventReceived = false;
                    try {
                        ModeDesiredBean modeDesiredBean = new ModeDesiredBean();
                        // The shadow field reads "appMode" while the shadow name passed below is
                        // "appmode"; both are kept exactly as written.
                        modeDesiredBean.setShadow("appMode");
                        modeDesiredBean.setStationSN(stationSn);
                        modeDesiredBean.setUserId(userIdCode);
                        modeDesiredBean.setMode(str3);
                        UpdateDeviceInfo updateDeviceInfo = new UpdateDeviceInfo();
                        updateDeviceInfo.setState(new StateBean(modeDesiredBean));
                        IotShadowClient.newClient().updateThingShadow(stationSn, "appmode", updateDeviceInfo, new FailureResetCallback(mainPresenter));
                    } catch (Exception e) {
                        // Exceptions while building or sending the update are only printed, and
                        // the countdown below is still scheduled.
                        e.printStackTrace();
                    }
                    // The task is stored in countdownTask so it can be found after posting;
                    // postDelayed takes milliseconds, so it runs after 60 seconds if nothing
                    // removes it first.
                    ChangeModeTask changeModeTask = new ChangeModeTask(mainPresenter, 0);
                    mainPresenter.countDownTask = changeModeTask;
                    mainPresenter.mHandler.postDelayed(changeModeTask, 60000L);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onFinish(Object obj) {
        // Checks whether a station's firmware meets the version listed for a device type; the map
        // passed in is read as device type to version string.
        StationOtaPresenter stationOtaPresenter = (StationOtaPresenter) this.owner;
        AddDeviceItem addDeviceItem = (AddDeviceItem) this.firstArg;
        BaseStationBean baseStationBean = (BaseStationBean) this.secondArg;
        Map map = (Map) obj;
        // A missing map or missing station shadow skips the check and the device counts as
        // checked.
        if (map != null && stationOtaPresenter.stationShadow != null) {
            String str = (String) map.get(addDeviceItem.getType());
            // A device type with no entry or an empty version in the map also counts as checked.
            if (CheckUtils.isEmpty(str)) {
                stationOtaPresenter.notifyVersionChecked(addDeviceItem);
                return;
            } else if (!StationControlManager.isV1LessThanV2(stationOtaPresenter.stationShadow.getSw(), str)) {
                stationOtaPresenter.notifyVersionChecked(addDeviceItem);
                return;
            } else if (stationOtaPresenter.getView() != null) {
                stationOtaPresenter.getView().onCheckSBS50VersionFailed(baseStationBean);
                return;
            } else {
                return;
            }
        }
        stationOtaPresenter.notifyVersionChecked(addDeviceItem);
    }

    @Override
    public final void onDesClick() {
        // Dismisses the dialog first, then shows the code description for the stored code with
        // no station.
        UserEditActivity userEditActivity = (UserEditActivity) this.owner;
        ChangeCodeDialog changeCodeDialog = (ChangeCodeDialog) this.firstArg;
        String code = (String) this.secondArg;
        int i = UserEditActivity.DEFAULT_FLAG;
        userEditActivity.getClass();
        changeCodeDialog.dismiss();
        userEditActivity.showKeyCodeDesDialog(code, null);
    }

    @Override
    public final void onRightClick() {
        switch (this.caseId) {
            case 5:
                // Cases 5 and 6 make the same waterMute call with the fixed "2" argument and
                // differ only in which fragment's presenter receives it.
                BaseFragment houseDevicesFragment = (HouseDevicesFragment) this.owner;
                ((DeviceControlContract) houseDevicesFragment.presenter).waterMute((HouseBean) this.firstArg, (com.evvera.iot.bean.result.DeviceBean) this.secondArg, "2");
                return;
            case 6:
                BaseFragment houseRoomsFragment = (HouseRoomsFragment) this.owner;
                ((DeviceControlContract) houseRoomsFragment.presenter).waterMute((HouseBean) this.firstArg, (com.evvera.iot.bean.result.DeviceBean) this.secondArg, "2");
                return;
            // Any other caseId opens the change-code dialog for the stored code string and
            // station.
            default:
                UserEditActivity userEditActivity = (UserEditActivity) this.owner;
                String str = (String) this.firstArg;
                BaseStationBean baseStationBean = (BaseStationBean) this.secondArg;
                int i = UserEditActivity.DEFAULT_FLAG;
                userEditActivity.showChangeCodeDialog(str, baseStationBean);
                return;
        }
    }

    @Override
    public final void onRightClick(String str) {
        // Receives the code typed in the dialog; the dialog is always dismissed, even when nothing
        // changes.
        UserEditActivity userEditActivity = (UserEditActivity) this.owner;
        ChangeCodeDialog changeCodeDialog = (ChangeCodeDialog) this.firstArg;
        BaseStationBean baseStationBean = (BaseStationBean) this.secondArg;
        int i = UserEditActivity.DEFAULT_FLAG;
        userEditActivity.getClass();
        changeCodeDialog.dismiss();
        // Entering the same code as the current one does nothing more, so the save button stays in
        // its current state.
        if (str.equals(userEditActivity.shareItem.getKpdCode())) {
            return;
        }
        // A new code is written to shareItem and the save button is enabled, so the change
        // persists only when the user saves.
        userEditActivity.shareItem.setKpdCode(str);
        userEditActivity.hideAccessCode();
        userEditActivity.mTopSaveTv.setEnabled(true);
        // A null station adds no station selection, and the code change still stands.
        if (baseStationBean != null) {
            userEditActivity.addSelectedStation(baseStationBean);
        }
    }

    @Override
    public final void onUpdateResult(StationUpdateTopicResult stationUpdateTopicResult) {
        // Maps a station update message to the OTA outcome for the stored station and version
        // strings.
        MainPresenter mainPresenter = (MainPresenter) this.owner;
        String str = (String) this.firstArg;
        String str2 = (String) this.secondArg;
        mainPresenter.getClass();
        // Success is reported with the fixed status "SUCCEEDED", failure passes the raw status
        // through to finishOta, and any other status is treated as reboot progress.
        if (StationOTAStatus.isSuccess(stationUpdateTopicResult.getStatus())) {
            mainPresenter.finishOta(str, "SUCCEEDED", str2);
        } else if (StationOTAStatus.isFailed(stationUpdateTopicResult.getStatus())) {
            mainPresenter.finishOta(str, stationUpdateTopicResult.getStatus(), str2);
        } else {
            mainPresenter.notifyOtaProgress(str, "REBOOT");
        }
    }

    @Override // SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Runs inside the guard's critical section: the stored scheduler stores the event for the
        // transport context and schedules its upload; errors are not reported anywhere.
        ((DefaultScheduler) this.owner).schedule((TransportContext) this.firstArg, (EventInternal) this.secondArg, error -> { });
        return null;
    }
}
