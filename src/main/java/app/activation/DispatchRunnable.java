/*
 * Runs one of 29 small deferred tasks, each picked by an integer type and applied to a target
 * object of the class that task expects. Callers build an instance with a target and type, then
 * hand it to a thread, handler or UI queue, where run() casts the target and does that branch's
 * work. Most branches are short UI callbacks: collapsing bottom sheets, dismissing loading
 * dialogs, or reporting a timeout or connection failure to a presenter. The large branches query
 * alarm device shadows and connect MQTT for every house, or load station, house and room names for
 * an alarm screen before redrawing it on the UI thread.
 */
package app.activation;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.event.PrepareAlarmEvent;
import com.evvera.iot.bean.event.WaterAlarmEvent;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.type.RegionType;
import com.evvera.iot.dialog.SBS50ListenerTestDialog;
import com.evvera.iot.dialog.StationLoadingDialog;
import com.evvera.iot.dialog.VolumeDialog;
import com.evvera.iot.module.ipc.content.PirVideoActivity;
import com.evvera.iot.module.light.content.SBS50LightGroupScheduleActivity;
import com.evvera.iot.module.light.content.SBS50LightScheduleActivity;
import com.evvera.iot.module.main.content.AlarmSC07Activity;
import com.evvera.iot.module.main.content.AlarmSmokeActivity;
import com.evvera.iot.module.main.content.MainPersonalFragment;
import com.evvera.iot.module.scan.content.BluetoothConfigureActivity;
import com.evvera.iot.module.scan.content.BluetoothSearchActivity;
import com.evvera.iot.module.scan.content.BtSearchWiFiSetActivity;
import com.evvera.iot.module.scan.content.SmokeConfigureActivity;
import com.evvera.iot.module.setting.device.content.CoSmokePeakActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.account.DeviceTypes;
import app.account.IotShadowClient;
import app.alarm3.AccountDataStore;
import app.alarm3.AlarmMonitor;
import app.alarm3.HouseAlarmQueryCallback;
import app.alarm3.HouseMqttConnectCallback;
import app.alarm3.HouseSmokeCallback;
import app.alarm3.PostLoginCallback;
import app.alarm3.SmokeAlarmCallback;
import app.alarm3.StationShadowCallback;
import app.alarm3.TopicManager;
import app.house.HouseRepository;
import app.house.RegionRequester;
import app.house.RoomRepository;
import app.house.StationRepository;
import app.iot.topic.MqttConnectParams;
import app.light.LightPresenterImpl;
import app.light.LightGroupSchedulePresenter;
import app.light.ScheduleEditPresenterImpl;
import app.light.SignalTestPresenter;
import app.log.AppLog;
import app.mqtt.MqttManager;
import app.security2.DrivewayMutePresenter;
import app.security2.LaterHintView;
import app.security2.DrivewayMuteView;
import app.security2.MuteTimeoutPresenter;
import app.security2.MuteView;
import app.security2.SecurityHomePresenter;
import app.security2.SmokeAlarmMutePresenter;
import app.security2.RfSmokeMutePresenter;
import app.security2.TempHumidityMutePresenter;
import app.security2.XH02MMutePresenter;
import app.security2.WaterMutePresenter;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;
import blufi.espressif.BlufiClient;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

