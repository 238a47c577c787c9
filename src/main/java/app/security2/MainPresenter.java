/*
 * Drives the home screen of the security app. It loads houses, stations, rooms and devices from
 * local storage and the server, queries device shadows, sends security-plan and service requests,
 * and reports each outcome to the bound HomeView while showing or hiding loading. Parallel loads
 * are joined with pairs of AtomicBoolean flags, and static check methods proceed only once both
 * halves are done, after which results are published to AccountDataStore. Safe-mode changes arrive
 * as UpdateModeEvent over EventBus and may run through a main-thread Handler countdown before
 * being applied; MainActivity.isChangingMode is set while updateModes is in flight and cleared by the failure
 * notifiers and by applyModeChange. Station firmware updates subscribe to a topic, arm a
 * two-minute timeout and accept only the first final status.
 */
package app.security2;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.event.CancelAlarmEvent;
import com.evvera.iot.bean.event.UpdateDeviceEvent;
import com.evvera.iot.bean.event.UpdateModeEvent;
import com.evvera.iot.bean.result.AlarmCompareTimeBean;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.ObtainAuthResult;
import com.evvera.iot.bean.result.RoomBean;
import com.evvera.iot.bean.shadow.ModeMainShadowBean;
import com.evvera.iot.bean.topic.StationUpdateTopicResult;
import com.evvera.iot.callback.IQueryModeCallBack;
import com.evvera.iot.callback.IRoomCallBack;
import com.evvera.iot.callback.IStationCallBack;
import com.evvera.iot.module.main.content.MainActivity;
import com.google.gson.Gson;
import com.xsense.security.R;

