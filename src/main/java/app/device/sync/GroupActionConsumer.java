/*
 * Handles the success response of many unrelated requests in one class. The branch fixed at
 * construction names the request, receiver holds the object that owns the follow-up (a group
 * service, schedule repository, presenter or model), and the two extras carry the values that
 * request needs. Each branch casts the three fields to its own types, logs the response and checks
 * for a 200 code. It then either updates state and calls a success path, or picks a failure text
 * for the receiver's failure method. Because the casts are unchecked, the caller must pass objects
 * that match the branch.
 */
package app.device.sync;

import app.account.AccountManager;
import app.alarm3.AccountDataStore;
import app.device.SaveStationTask;
import app.device.StationCreatePresenter;
import app.devicesetup.TempHumidityChartPresenter;
import app.house.NotificationRepository;
import app.log.AppLog;
import app.mvp.DisposableHolder;
import app.mvp.FinishWithResultListener;
import app.mvp.ResultCallback;
import app.nightmode.NightModeModel;
import app.security2.AlarmSoundPresenter;
import app.security2.AlarmSoundView;
import app.security2.HistoryPresenter;
import app.util.AppState;
import app.util.CheckUtils;
import app.util.EventReporter;
import app.util.ResourceUtils;
import app.util.ThreadPoolManager;
import com.evvera.iot.ams.bean.LightGroupDesiredBean;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.item.LightScheduleItem;
import com.evvera.iot.bean.result.AlarmSoundResult;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.CreateStationResult;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.QueryAlarmSoundResult;
import com.evvera.iot.bean.result.QueryHistoryMonthListResult;
import com.evvera.iot.bean.result.QueryLightScheduleResult;
import com.evvera.iot.bean.result.QuerySmokeResult;
import com.evvera.iot.bean.result.RequestIdResult;
import com.evvera.iot.bean.result.STHChartResult;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.evvera.iot.module.xp02sm.helper.XP02SMRNightModeItem;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class GroupActionConsumer implements Consumer {
    /**
     * Typed as Object so one class can serve every branch; its real type depends on branch.
     */
    public final Object receiver;
    public final Object firstExtra;
    public final Object secondExtra;
    /**
     * Selects the case in accept; every value above 8 runs the night mode branch.
     */
    public final int branch;

    public GroupActionConsumer(Object receiver, Object firstExtra, Object secondExtra, int branch) {
        this.branch = branch;
        this.receiver = receiver;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
    }

    @Override
    public final void accept(Object o) {
        switch (this.branch) {
            case 0:
                // Each branch casts receiver and the extras to the types it expects; a branch
                // mismatch fails at these casts with a ClassCastException.
                LightGroupService lightGroupService = (LightGroupService) this.receiver;
                ResultCallback resultCallback = (ResultCallback) this.firstExtra;
                DeviceBean deviceBean = (DeviceBean) this.secondExtra;
                RequestIdResult requestIdResult = (RequestIdResult) o;
                AppLog.d("删除智能灯组 result: " + requestIdResult.toString());
                // Only the code is checked; the callback receives the DeviceBean given at
                // construction, not the response.
                if ("200".equals(requestIdResult.getReCode())) {
                    if (resultCallback != null) {
                        resultCallback.onSuccess(deviceBean);
                    }
                } else {
                    String resString = ResourceUtils.getStringById(R.string.toast_not_disturb_fail);
                    // Error code 40500009 swaps the generic failure text for the
                    // text_delete_group_instruction string; any other code keeps the generic one.
                    if ("40500009".equals(requestIdResult.getErrCode())) {
                        resString = ResourceUtils.getStringById(R.string.text_delete_group_instruction);
                    }
                    lightGroupService.reportDeleteFailure(resString, resultCallback);
                }
                break;
            case 1:
                LightGroupService lightGroupService2 = (LightGroupService) this.receiver;
                DeviceBean deviceBean2 = (DeviceBean) this.secondExtra;
                FinishWithResultListener finishWithResultListener = (FinishWithResultListener) this.firstExtra;
                List<DeviceBean> list = (List) o;
                // Each bean in the received list is stamped with the station SN of the DeviceBean
                // passed at construction before the list is reported.
                for (DeviceBean bean : list) {
                    bean.setStationSn(deviceBean2.getStationSn());
                }
                lightGroupService2.reportLightList(list, finishWithResultListener);
                break;
            case 2:
                LightGroupService lightGroupService3 = (LightGroupService) this.receiver;
                LightGroupDesiredBean desiredBean = (LightGroupDesiredBean) this.secondExtra;
                ResultCallback resultCallback2 = (ResultCallback) this.firstExtra;
                RequestIdResult requestIdResult2 = (RequestIdResult) o;
                AppLog.d("设置智能灯组 result: " + requestIdResult2.toString());
                // Failure is either a non-200 code or a null reData, since the request id is read
                // from reData below; the return skips the success path entirely.
                if (!"200".equals(requestIdResult2.getReCode()) || requestIdResult2.getReData() == null) {
                    lightGroupService3.reportChangeFailure(ResourceUtils.getStringById(R.string.tip_set_failed), resultCallback2);
                    return;
                }
                desiredBean.setRequestId(requestIdResult2.getReData().getRequestId());
                if (resultCallback2 != null) {
                    resultCallback2.onSuccess(desiredBean);
                }
                break;
            case 3:
                LightScheduleRepository lightScheduleRepository = (LightScheduleRepository) this.receiver;
                DeviceBean deviceBean3 = (DeviceBean) this.secondExtra;
                ResultCallback resultCallback3 = (ResultCallback) this.firstExtra;
                QueryLightScheduleResult queryLightScheduleResult = (QueryLightScheduleResult) o;
                AppLog.d("查询智能灯日程表请求 result: " + queryLightScheduleResult.toString());
                if (!"200".equals(queryLightScheduleResult.getReCode()) || queryLightScheduleResult.getReData() == null) {
                    // A missing reData counts as failure here too, and is reported with the
                    // connection error text.
                    lightScheduleRepository.notifyQueryScheduleFailure(ResourceUtils.getStringById(R.string.sever_connection_error), resultCallback3);
                    return;
                }
                // handleUTCTime receives the raw schedule list and the device; its output, not the
                // raw list, goes to the callback.
                List<LightScheduleItem> targetSupport = LightScheduleRepository.handleUTCTime(queryLightScheduleResult.getReData().getSchedList(), deviceBean3);
                if (resultCallback3 != null) {
                    resultCallback3.onSuccess(targetSupport);
                }
                break;
            case 4:
                AlarmSoundPresenter alarmSoundPresenter = (AlarmSoundPresenter) this.receiver;
                String soundNotice = (String) this.firstExtra;
                AlarmSoundResult.SoundSets soundSets = (AlarmSoundResult.SoundSets) this.secondExtra;
                QueryAlarmSoundResult queryAlarmSoundResult = (QueryAlarmSoundResult) o;
                AppLog.d("报警声音设置 result: " + queryAlarmSoundResult.toString());
                // With no view attached the response is dropped: neither success nor failure is
                // shown.
                if (alarmSoundPresenter.getView() != null) {
                    if (!"200".equals(queryAlarmSoundResult.getReCode())) {
                        ((AlarmSoundView) alarmSoundPresenter.getView()).onSetAlarmSoundFailure(ResourceUtils.getStringById(R.string.sever_connection_error));
                        return;
                    }
                    // The success object is built from the soundNotice and soundSets given at
                    // construction, not from the response, so the view sees exactly the values
                    // that were sent.
                    AlarmSoundResult alarmSoundResult = new AlarmSoundResult();
                    alarmSoundResult.setSoundNotice(soundNotice);
                    alarmSoundResult.setSoundSets(soundSets);
                    ((AlarmSoundView) alarmSoundPresenter.getView()).onSetAlarmSoundSuccess(alarmSoundResult);
                }
                break;
            case 5:
                HistoryPresenter historyPresenter = (HistoryPresenter) this.receiver;
                HouseBean houseBean = (HouseBean) this.firstExtra;
                String deviceId = (String) this.secondExtra;
                QueryHistoryMonthListResult queryHistoryMonthListResult = (QueryHistoryMonthListResult) o;
                AppLog.d("按月份查询Co历史消息返回 result: " + queryHistoryMonthListResult.toString());
                // On 200 the house id comes from the HouseBean extra and the device id from the
                // string extra, passed together with the response's calendar map.
                if ("200".equals(queryHistoryMonthListResult.getReCode())) {
                    historyPresenter.onMonthQuerySuccess(houseBean.getHouseId(), deviceId, queryHistoryMonthListResult.getCalendarMap());
                    return;
                }
                historyPresenter.onMonthQueryFailed(ResourceUtils.getStringById(R.string.sever_connection_error));
                break;
            case 6:
                StationCreatePresenter stationCreatePresenter = (StationCreatePresenter) this.receiver;
                String deviceType = (String) this.firstExtra;
                String stationSn = (String) this.secondExtra;
                CreateStationResult createStationResult = (CreateStationResult) o;
                AppLog.d("创建基站 CreateStationResult result: " + createStationResult.toString());
                if (!"200".equals(createStationResult.getReCode()) || createStationResult.getReData() == null) {
                    // Code 10300116 selects the tip_device_exist text, and any other failure
                    // selects the server error text. Both paths report the station SN and response
                    // message through EventReporter before returning.
                    if ("10300116".equals(createStationResult.getErrCode())) {
                        stationCreatePresenter.failCreate(WeApplication.getContext().getString(R.string.tip_device_exist));
                        EventReporter.INSTANCE.eventStationAdd(stationSn, createStationResult.getReMsg());
                        return;
                    }
                    stationCreatePresenter.failCreate(ResourceUtils.getStringById(R.string.des_reason_server_error));
                    EventReporter.INSTANCE.eventStationAdd(stationSn, createStationResult.getReMsg());
                    return;
                }
                // The new station is built from reData, with roomName set to AppState.emptyValue
                // and onLine set to 1.
                BaseStationBean station = new BaseStationBean();
                station.setHouseId(createStationResult.getReData().getHouseId());
                station.setRoomId(createStationResult.getReData().getRoomId());
                station.setRoomName(AppState.emptyValue);
                station.setStationId(createStationResult.getReData().getStationId());
                station.setStationSn(createStationResult.getReData().getStationSn());
                station.setStationName(createStationResult.getReData().getStationName());
                station.setOnLine(1);
                ArrayList<BaseStationBean> stations = new ArrayList<BaseStationBean>();
                if (CheckUtils.isNotEmpty(AccountDataStore.getInstance().getMasterList())) {
                    stations.addAll(AccountDataStore.getInstance().getMasterList());
                }
                stations.add(station);
                // The master list is replaced by its stations plus this one. The ArrayList holds
                // this same station reference, so the fields set after this line are set on that
                // same object.
                AccountDataStore.getInstance().setMasterList(stations);
                // Only the first entry of ownUsers becomes the user id; if the list is empty, the
                // user id stays unset.
                if (CheckUtils.isNotEmpty(createStationResult.getReData().getOwnUsers())) {
                    station.setUserId((String) createStationResult.getReData().getOwnUsers().get(0));
                }
                station.setUserName(AccountManager.getInstance().getAccountInfo().getUserLoginId());
                station.setSafeMode("Disarmed");
                // The same deviceType string fills both category and device type.
                station.setCategory(deviceType);
                station.setDeviceType(deviceType);
                // The fully filled station is handed to SaveStationTask through ThreadPoolManager
                // before the creating flag is cleared and the view is notified.
                ThreadPoolManager.getInstance().executeTask(new SaveStationTask(station, 0));
                // The creating flag is cleared and loading hidden only on this success path; the
                // failure returns above call only failCreate and the event report.
                stationCreatePresenter.isCreating = false;
                stationCreatePresenter.hideLoading();
                if (stationCreatePresenter.getView() != null) {
                    stationCreatePresenter.getView().onCreateStationSuccess();
                }
                break;
            case 7:
                NotificationRepository notificationRepository = (NotificationRepository) this.receiver;
                String deviceId2 = (String) this.secondExtra;
                ResultCallback resultCallback4 = (ResultCallback) this.firstExtra;
                QuerySmokeResult querySmokeResult = (QuerySmokeResult) o;
                AppLog.d("查询通知设置 result: " + querySmokeResult.toString());
                // The failure text is the connection error string with the error code appended
                // directly, so a null code puts the literal text null at the end.
                if (!"200".equals(querySmokeResult.getReCode())) {
                    notificationRepository.reportQueryFailure(ResourceUtils.getStringById(R.string.sever_connection_error) + querySmokeResult.getErrCode(), resultCallback4);
                    return;
                }
                ((SmokeSettingsBean) querySmokeResult.getReData()).setDeciceId(deviceId2);
                NotificationRepository.saveNotificationsInBackground((SmokeSettingsBean) querySmokeResult.getReData());
                SmokeSettingsBean reData = (SmokeSettingsBean) querySmokeResult.getReData();
                if (resultCallback4 != null) {
                    resultCallback4.onSuccess(reData);
                }
                break;
            case 8:
                TempHumidityChartPresenter tempHumidityChartPresenter = (TempHumidityChartPresenter) this.receiver;
                HouseBean houseBean2 = (HouseBean) this.firstExtra;
                DeviceBean deviceBean4 = (DeviceBean) this.secondExtra;
                STHChartResult sTHChartResult = (STHChartResult) o;
                AppLog.d("查询温湿度日志 result: " + sTHChartResult);
                if (!"200".equals(sTHChartResult.getReCode())) {
                    tempHumidityChartPresenter.showQueryFailed(ResourceUtils.getStringById(R.string.toast_not_disturb_fail));
                    return;
                }
                // chartData is assigned this page's items, and lastQueryTime the current epoch
                // milliseconds, before the view is updated.
                tempHumidityChartPresenter.chartData = sTHChartResult.getItemData();
                tempHumidityChartPresenter.lastQueryTime = System.currentTimeMillis();
                if (tempHumidityChartPresenter.getView() != null) {
                    tempHumidityChartPresenter.getView().onQueryChartSuccess(sTHChartResult.getItemData());
                }
                // A non-empty nextToken means more data: queryChartData is called again with the
                // same house and device, and querying stays set. Only when the token is empty is
                // querying cleared and onQueryChartFinish sent, so the view gets one success call
                // per page handled here and a single finish.
                if (!CheckUtils.isEmpty(sTHChartResult.getNextToken())) {
                    tempHumidityChartPresenter.queryChartData(houseBean2, deviceBean4);
                    return;
                }
                AppLog.i("测试图表 没有更多的数据了...");
                tempHumidityChartPresenter.querying = false;
                if (tempHumidityChartPresenter.getView() != null) {
                    tempHumidityChartPresenter.getView().onQueryChartFinish();
                }
                break;
            default:
                NightModeModel nightModeModel = (NightModeModel) this.receiver;
                XP02SMRNightModeItem xP02SMRNightModeItem = (XP02SMRNightModeItem) this.secondExtra;
                ResultCallback resultCallback5 = (ResultCallback) this.firstExtra;
                RequestIdResult requestIdResult3 = (RequestIdResult) o;
                AppLog.d("修改夜晚模式请求 result: " + requestIdResult3.toString());
                // Same failure rule as the group change branch: a non-200 code or a missing reData
                // reports tip_set_failed through notifyNetworkError.
                if (!"200".equals(requestIdResult3.getReCode()) || requestIdResult3.getReData() == null) {
                    nightModeModel.notifyNetworkError(ResourceUtils.getStringById(R.string.tip_set_failed), resultCallback5);
                    return;
                }
                // On success the request id is copied onto the night mode item, which is what the
                // callback receives.
                xP02SMRNightModeItem.setRequestId(requestIdResult3.getReData().getRequestId());
                if (resultCallback5 != null) {
                    resultCallback5.onSuccess(xP02SMRNightModeItem);
                }
        }
    }

    // The holder's second argument goes to secondExtra, the third to firstExtra.
    public GroupActionConsumer(DisposableHolder holder, Object secondExtra, Object firstExtra, int branch) {
        // A first argument typed as DisposableHolder selects this overload as the more specific
        // one. As a result, the extras land swapped compared with the same call typed as Object.
        this.branch = branch;
        this.receiver = holder;
        this.secondExtra = secondExtra;
        this.firstExtra = firstExtra;
    }
}