/**
 * Runs one of several deferred tasks on the given target, selected by type.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 28 have their own case, and every other value,
     * negative ones included, falls through to the CoSmokePeakActivity branch.
     */
    public final int type;
    /**
     * Must be an instance of the class that the chosen type's branch casts to, or run() throws
     * ClassCastException before doing any work.
     */
    public final Object target;

    public DispatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case casts the target, does its work and returns, so exactly one task runs per
        // call.
        switch (this.type) {
            case 0:
                SBS50ListenerTestDialog sBS50ListenerTestDialog = (SBS50ListenerTestDialog) this.target;
                int companion = SBS50ListenerTestDialog.Companion;
                // Collapses the dialog's bottom sheet through its behavior.
                sBS50ListenerTestDialog.getBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
                return;
            case 1:
                StationLoadingDialog stationLoadingDialog = (StationLoadingDialog) this.target;
                int companion2 = StationLoadingDialog.Companion;
                stationLoadingDialog.getBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
                return;
            case 2:
                VolumeDialog volumeDialog = (VolumeDialog) this.target;
                // Passes the dialog's own stored volume and widgets back into updateProgressLabel, so
                // the view is redrawn from the state the dialog already holds.
                volumeDialog.updateProgressLabel(volumeDialog.volume, volumeDialog.seekBar, volumeDialog.seekProgressTv);
                return;
            case 3:
                AlarmMonitor alarmMonitor = (AlarmMonitor) this.target;
                Objects.requireNonNull(alarmMonitor);
                // These flags are static, so clearing them resets the check state for every
                // AlarmMonitor, not just this one.
                AlarmMonitor.sosAlarmChecked = false;
                AlarmMonitor.alarmChecked = false;
                // Iterates over a copy, so the loops below see a fixed set of houses even if
                // houseTopicList changes while queries are being issued.
                List<HouseBean> houseList = new ArrayList<>(alarmMonitor.houseTopicList);
                AppLog.d("subscribeAndCheckHouseAlarm   :  " + new Gson().toJson(houseList));
                if (!AlarmMonitor.sosAlarmChecked) {
                    for (HouseBean house : houseList) {
                        String meshRegion = house.getMqttRegion();
                        // Stations are looked up in houseTopicMap by house ID; a house with a
                        // missing or empty list is skipped, although it still gets an MQTT
                        // connection in the loop below.
                        List<BaseStationBean> stations = (List<BaseStationBean>) alarmMonitor.houseTopicMap.get(house.getHouseId());
                        if (CheckUtils.isEmpty(stations)) {
                            continue;
                        }
                        for (BaseStationBean station : stations) {
                            AppLog.d("HouseAlarmManage 查询其他房屋的safeAlarm和SOSPush");
                            // Routing by category: smoke WiFi and SBS50 smoke WiFi query the
                            // current house's main page shadow; CoSmoke WiFi and SC07 query this
                            // house's 2nd_mainpage shadow; SBS50 stations go through
                            // queryMainPageDevices; all other stations get two shadow queries by
                            // serial number.
                            if (DeviceTypes.isSmokeWiFi(station.getCategory()) || DeviceTypes.isSBS50SmokeWiFi(station.getCategory())) {
                                // The shadow is read for the account's current house, not the
                                // house in the loop, but the region still comes from the loop's
                                // house; nothing is queried if there is no current house.
                                HouseBean houseBean = AccountDataStore.getInstance().getCurrentHouse();
                                if (houseBean != null) {
                                    AppLog.d("主动查询WIFI烟感主页影子...");
                                    IotShadowClient.newClient(meshRegion).getThingShadow(houseBean.getHouseId(), "mainpage", new SmokeAlarmCallback());
                                }
                            } else {
                                if (!DeviceTypes.isCoSmokeWiFi(station.getCategory()) && !DeviceTypes.isDeviceWifiSC07(station.getCategory())) {
                                    // One client per station, built for the house's MQTT region
                                    // and shared by both queries below.
                                    IotShadowClient client = IotShadowClient.newClient(meshRegion);
                                    if (DeviceTypes.isSBS50Station(station.getCategory())) {
                                        alarmMonitor.queryMainPageDevices(client, station);
                                    } else {
                                        String stationSn = station.getStationSn();
                                        // The safealarm query and the mainpage query are sent back
                                        // to back without waiting for each other; each callback
                                        // gets the monitor and station so it can act on its own
                                        // result.
                                        client.getThingShadow(stationSn, "safealarm", new HouseAlarmQueryCallback(alarmMonitor, meshRegion, client, station));
                                        client.getThingShadow(station.getStationSn(), "mainpage", new StationShadowCallback(alarmMonitor, station, meshRegion));
                                    }
                                } else {
                                    AppLog.d("主动查询WIFICoSmoke烟感主页影子...");
                                    // Keyed by house ID rather than station serial, so a house
                                    // holding several such stations sends the same query once per
                                    // station.
                                    IotShadowClient.newClient(meshRegion).getThingShadow(house.getHouseId(), "2nd_mainpage", new HouseSmokeCallback(house));
                                }
                            }
                        }
                    }
                    // Set only after every house has been walked.
                    AlarmMonitor.sosAlarmChecked = true;
                }
                // Runs for every house in the snapshot, whatever the flag: each house connects
                // with its own region and server, and the callback keeps the monitor and house for
                // when the connection completes.
                for (HouseBean house2 : houseList) {
                    MqttConnectParams params = new MqttConnectParams(house2.getMqttRegion(), house2.getMqttServer());
                    AppLog.d(String.format("测试MQTT (%s)准备连接MQTT: %s", house2.getMqttRegion(), house2.getHouseName()));
                    MqttManager.getInstance().connectMQTT(params, new HouseMqttConnectCallback(alarmMonitor, house2));
                    // Shared houses also get a subscription through subscribeShareDelete, on top
                    // of the connection above.
                    if (HouseRepository.isShareHouse(house2.getHouseOrigin())) {
                        alarmMonitor.subscribeShareDelete(house2);
                    }
                }
                return;
            case 4:
                PrepareAlarmEvent event = (PrepareAlarmEvent) this.target;
                // Posted on the default EventBus, so it reaches whatever subscribers are
                // registered for this event type at the time run() executes.
                EventBus.getDefault().post(event);
                return;
            case 5:
                WaterAlarmEvent event2 = (WaterAlarmEvent) this.target;
                EventBus.getDefault().post(event2);
                return;
            case 6:
                TopicManager topicManager = (TopicManager) this.target;
                TopicManager instance = TopicManager.instance;
                Objects.requireNonNull(topicManager);
                String region = RegionType.getDefMqttRegion();
                // The server address comes from a local lookup for the default region, not from
                // any house.
                String server = RegionRequester.queryMqttServerLocal(region);
                MqttConnectParams params2 = new MqttConnectParams(region, server);
                // PostLoginCallback holds the TopicManager so the connection result can be handled
                // there.
                MqttManager.getInstance().connectMQTT(params2, new PostLoginCallback(topicManager));
                return;
            case 7:
                BaseDialog baseDialog = ((PirVideoActivity) this.target).downloadDialog;
                // The download dialog may never have been created, so it is dismissed only when
                // present.
                if (baseDialog != null) {
                    baseDialog.dismiss();
                    return;
                }
                return;
            case 8:
                SBS50LightGroupScheduleActivity sBS50LightGroupScheduleActivity = (SBS50LightGroupScheduleActivity) this.target;
                int companion3 = SBS50LightGroupScheduleActivity.Companion;
                sBS50LightGroupScheduleActivity.loadSchedules();
                return;
            case 9:
                SBS50LightScheduleActivity sBS50LightScheduleActivity = (SBS50LightScheduleActivity) this.target;
                int companion4 = SBS50LightScheduleActivity.DEFAULT_INDEX;
                sBS50LightScheduleActivity.loadScheduleList();
                return;
            case 10:
                ((LightPresenterImpl) this.target).showChangeFailure(ResourceUtils.getStringById(R.string.sever_connection_error));
                return;
            case 11:
                LightGroupSchedulePresenter lightGroupSchedulePresenter = (LightGroupSchedulePresenter) this.target;
                Objects.requireNonNull(lightGroupSchedulePresenter);
                // Uses the not-disturb failure text here, while most other failure branches use
                // the server connection error text.
                lightGroupSchedulePresenter.changeScheduleFailed(ResourceUtils.getStringById(R.string.toast_not_disturb_fail));
                return;
            case 12:
                ScheduleEditPresenterImpl scheduleEditPresenterImpl = (ScheduleEditPresenterImpl) this.target;
                Objects.requireNonNull(scheduleEditPresenterImpl);
                scheduleEditPresenterImpl.showChangeError(ResourceUtils.getStringById(R.string.sever_connection_error));
                return;
            case 13:
                SignalTestPresenter signalTestPresenter = (SignalTestPresenter) this.target;
                Objects.requireNonNull(signalTestPresenter);
                signalTestPresenter.failSignalTest(ResourceUtils.getStringById(R.string.toast_not_disturb_fail));
                return;
            case 14:
                AlarmSC07Activity sc07Activity = (AlarmSC07Activity) this.target;
                // Marked loaded before the lookups, so the flag is true even when no station
                // matches.
                sc07Activity.localDataLoaded = true;
                // Station found by serial number and device type; if none matches, the name fields
                // keep their current values.
                BaseStationBean curStation = StationRepository.queryStationBySn(sc07Activity.stationSn, sc07Activity.deviceType);
                if (curStation != null) {
                    sc07Activity.house = HouseRepository.queryHouseById(curStation.getHouseId());
                    AppLog.d("ALARM mHouseBean" + new Gson().toJson(sc07Activity.house));
                    HouseBean houseBean2 = sc07Activity.house;
                    // The house name is copied only when the house lookup succeeds.
                    if (houseBean2 != null) {
                        sc07Activity.houseName = houseBean2.getHouseName();
                    }
                    sc07Activity.deviceName = curStation.getStationName();
                    String roomName = RoomRepository.queryName(curStation.getRoomId());
                    // The room name is replaced only by a non-empty result, so an unknown room
                    // keeps the activity's existing value.
                    if (CheckUtils.isNotEmpty(roomName)) {
                        sc07Activity.roomName = roomName;
                    }
                }
                // The view update is posted to the UI thread because the lookups above may run on
                // another thread; curStation may be null, and mode 0 selects the SC07 variant.
                sc07Activity.runOnUiThread(new app.alarm.callback.DispatchRunnable(sc07Activity, curStation, 0));
                return;
            case 15:
                AlarmSmokeActivity smokeActivity = (AlarmSmokeActivity) this.target;
                // Same flow as the SC07 branch, but fills locationName and deviceName and posts
                // with mode 1.
                smokeActivity.dataLoaded = true;
                BaseStationBean curStation2 = StationRepository.queryStationBySn(smokeActivity.stationSn, smokeActivity.deviceType);
                if (curStation2 != null) {
                    smokeActivity.house = HouseRepository.queryHouseById(curStation2.getHouseId());
                    AppLog.d("ALARM mHouseBean" + new Gson().toJson(smokeActivity.house));
                    HouseBean houseBean3 = smokeActivity.house;
                    if (houseBean3 != null) {
                        smokeActivity.locationName = houseBean3.getHouseName();
                    }
                    smokeActivity.deviceName = curStation2.getStationName();
                    String roomName2 = RoomRepository.queryName(curStation2.getRoomId());
                    if (CheckUtils.isNotEmpty(roomName2)) {
                        smokeActivity.roomName = roomName2;
                    }
                }
                smokeActivity.runOnUiThread(new app.alarm.callback.DispatchRunnable(smokeActivity, curStation2, 1));
                return;
            case 16:
                ((MainPersonalFragment) this.target).dismissLoadingDialog();
                return;
            case 17:
                DrivewayMutePresenter drivewayMutePresenter = (DrivewayMutePresenter) this.target;
                // Loading is hidden first, so the spinner goes away even when no view is attached.
                drivewayMutePresenter.hideLoading();
                // With no attached view the timeout is absorbed silently.
                if (drivewayMutePresenter.getView() != null) {
                    ((LaterHintView) drivewayMutePresenter.getView()).onLaterFailure("driveway time out");
                    return;
                }
                return;
            case 18:
                MuteTimeoutPresenter muteTimeoutPresenter = (MuteTimeoutPresenter) this.target;
                Objects.requireNonNull(muteTimeoutPresenter);
                muteTimeoutPresenter.handleMuteError(ResourceUtils.getStringById(R.string.sever_connection_error));
                return;
            case 19:
                SecurityHomePresenter securityHomePresenter = (SecurityHomePresenter) this.target;
                // Acts only while the presenter is not initialized; otherwise the task does
                // nothing.
                if (!securityHomePresenter.isInitialized) {
                    AppLog.d("fcm token: empty");
                    securityHomePresenter.unregisterPush2();
                    return;
                }
                return;
            case 20:
                SmokeAlarmMutePresenter smokeAlarmMutePresenter = (SmokeAlarmMutePresenter) this.target;
                Objects.requireNonNull(smokeAlarmMutePresenter);
                smokeAlarmMutePresenter.failSmokeMute(WeApplication.getContext().getString(R.string.sever_connection_error), true);
                return;
            case 21:
                RfSmokeMutePresenter rfSmokeMutePresenter = (RfSmokeMutePresenter) this.target;
                // The pending mute timeout is cancelled before the failure is reported.
                rfSmokeMutePresenter.cancelMuteTimeout();
                rfSmokeMutePresenter.failMute(WeApplication.getContext().getString(R.string.sever_connection_error), true);
                return;
            case 22:
                TempHumidityMutePresenter tempHumidityMutePresenter = (TempHumidityMutePresenter) this.target;
                tempHumidityMutePresenter.hideLoading();
                if (tempHumidityMutePresenter.getView() != null) {
                    ((MuteView) tempHumidityMutePresenter.getView()).onMuteFailure("");
                    return;
                }
                return;
            case 23:
                WaterMutePresenter waterMutePresenter = (WaterMutePresenter) this.target;
                waterMutePresenter.hideLoading();
                if (waterMutePresenter.getView() != null) {
                    ((DrivewayMuteView) waterMutePresenter.getView()).onLaterFailure(" onWaterStatus time out");
                    return;
                }
                return;
            case 24:
                XH02MMutePresenter xH02MMutePresenter = (XH02MMutePresenter) this.target;
                Objects.requireNonNull(xH02MMutePresenter);
                xH02MMutePresenter.notifyMuteFailed(ResourceUtils.getStringById(R.string.sever_connection_error));
                return;
            case 25:
                BluetoothConfigureActivity bluetoothConfigureActivity = (BluetoothConfigureActivity) this.target;
                int companion5 = BluetoothConfigureActivity.Companion;
                bluetoothConfigureActivity.startRebootCountdown();
                return;
            case 26:
                BluetoothSearchActivity bluetoothSearchActivity = (BluetoothSearchActivity) this.target;
                int companion6 = BluetoothSearchActivity.DEFAULT_STATUS;
                Objects.requireNonNull(bluetoothSearchActivity);
                AppLog.d("发送加密指令...");
                BlufiClient blufiClient = bluetoothSearchActivity.blufiClient;
                // Security negotiation starts only if a BluFi client exists; otherwise the task
                // does nothing.
                if (blufiClient != null) {
                    blufiClient.negotiateSecurity();
                    return;
                }
                return;
            case 27:
                BtSearchWiFiSetActivity btSearchWiFiSetActivity = (BtSearchWiFiSetActivity) this.target;
                int companion7 = BtSearchWiFiSetActivity.Companion;
                Objects.requireNonNull(btSearchWiFiSetActivity);
                AppLog.d("发送加密指令...");
                BlufiClient blufiClient2 = btSearchWiFiSetActivity.blufiClient;
                if (blufiClient2 != null) {
                    blufiClient2.negotiateSecurity();
                    return;
                }
                return;
            case 28:
                SmokeConfigureActivity smokeConfigureActivity = (SmokeConfigureActivity) this.target;
                int companion8 = SmokeConfigureActivity.INITIAL_STATE;
                smokeConfigureActivity.tickRebootCountdown();
                return;
            default:
                CoSmokePeakActivity peakActivity = (CoSmokePeakActivity) this.target;
                int companion9 = CoSmokePeakActivity.defaultValue;
                // Throws if the activity is null, before any toast is shown.
                Intrinsics.checkNotNullParameter(peakActivity, "this$0");
                ToastUtils.showShortToast(peakActivity.getString(R.string.hint_network_timeout));
                // The loading indicator is hidden after the timeout toast, on every path.
                peakActivity.onHideLoading();
                return;
        }
    }
}