import aiassistant.ui.DispatchCallback;
import app.account.AccountManager;
import app.account.DeviceTypes;
import app.account.IotShadowClient;
import app.alarm3.AccountDataStore;
import app.alarm3.AlarmMonitor;
import app.alarm3.RequestSigner;
import app.alarm3.TopicManager;
import app.chart.TempSyncTask;
import app.device.mqtt.TopicSubscriber;
import app.house.AppUpdateRequester;
import app.house.DeviceRepository;
import app.house.HouseRepository;
import app.house.PrivacyRequester;
import app.house.RegionRequester;
import app.house.RoomRepository;
import app.house.StationRepository;
import app.iot.topic.MqttPushListenerParams;
import app.log.AppLog;
import app.mqtt.MqttManager;
import app.mvp.BasePresenter;
import app.mvp.ResultCallback;
import app.net.CloudApi;
import app.net.UserSession;
import app.network2.RetrofitManager;
import app.remote.SecurityApi;
import app.util.CheckUtils;
import app.util.MessageListener;
import app.util.NetworkUtils;
import app.util.PreferenceStore;
import app.util.ResourceUtils;
import app.util.ThreadPoolManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class MainPresenter extends BasePresenter<HomeView> implements HomePresenter, MessageListener {

    /**
     * Set to true whenever an UpdateModeEvent arrives; nothing in this class resets it.
     */
    public volatile boolean modeEventReceived;
    /**
     * True while a safe-mode countdown is running; the Handler stops ticking as soon as it reads
     * false, and applyModeChange clears it.
     */
    public volatile boolean mCountdownFlag;
    /**
     * Guards finishOta and notifyOtaProgress so that nothing more is reported after the first
     * final OTA status; reset at the start of updateStationOTA.
     */
    public boolean isOTASuccess;
    /**
     * Generation counter for countdowns: each countdown-starting event is stamped with the
     * incremented value, and queued ticks carrying an older value are dropped.
     */
    public int modeFlag;

    /**
     * Pending OTA timeout posted on mHandler; removed by finishOta and by unBindView.
     */
    public androidx.media3.common.util.d_2 mOTATimeOutRunnable;

    /**
     * Seconds still to show in the current countdown; it counts down to -1, at which point the
     * mode is applied.
     */
    public int currentCountdownSecond;
    public String currentMode;
    /**
     * Stations gathered by the local station query; nulled at the start of queryDeviceAndRoomLocal
     * so a list from an earlier house is not reported again.
     */
    public List<BaseStationBean> stationList;
    /**
     * Removed from mHandler by cancelCountDown when set.
     */
    public ChangeModeTask countDownTask;

    public final HouseRepository houseRepo = new HouseRepository();
    public final RoomRepository roomRepo = new RoomRepository();
    public final DeviceRepository deviceRepo = new DeviceRepository();
    public final AppUpdateRequester appVersionRepo = new AppUpdateRequester();
    public final PrivacyRequester configRepo = new PrivacyRequester();
    /**
     * Join flags for the two local queries: both are cleared before the queries start, and
     * checkLoadingFinish acts only when both are true.
     */
    public final AtomicBoolean localRoomLoadComplete = new AtomicBoolean(false);
    public final AtomicBoolean localDeviceLoadComplete = new AtomicBoolean(false);
    /**
     * Same join for the server device and room queries, tested by checkQueryDeviceAndRoomFinish.
     */
    public final AtomicBoolean serverDeviceRoomLoadComplete = new AtomicBoolean(false);
    public final AtomicBoolean serverRoomLoadComplete = new AtomicBoolean(false);
    public final TempSyncTask tempDataTask = new TempSyncTask();

    /**
     * Main-looper Handler that drives the safe-mode countdown with messages of what 2 carrying the
     * UpdateModeEvent. Each tick shows the remaining seconds, decrements and reposts itself one
     * second later; once the count is below zero the mode is applied. Example: an exit delay of 3
     * shows 3, 2, 1, 0 at 0, 1, 2 and 3 seconds and applies the mode at about 4 seconds.
     */
    @SuppressLint("HandlerLeak")
    public final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                UpdateModeEvent event = (UpdateModeEvent) msg.obj;
                if (!isCancel()) {
                    if (mCountdownFlag) {
                        // A tick whose flag differs from modeFlag belongs to a countdown
                        // superseded by a newer event and is dropped without rescheduling.
                        if (event.getFlag() == modeFlag) {
                            if (currentCountdownSecond < 0) {
                                applyModeChange(event, false);
                            } else {
                                HomeView view = getView();
                                if (view != null) view.onShowChangeModeCountdown(currentMode, currentCountdownSecond);
                                currentCountdownSecond--;
                                Message newMsg = Message.obtain();
                                newMsg.what = 2;
                                newMsg.obj = event;
                                mHandler.sendMessageDelayed(newMsg, 1000);
                            }
                        } else {
                            AppLog.w("倒计时被新的覆盖啦.放弃本次倒计时任务..");
                        }
                    } else {
                        // The countdown was stopped by applyModeChange clearing mCountdownFlag;
                        // MainActivity.isChangingMode is cleared here as on the other completion paths.
                        AppLog.w("切换安防模式倒计时被取消了..");
                        MainActivity.isChangingMode = false;
                    }
                }
            }
        }
    };

    /**
     * Registers for EventBus events such as UpdateModeEvent; unBindView unregisters, so every
     * presenter must be unbound to stop receiving them.
     */
    public MainPresenter(HomeView view) {
        super(view);
        EventBus.getDefault().register(this);
    }

    @Override
    public void queryDeviceAndRoomLocal(HouseBean house) {
        // No house means no query: loading is not shown and the view is not notified.
        if (house == null) return;

        AppLog.d("queryDeviceAndRoomLocal onShowLoading.");
        showLoading();
        // Flags and list are reset before either query starts, so checkLoadingFinish waits for
        // both answers of this round.
        localRoomLoadComplete.set(false);
        localDeviceLoadComplete.set(false);
        stationList = null;

        AppLog.i("查询本地基站: " + house.getHouseName());
        AppLog.i("查询本地基站 houseId: " + house.getHouseId());
        deviceRepo.queryDeviceLocal(house.getHouseId(), new MasterStationCallback(this));

        roomRepo.queryRoomLocal(house.getHouseId(), new RoomLoadCallback(this));
    }

    /**
     * Join point of the local load: does nothing until both flags are set, then hides loading,
     * runs checkNewStationAndSetOnline on each station, publishes the list, even when null, as the
     * master list, and reports failure for a null or empty list and success otherwise.
     */
    public static void checkLoadingFinish(MainPresenter presenter) {
        if (presenter.localDeviceLoadComplete.get() && presenter.localRoomLoadComplete.get()) {
            AppLog.d("checkLoadingFinish onHideLoading.");
            presenter.hideLoading();

            if (CheckUtils.isNotEmpty(presenter.stationList)) {
                for (BaseStationBean station : presenter.stationList) {
                    StationRepository.checkNewStationAndSetOnline(station);
                }
            }

            AccountDataStore.getInstance().setMasterList(presenter.stationList);
            if (CheckUtils.isEmpty(presenter.stationList)) {
                presenter.onQueryDevicesAndRoomsFailed("Base Station is empty.");
            } else {
                presenter.onQueryDevicesAndRoomsSuccess(presenter.stationList);
            }
        }
    }

    private void onQueryDevicesAndRoomsSuccess(List<BaseStationBean> list) {
        AppLog.d("onQueryDevicesAndRoomsSuccess onHideLoading.");
        hideLoading();
        HomeView view = getView();
        if (view != null) view.onQueryDeviceAndRoomLocalSuccess(list);
    }

    private void onQueryDevicesAndRoomsFailed(String errMsg) {
        AppLog.d("onQueryDevicesAndRoomsFailed onHideLoading.");
        hideLoading();
        HomeView view = getView();
        if (view != null) view.onQueryDeviceAndRoomLocalFailed(errMsg);
    }

    @Override
    public void queryDeviceAndRoomServer(HouseBean house) {
        // Loading is shown only while MainActivity.isRefreshingData is false.
        if (!MainActivity.isRefreshingData) {
            AppLog.d("queryDeviceAndRoomServer onShowLoading.");
            showLoading();
        }
        queryServerDeviceAndRoom(house);
    }

    @Override
    public void queryDeviceLocal(HouseBean house) {
        if (house == null) return;

        // Either way the master list is replaced, by an empty list on failure, and both paths end
        // in onQueryDeviceFinish so loading is always hidden.
        deviceRepo.queryDeviceLocal(house.getHouseId(), new IStationCallBack() {
            @Override
            public void onSuccess(List<BaseStationBean> result) {
                AccountDataStore.getInstance().setMasterList(result);
                onQueryDeviceFinish(MainPresenter.this);
            }

            @Override
            public void onFailure(final String error) {
                AccountDataStore.getInstance().setMasterList(new ArrayList<>());
                onQueryDeviceFinish(MainPresenter.this);
            }
        });
    }

    public static void onQueryDeviceFinish(MainPresenter presenter) {
        AppLog.d("onQueryDeviceFinish onHideLoading...");
        presenter.hideLoading();
        HomeView view = presenter.getView();
        if (view != null) view.onQueryDeviceLocalFinish();
    }

    @Override
    public void queryHouseAllInfoServer(boolean isShowLoading) {
        if (isShowLoading) {
            AppLog.d("queryHouseAllInfoServer onShowLoading.");
            showLoading();
        }
        houseRepo.queryHousesServer(new HomeRefreshCallback(this, 0));
    }

    @Override
    public void queryHouseAllInfoLocal() {
        if (!MainActivity.isRefreshingData) {
            AppLog.d("queryHouseAllInfoLocal onShowLoading.");
            showLoading();
        }
        final long now = System.currentTimeMillis();

        houseRepo.queryHousesLocal(new LocalHouseCallback(this, now));
    }

    public final void queryServerDeviceAndRoom(final HouseBean house) {
        if (isCancel()) return;

        // A missing house still runs the finishing step, so loading is hidden and the later work
        // (auth, MQTT, other houses) still happens.
        if (house == null) {
            onQueryAllInfoServerFinish2();
            return;
        }

        MainActivity.isLoadingInfo = true;
        // Both join flags are cleared before the two requests; checkQueryDeviceAndRoomFinish
        // proceeds only once both callbacks have set them.
        serverDeviceRoomLoadComplete.set(false);
        serverRoomLoadComplete.set(false);

        roomRepo.queryRoomServer(house.getHouseId(), new RoomLoadWithHouseCallback(this, house));
        AppLog.i("查询服务器基站: " + house.getHouseName());
        deviceRepo.queryDeviceServer(house, true, false, new HouseStationCallback(this, house));
    }

    /**
     * Join point of the server load. When the first master station has no room name, further work
     * goes to the thread pool as new d_2(presenter, stations, house, 20); otherwise the list is
     * logged as JSON and onQueryAllInfoServerFinish2 runs. Example: a first station with an empty
     * room name takes the pool branch.
     */
    public static void checkQueryDeviceAndRoomFinish(MainPresenter presenter, HouseBean house) {
        if (presenter.serverRoomLoadComplete.get() && presenter.serverDeviceRoomLoadComplete.get()) {
            List<BaseStationBean> stations = AccountDataStore.getInstance().getMasterList();
            if (CheckUtils.isNotEmpty(stations) && CheckUtils.isEmpty(stations.get(0).getRoomName())) {
                ThreadPoolManager.getInstance().executeTask(
                        new androidx.media3.common.util.d_2(presenter, stations, house, 20)
                );
            } else {
                AppLog.d("checkQueryDeviceAndRoomFinish " + new Gson().toJson(stations));
                presenter.onQueryAllInfoServerFinish2();
            }
        }
    }

    /**
     * Runs after the server load of the current house: hides loading, notifies the view, then
     * requests auth with LoginAuthCallback. Blocks gated by MainActivity.modeCheckScheduled and MainActivity.allHousesQueried run
     * only while those are false and set them true, so each happens at most once until something
     * else resets them.
     */
    public final void onQueryAllInfoServerFinish2() {
        // The house's server load has ended, so house switching is allowed again.
        MainActivity.isLoadingInfo = false;
        if (isCancel()) return;
        AppLog.d("onQueryAllInfoServerFinish onHideLoading.");
        hideLoading();
        HomeView view = getView();
        if (view != null) view.onQueryAllInfoServerFinish();

        UserSession.obtainAuth(new LoginAuthCallback(this));

        if (!MainActivity.modeCheckScheduled) {
            MainActivity.modeCheckScheduled = true;
            // ChangeModeTask with argument 1 runs 5000 ms later on the main thread;
            // removeCallbacksAndMessages in unBindView drops it if still pending.
            mHandler.postDelayed(new ChangeModeTask(this, 1), 5000);
        }

        List<String> serverList = RegionRequester.getAllHouseRegionList();
        MqttManager.getInstance().disconnectMQTTByRegions(serverList);
        if (!MainActivity.allHousesQueried) {
            MainActivity.allHousesQueried = true;
            AppLog.d("查询所有设备和房间queryAllDeviceBeanAndRoom");
            // Copy of the house list, so removing the current house leaves the stored list
            // untouched. Comparison is by reference: only the exact object returned as the current
            // house is removed.
            ArrayList<HouseBean> houses = new ArrayList<>(
                    AccountDataStore.getInstance().getHouseList());
            HouseBean currentHouse =
                    AccountDataStore.getInstance().getCurrentHouse();
            for (int i = 0; i < houses.size(); i++) {
                if (null != currentHouse) {
                    if (currentHouse == houses.get(i)) {
                        houses.remove(houses.get(i));
                    }
                }
            }
            // Devices of the remaining houses start from the first one, with StationQueryCallback
            // given index 0 and the list, while rooms are fetched one house after another.
            if (!CheckUtils.isEmpty(houses)) {
                deviceRepo.queryDeviceServer(houses.get(0), false, true, new StationQueryCallback(this, 0, houses));
                queryRoomsSequentially(houses, 0);
            }
        }
        // The current-house MQTT listener is added on every call, not only the first.
        addMQTTListener(MqttPushListenerParams.getCurrentHouseParams(this), StationChangeListener.INSTANCE);
    }

    /**
     * Chains room queries: the next house is requested only from the success or failure callback
     * of the previous one, so requests never overlap, and a failure is logged. With 3
     * houses, indexes 0, 1 and 2 are queried, and at index 2 the test 2 < 2 stops it. index must
     * be valid for houses.
     */
    public final void queryRoomsSequentially(List<HouseBean> houses, int index) {
        roomRepo.queryRoomServer(houses.get(index).getHouseId(), new IRoomCallBack() {
            @Override
            public void onSuccess(List<RoomBean> result) {
                AppLog.d("查询第" + index + "个房间");
                if (index < houses.size() - 1)
                    queryRoomsSequentially(houses, index + 1);
            }

            @Override
            public void onFailure(String error) {
                AppLog.d("查询第" + index + "个房间失败: " + error);
                if (index < houses.size() - 1)
                    queryRoomsSequentially(houses, index + 1);
            }
        });
    }

    @Override
    public void queryModes() {
        // Reads the safe mode from the safemode shadow of the first station's SN; with no stations
        // the view gets a failure and no SOS check runs.
        List<BaseStationBean> stations = AccountDataStore.getInstance().getStationList();
        if (CheckUtils.isEmpty(stations)) {
            AppLog.d("当前暂无基站, 无需查询安防模式.");
            onQueryModesFailed("BaseStation is null.");
            return;
        }

        String sn = stations.get(0).getStationSn();

        IotShadowClient client = IotShadowClient.newClient();
        client.getThingShadow(sn, "safemode", new IQueryModeCallBack() {

            @Override
            public void onFailure(String errMsg) {
                onQueryModesFailed(errMsg);
                // The SOS shadows are checked even when the mode query fails.
                checkSosAlarm(MainPresenter.this);
            }

            @Override
            public void onSuccess(ModeMainShadowBean result) {
                AppLog.d("查询主页面当前安防模式成功 result: " + result);
                // The mode is stored both in AccountDataStore and on the first station, which is
                // then persisted in the background.
                MainActivity.isChangingMode = false;

                AccountDataStore.getInstance()
                        .setCurrentSafeMode(result.getModeModify().getMode());

                List<BaseStationBean> stationBeanList =
                        AccountDataStore.getInstance().getStationList();
                if (CheckUtils.isNotEmpty(stationBeanList)) {
                    stationBeanList.get(0).setSafeMode(result.getModeModify()
                            .getMode());
                    StationRepository.updateStationInBackground(stationBeanList.get(0));
                }
                // When the shadow carries a cancel-alarm time and a house is selected, it is saved
                // as JSON under the station SN followed by AlarmSosResult; for example SN ABC
                // gives the key ABCAlarmSosResult.
                if (result.getCancelAlarm() != null && result.getCancelAlarm().getTime() != null) {
                    HouseBean house = AccountDataStore.getInstance().getCurrentHouse();
                    if (house != null) {
                        AlarmCompareTimeBean bean = new AlarmCompareTimeBean();
                        bean.setHouseId(house.getHouseId());
                        AlarmCompareTimeBean.Data data = new AlarmCompareTimeBean.Data();
                        data.setStationSn(result.get_stationSN());
                        data.setTime(result.getCancelAlarm().getTime());
                        bean.setmData(data);

                        AppLog.d("safeMode save sosTime : " + new Gson().toJson(bean));
                        PreferenceStore.getInstance().put(result.get_stationSN()
                                + "AlarmSosResult", new Gson().toJson(bean));
                    }

                }
                // The SOS check runs before the view is told of success.
                checkSosAlarm(MainPresenter.this);
                onQueryModesSuccess(result);
            }
        });
    }

    public final void onQueryModesFailed(String errMsg) {
        AppLog.d("onQueryModesFailed onHideLoading.");
        hideLoading();
        HomeView view = getView();
        if (view != null) view.onQueryModesFailed(errMsg);
    }

    private void onQueryModesSuccess(ModeMainShadowBean result) {
        AppLog.d("onQueryModesSuccess onHideLoading.");
        hideLoading();
        HomeView view = getView();
        if (view != null) view.onQueryModesSuccess(result);
    }

    @Override
    public void onQueryDispatchInfo(final String houseId, final boolean isFromInForeground) {
        // Without a network, notifyNetworkError reports through queryDispatchFailed and no request
        // is sent.
        if (!NetworkUtils.isNetworkConnected()) {
            notifyNetworkError(WeApplication.getContext()
                    .getString(R.string.hint_network_error));
            return;
        }
        String token = AccountManager.getInstance().getToken();
        // requestParams, built from houseId and the code 504001, is logged and sent as the JSON
        // body; the token travels as a separate argument of queryDispatch.
        final String requestParams = com.google.android.gms.internal.measurement.a_2.j(
                com.google.android.gms.internal.measurement.a_2.o("houseId", houseId, "504001"));
        com.google.android.gms.internal.measurement.a_2.C("房屋服务查询 json: ", requestParams);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, requestParams);
        // Runs on the IO scheduler and delivers on the main thread; success goes to
        // DispatchQueryConsumer with the foreground flag, errors to SecurityQueryConsumer with 4.
        addDisposable(RetrofitManager.getRetrofitCommon().create(SecurityApi.class)
                .queryDispatch(token, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DispatchQueryConsumer(this, isFromInForeground),
                        new SecurityQueryConsumer(this, 4)));
    }

    @Override
    public void queryMainPageShadow() {
        // Shadows are refreshed only after auth succeeds; a failed auth is ignored and the view
        // hears nothing.
        UserSession.obtainAuth(new ResultCallback<ObtainAuthResult>() {
            @Override
            public void onSuccess(ObtainAuthResult result) {
                refreshMainPageShadows();
            }

            @Override
            public void onFailure(String errPojo) {
            }
        });
    }

    public final void refreshMainPageShadows() {
        if (CheckUtils.isEmpty(AccountDataStore.getInstance().getMasterList())) return;
        // AlarmMonitor.alarmChecked is set before the check, so the station alarm check runs once
        // while the flag stays true, and only with stations and a current house; it uses that
        // house's MQTT region and the first station.
        if (!AlarmMonitor.alarmChecked) {
            List<BaseStationBean> beanList = AccountDataStore.getInstance().getStationList();
            if (!CheckUtils.isEmpty(beanList)) {
                HouseBean houseBean = AccountDataStore.getInstance().getCurrentHouse();
                if (houseBean != null) {
                    AlarmMonitor.alarmChecked = true;
                    AlarmMonitor.getInstance().checkStationAlarm(houseBean.getMqttRegion(), beanList.get(0));
                }
            }
        }
        // Each shadow query re-reads the current house and is skipped when none is selected. The
        // mainpage shadow needs a non-empty smoke list; the 2nd_mainpage one needs master
        // stations.
        HouseBean house1 = AccountDataStore.getInstance().getCurrentHouse();
        if (house1 != null && !CheckUtils.isEmpty(AccountDataStore.getInstance().getSmokeList())) {
            AppLog.d("主动查询WIFI烟感主页影子...");
            IotShadowClient.newClient().getThingShadow(house1.getHouseId(),
                    "mainpage",
                    new SmokeListCallback(this, house1));
        }
        HouseBean house2 = AccountDataStore.getInstance().getCurrentHouse();
        if (house2 != null && !CheckUtils.isEmpty(AccountDataStore.getInstance().getMasterList())) {
            AppLog.d("主动查询CO WIFI烟感主页影子...");
            IotShadowClient.newClient().getThingShadow(house2.getHouseId(),
                    "2nd_mainpage",
                    new SmokeQueryCallback(this, house2));
        }
    }

    /**
     * Queries the sospush shadow of every master station whose category counts as a base station.
     * SBS10 stations pass their SN to getThingShadow; others prefix the category, so category X
     * with SN 123 gives X123. Each result goes to a SosAlarmCallback holding that station.
     */
    public static void checkSosAlarm(MainPresenter presenter) {
        IotShadowClient client = IotShadowClient.newClient();
        List<BaseStationBean> stationList = AccountDataStore.getInstance().getMasterList();
        if (stationList == null || stationList.size() == 0) {
            AppLog.d("checkSosAlarm   stationList size is 0");
            return;
        }
        for (BaseStationBean station : stationList) {
            if (DeviceTypes.isBaseStation(station.getCategory())) {
                String sn;
                if (DeviceTypes.isSBS10Station(station.getCategory())) {
                    sn = station.getStationSn();
                } else {
                    sn = station.getCategory() + station.getStationSn();
                }
                client.getThingShadow(sn, "sospush",
                        new SosAlarmCallback(station));
            }
        }
    }

    @Override
    public void handlerIntent(Message msg) {
    }

    public static void checkAppVersionUpdate(MainPresenter presenter) {
        // MainActivity.versionChecked lets the version check run once while it stays true; updatePrivacy shares
        // the same gate.
        if (!MainActivity.versionChecked) {
            MainActivity.versionChecked = true;
            presenter.appVersionRepo.queryAppVersionUpdate(new AppUpdateCallback(presenter));
        }
    }

    @Override
    public void updatePrivacy(String profile) {
        // Needs a signed-in user; without one neither the version check nor the attribute update
        // happens.
        if (AccountManager.getInstance().getCurrentUser() == null) return;
        if (!MainActivity.versionChecked) {
            MainActivity.versionChecked = true;
            appVersionRepo.queryAppVersionUpdate(new AppUpdateCallback(this));
        }
        String userId = AccountManager.getInstance().getCurrentUser()
                .getUserId();
        // The profile value is written to the Cognito profile attribute of the current user;
        // UpdateAttributesCallback only logs the outcome.
        CognitoUserAttributes cognitoUserAttributes = new CognitoUserAttributes();
        cognitoUserAttributes.getAttributes().put("profile", profile);
        AccountManager.getInstance().updateAttributes(userId, cognitoUserAttributes,
                new UpdateAttributesCallback(profile));
    }

    @Override
    public void startSyncTempDataTask() {
        List<BaseStationBean> stationList = AccountDataStore.getInstance().getMasterList();
        if (stationList == null) return;
        // stationSn ends as the station SN of the last device for which isSbs50TempHumidity holds,
        // and startTask is called even when nothing matched, with the initial values.
        String stationSn = "";
        ArrayList<String> deviceSnList = new ArrayList<>();
        // Only the first station that has devices is scanned.
        for (int x = 0; x < stationList.size(); x++) {
            BaseStationBean bean = stationList.get(x);
            List<DeviceBean> deviceList = bean.getDevices();
            if (CheckUtils.isEmpty(deviceList)) continue;
            for (int i = 0; i < deviceList.size(); i++) {
                if (DeviceTypes.isSbs50TempHumidity(deviceList.get(i).getDeviceType())) {
                    stationSn = deviceList.get(i).getStationSn();
                    deviceSnList.add(deviceList.get(i).getDeviceSn());
                }
            }

            break;
        }
        tempDataTask.startTask(stationSn, deviceSnList, "1");
    }

    /**
     * Shared by the three network-checked queries: clears MainActivity.isChangingMode, hides loading and
     * reports through queryDispatchFailed.
     */
    public final void notifyNetworkError(String errMsg) {
        MainActivity.isChangingMode = false;
        AppLog.d("onUpdateModesFailed onHideLoading...");
        hideLoading();
        HomeView view = getView();
        if (view != null) view.queryDispatchFailed(errMsg);
    }

    public static void postDeviceStatusUpdate(MainPresenter presenter, List<BaseStationBean> stations) {
        // An UpdateDeviceEvent is posted only when there are stations.
        if (!CheckUtils.isEmpty(stations)) {
            EventBus.getDefault().post(new UpdateDeviceEvent
                    (stations, "更新基站下面设备的状态信息"));
        }
    }

    @Override
    public void onQueryServiceListInfo() {
        if (!NetworkUtils.isNetworkConnected()) {
            notifyNetworkError(WeApplication.getContext()
                    .getString(R.string.hint_network_error));
            return;
        }
        String token = AccountManager.getInstance().getToken();
        // LinkedHashMap keeps insertion order, so fields reach RequestSigner.handleRequestHeader
        // in the order they were put.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("userId", AccountManager.getInstance().getAccountInfo().getUserIdCode());
        String requestParams = com.google.android.gms.internal.measurement.a_2.j(
                RequestSigner.handleRequestHeader(params, "501001"));
        com.google.android.gms.internal.measurement.a_2.C("查询安保服务请求 json: ", requestParams);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, requestParams);
        // Success and error both go to SecurityQueryConsumer, told apart only by 2 and 3.
        addDisposable(RetrofitManager.getRetrofitCommon().create(SecurityApi.class)
                .querySecurityServiceList(token, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SecurityQueryConsumer(this, 2),
                        new SecurityQueryConsumer(this, 3)));
    }

    @Override
    public void onQueryServiceTrialState() {
        if (!NetworkUtils.isNetworkConnected()) {
            notifyNetworkError(WeApplication.getContext()
                    .getString(R.string.hint_network_error));
            return;
        }
        String token = AccountManager.getInstance().getToken();
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("userId", AccountManager.getInstance().getAccountInfo().getUserIdCode());
        String requestParams = com.google.android.gms.internal.measurement.a_2.j(
                RequestSigner.handleRequestHeader(params, "506001"));
        com.google.android.gms.internal.measurement.a_2.C("试用状态查询 json: ", requestParams);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, requestParams);
        // Same pattern as the service list, with 0 for success and 1 for error.
        addDisposable(RetrofitManager.getRetrofitCommon().create(SecurityApi.class)
                .querySecurityTrialState(token, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SecurityQueryConsumer(this, 0),
                        new SecurityQueryConsumer(this, 1)));
    }

    /**
     * Receives mode changes on the main thread. It clears MainActivity.isChangingMode and cancels the countdown
     * task first. A mode equal to the first station's stored mode is applied at once, with no
     * countdown and no alarm cancel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateModeEventEvent(UpdateModeEvent event) {
        getView().onHideLoading();
        AppLog.i("收到切换安防模式消息...");
        modeEventReceived = true;
        MainActivity.isChangingMode = false;
        cancelCountDown();
        try {
            List<BaseStationBean> finalStationList = AccountDataStore.getInstance().getStationList();
            if (CheckUtils.isNotEmpty(finalStationList) && event.getMode().equals(finalStationList.get(0).getSafeMode())) {
                AppLog.d("本次收到安防模式和上一次安防模式相同,直接更新UI..");
                applyModeChange(event, false);
                return;
            }

            // A new mode is saved to the first station on the calling thread before any countdown,
            // so a repeat of the same event takes the direct path above.
            if (CheckUtils.isEmpty(finalStationList)) return;
            finalStationList.get(0).setSafeMode(event.getMode());
            StationRepository.updateStationCurrentThread(finalStationList.get(0));

            // Example: exit delay 30 gives a 30-second countdown with a CancelAlarmEvent posted
            // now; exit delay 0 applies the mode immediately and applyModeChange posts the
            // CancelAlarmEvent.
            currentCountdownSecond = ResourceUtils.parseInt(event.getExitDelay());
            currentMode = event.getMode();
            if (currentCountdownSecond > 0) {

                if (CheckUtils.isNotEmpty(finalStationList)) {
                    String stationSn = finalStationList.get(0).getStationSn();
                    CancelAlarmEvent cancelEvent = new CancelAlarmEvent();
                    cancelEvent.setStationSn(stationSn);
                    EventBus.getDefault().post(cancelEvent);
                }
                // Incrementing modeFlag invalidates ticks of any countdown already queued, so only
                // this event's countdown continues.
                modeFlag++;
                event.setFlag(modeFlag);
                mCountdownFlag = true;
                Message message = Message.obtain();
                message.what = 2;
                message.obj = event;
                mHandler.sendMessage(message);
            } else {
                applyModeChange(event, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Final step of a mode change. mCountdownFlag and MainActivity.isChangingMode are cleared before the cancel
     * check, so a pending tick stops and a later change is allowed even when nothing else runs.
     * Then the view gets onUpdateModesSuccess, a CancelAlarmEvent is posted for the first station
     * if asked, and the mode is stored on that station and persisted in the background.
     */
    public final void applyModeChange(UpdateModeEvent event, boolean isCancelAlarm) {
        mCountdownFlag = false;
        MainActivity.isChangingMode = false;
        if (isCancel() || event == null) {
            AppLog.d("realUpdateMode isCancel()或event null .");
            return;
        }
        String safeMode = event.getMode();
        com.google.android.gms.internal.measurement.a_2.C("修改安防模式成功: ", safeMode);
        MainActivity.isChangingMode = false;
        AppLog.d("onUpdateModesSuccess onHideLoading...");
        hideLoading();
        HomeView view = getView();
        if (view != null) view.onUpdateModesSuccess(safeMode);
        List<BaseStationBean> finalStationList = AccountDataStore.getInstance().getStationList();
        if (CheckUtils.isNotEmpty(finalStationList)) {
            String stationSn = finalStationList.get(0).getStationSn();
            if (isCancelAlarm) {
                CancelAlarmEvent cancelEvent = new CancelAlarmEvent();
                cancelEvent.setStationSn(stationSn);
                EventBus.getDefault().post(cancelEvent);
            }
            finalStationList.get(0).setSafeMode(event.getMode());
            StationRepository.updateStationInBackground(finalStationList.get(0));
        }
    }

    /**
     * Only removes countDownTask; queued countdown ticks are stopped through mCountdownFlag and
     * modeFlag instead.
     */
    public final void cancelCountDown() {
        if (countDownTask != null) {
            mHandler.removeCallbacks(countDownTask);
        }
    }

    @Override
    public void unBindView() {
        // Tears down in order: background task, base binding, EventBus, repository tasks, the
        // countdown and OTA timeout, then every message left on mHandler, countdown ticks
        // included, before unsubscribing the security-plan topics.
        tempDataTask.cancelTask();
        super.unBindView();
        EventBus.getDefault().unregister(this);
        houseRepo.cancelTask();
        roomRepo.cancelTask();
        deviceRepo.cancelTask();
        configRepo.cancelTask();
        appVersionRepo.cancelTask();
        cancelCountDown();
        if (mOTATimeOutRunnable != null) {
            mHandler.removeCallbacks(mOTATimeOutRunnable);
        }
        mHandler.removeCallbacksAndMessages(null);
        TopicManager.getInstance().unSubscribeUpdateTopicEventSecurityPlan();
        TopicManager.getInstance().unSubscribeTopicEventSecurityPlan();
    }

    @Override
    public void updateModes(String oldMode, String newMode) {
        // A network failure is reported before MainActivity.isChangingMode is touched.
        if (!NetworkUtils.isNetworkConnected()) {
            notifyUpdateModesFailed(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        // While modeChanging is true a second call returns without acting; otherwise it is set, and every
        // failure below releases it through notifyUpdateModesFailed.
        if (MainActivity.isChangingMode) {
            AppLog.i("正在更改安防模式中,无法重复修改...");
            AppLog.d("正在更改安防模式中,无法重复修改...");
            return;
        } else {
            MainActivity.isChangingMode = true;
        }
        final List<BaseStationBean> stationList =
                AccountDataStore.getInstance().getStationList();
        if (CheckUtils.isEmpty(stationList)) {
            notifyUpdateModesFailed("add_station_first");
        } else if (stationList.get(0).getOnLine() != 1) {
            notifyUpdateModesFailed("station_offline");
        } else {
            // Disarmed always proceeds; any other mode needs an entry or motion sensor on the
            // first station, else add_device_first is reported. The request continues after
            // getUserDetails in a DispatchCallback holding the stations, the new mode and 9.
            if ("Disarmed".equals(newMode)
                    || DeviceRepository.hasEntryOrMotionSensor(stationList.get(0).getDevices())) {
                AppLog.d("updateModes onShowLoading...");
                showLoading();
                UserSession.getUserDetails(new DispatchCallback(this, stationList, newMode, 9));
            } else {
                notifyUpdateModesFailed("add_device_first");
            }
        }
    }

    public final void notifyUpdateModesFailed(String errMsg) {
        MainActivity.isChangingMode = false;
        AppLog.d("onUpdateModesFailed onHideLoading...");
        hideLoading();
        HomeView view = getView();
        if (view != null) view.onUpdateModesFailed(errMsg);
    }

    @Override
    public void updateStationOTA(String version, String upgradeStatus, String stationSN) {
        // callback1 receives the outcome of subscribing to the station's OTA topic: on success it
        // requests Disarmed through updateModes, reports the first progress and arms a timeout of
        // 2 × 60 × 1000 = 120000 ms; on failure it finishes at once with FAILED_SUBSCRIBE.
        // callback2 is a DispatchCallback holding the version, SN and 8.
        isOTASuccess = false;
        ResultCallback<Object> callback1 = new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                updateModes("Disarmed", "Disarmed");
                notifyOtaProgress(version, upgradeStatus);
                if (mOTATimeOutRunnable != null)
                    mHandler.removeCallbacks(mOTATimeOutRunnable);
                mOTATimeOutRunnable = new androidx.media3.common.util.d_2(MainPresenter.this, version, stationSN, 21);
                mHandler.postDelayed(mOTATimeOutRunnable, 2 * 60 * 1000);
            }

            @Override
            public void onFailure(String errMsg) {
                com.google.android.gms.internal.measurement.a_2.w("订阅OTA影子topic失败: ", errMsg);
                finishOta(version, "FAILED_SUBSCRIBE", stationSN);
            }

        };
        DispatchCallback callback2 = new DispatchCallback(this, version, stationSN, 8);
        TopicSubscriber.getInstance().subscribeStationOTAUpdate(
                stationSN, callback1, callback2
        );
    }

    public static void onStationOtaUpgradeTopics(MainPresenter presenter, StationUpdateTopicResult result) {
        // Any status other than SUCCEEDED or FAILED, null included, is rewritten to TIMEOUT before
        // finishing.
        if (!"SUCCEEDED".equals(result.getStatus())
                && !"FAILED".equals(result.getStatus())) {
            result.setStatus("TIMEOUT");
        }

        presenter.finishOta(result.getSwVersion(),
                result.getStatus(),
                result.getStationSN());
    }

    public final void finishOta(String version,
                                String upgradeStatus,
                                String stationSN) {
        // Only the first final status counts. notifyOtaProgress must run before isOTASuccess is
        // set, since it returns early once the flag is true; swapping them would hide the final
        // status. Then the timeout is cancelled and the topic unsubscribed.
        if (isOTASuccess) return;
        notifyOtaProgress(version, upgradeStatus);
        isOTASuccess = true;
        if (mOTATimeOutRunnable != null)
            mHandler.removeCallbacks(mOTATimeOutRunnable);
        TopicSubscriber.getInstance().unsubscribeStationOTAUpdate(stationSN);
    }

    public final void notifyOtaProgress(String version,
                                        String upgradeStatus) {
        // Silent once finishOta has run, so progress arriving after the final status is not shown.
        if (isOTASuccess) return;
        HomeView view = getView();
        if (view != null) view.onUpdateOTAProgress(version, upgradeStatus);
    }

}
