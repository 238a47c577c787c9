/*
 * Finds active alarms on base stations by reading device shadows through IotShadowClient and
 * turning reported alarm and mute states into alarm events. It also keeps the in-memory and stored
 * device lists in step with what the shadow reports. checkStationAlarm is the entry point for a
 * station: SBS10 stations get two shadow callbacks, while other stations go through
 * queryMainPageDevices, whose reply feeds mergeDeviceUpdates. Events leave in one of three ways:
 * straight on the default EventBus, through a DispatchRunnable posted on the main-thread Handler,
 * or through handleAlarmEvent's IO-then-main pipeline. The single instance from getInstance holds
 * the Handler, the listener cache and the house topic containers.
 */
package app.alarm3;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.evvera.iot.bean.event.AlarmEvent;
import com.evvera.iot.bean.event.PrepareAlarmEvent;
import com.evvera.iot.bean.event.UpdateDeviceEvent;
import com.evvera.iot.bean.event.WaterAlarmEvent;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.topic.AlarmTopicResult;
import com.evvera.iot.bean.topic.CoPreAlarmTopicResult;
import com.evvera.iot.callback.IDeviceCallBack;
import com.google.android.gms.internal.measurement.a_2;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.account.DeviceTypes;
import app.account.IotShadowClient;
import app.account.TaskRunnable;
import app.activation.DispatchRunnable;
import app.alarm.AlarmRegistry;
import app.alarm.OfflineDeviceReporter;
import app.chart.TempHumidityRepository;
import app.device.mqtt.ReportedJsonParser;
import app.device.mqtt.ShareDeleteEventDispatcher;
import app.device.mqtt.TopicBuilder;
import app.device.station.ResponseConsumer;
import app.device.sync.LightGroupUtils;
import app.house.DeviceRepository;
import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;
import app.log.AppLog;
import app.mqtt.MqttManager;
import app.util.CheckUtils;
import app.util.ThreadPoolManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

/**
 * 告警相关逻辑管理类
 *
 */
public final class AlarmMonitor {

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * before construction is visible.
     */
    public static volatile AlarmMonitor instance;

    /**
     * Bound to the main Looper in the constructor, so every delayed DispatchRunnable posted here
     * runs on the UI thread.
     */
    public final Handler mainHandler;

    /**
     * Static and shared by all callers; cleared together with sosAlarmChecked by
     * resetAlarmChecked.
     */
    public static boolean alarmChecked;

    public static boolean sosAlarmChecked;

    /**
     * Replaced with a new empty container, as is houseTopicMap, each time subscribeHouseAlarmTopic
     * finds houses; null until then.
     */
    public ArrayList houseTopicList;

    public HashMap houseTopicMap;


    /**
     * 推送监听器缓存
     */
    public final HashMap listenerCache = new HashMap();

    /**
     * 查询告警取消影子
     */
    public static void queryAlarmCancelShadow(AlarmMonitor monitor, String region, IotShadowClient client, AlarmTopicResult result, BaseStationBean station, boolean alarmFlag) {
        // The thing name and shadow name depend on the station category. SBS10 uses the bare
        // station SN with "safemode"; any other category prefixes the SN with "SBS50" and reads
        // "2nd_alarmcancelup". For example, SN "AB12" on a non-SBS10 station queries thing
        // "SBS50AB12".
        String stationSN;
        String shadowName;
        if (DeviceTypes.isSBS10Station(station.getCategory())) {
            stationSN = result.getStationSN();
            shadowName = "safemode";
        } else {
            stationSN = "SBS50" + result.getStationSN();
            shadowName = "2nd_alarmcancelup";
        }
        // Asynchronous: the method returns before CancelAlarmQueryCallback runs. The callback
        // gets alarmFlag, the topic result, the station and the region so it can judge the reply
        // on its own.
        client.getThingShadow(stationSN, shadowName, new CancelAlarmQueryCallback(monitor, alarmFlag, result, station, region));
    }

    public static AlarmMonitor getInstance() {
        // The first check skips locking once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from building two instances.
        if (instance == null) {
            synchronized (AlarmMonitor.class) {
                if (instance == null) {
                    instance = new AlarmMonitor();
                }
            }
        }
        return instance;
    }

    public AlarmMonitor() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 重置告警查询
     */
    public static void resetAlarmChecked() {
        // Both flags are static, so this resets them for every user of the monitor at once.
        alarmChecked = false;
        sosAlarmChecked = false;
    }


    /**
     * The identity object is reused per topic and house, keyed by the topic string joined with the
     * house id. For example, topic "evt/" and id "42" give key "evt/42", and a later call with the
     * same pair gets the same object back from listenerCache. A null house yields a fresh object
     * that is never cached and leaves region and house id unset.
     */
    public final MqttPushListenerParams createListener(String topic, HouseBean house) {
        MqttPushListenerParams listenerParams;
        Object param;
        if (house == null) {
            param = new Object();
        } else {
            String key = topic + house.getHouseId();
            param = listenerCache.get(key);
            if (param == null) {
                param = new Object();
                listenerCache.put(key, param);
            }
        }
        listenerParams = new MqttPushListenerParams(param);
        if (house != null) {
            listenerParams.setMQTTRegion(house.getMqttRegion());
            listenerParams.setHouseId(house.getHouseId());
        }
        return listenerParams;
    }

    /**
     * Unlike createListener, nothing is cached; each call returns new params, with region and
     * house id filled in only when a house is given.
     */
    public final MqttSubscribeParams createTopic(String topic, HouseBean house) {
        MqttSubscribeParams params = new MqttSubscribeParams();
        params.setTopic(topic);
        if (house != null) {
            params.setMQTTRegion(house.getMqttRegion());
            params.setHouseId(house.getHouseId());
        }
        return params;
    }

    /**
     * Reads the station's "sospush" shadow under its plain SN with a new client for the region;
     * SosCheckCallback decides whether an SOS event is raised.
     */
    public void checkSingleSospushShadow(BaseStationBean station, String region) {
        IotShadowClient stationClient = IotShadowClient.newClient(region);
        String stationSN = station.getStationSn();
        stationClient.getThingShadow(stationSN, "sospush", new SosCheckCallback(station));
    }

    public void checkStationAlarm(String region, BaseStationBean station) {
        // A null station, or one AlarmRegistry already marks as alarming, is skipped, so no second
        // query and no duplicate alarm event is started.
        if (station == null) {
            return;
        }
        if (AlarmRegistry.isStationAlarm(station.getStationSn())) {
            AppLog.d("当前基站正在报警中, 无需查询...");
            return;
        }
        IotShadowClient stationClient = IotShadowClient.newClient(region);
        // SBS10 stations issue two independent queries on the same client, "safealarm" and
        // "mainpage", whose callbacks may return in either order. All other categories read
        // "2nd_mainpage" through queryMainPageDevices.
        if (DeviceTypes.isSBS10Station(station.getCategory())) {
            stationClient.getThingShadow(station.getStationSn(), "safealarm", new HouseAlarmQueryCallback(this, region, stationClient, station));
            stationClient.getThingShadow(station.getStationSn(), "mainpage", new StationShadowCallback(this, station, region));
        } else {
            queryMainPageDevices(stationClient, station);
        }
    }

    /**
     * Only the first entry is used, so the list must be non-empty; get(0) throws on an empty list.
     * Driveway alarm types return here with no prepare event.
     */
    public final void postPrepareAlarm(List<CoPreAlarmTopicResult> coPreAlarmList, String region) {
        CoPreAlarmTopicResult coAlarmResult = coPreAlarmList.get(0);
        if (DeviceTypes.isSbs50DrivewayAlarm(coAlarmResult.getType())) {
            return;
        }
        PrepareAlarmEvent event = new PrepareAlarmEvent();
        event.setStationSn(coAlarmResult.getStationSN());
        event.setDeviceSn(coAlarmResult.getDeviceSN());
        event.setDeviceType(coAlarmResult.getType());
        event.setMqttRegion(region);
        event.setTime(coAlarmResult.getTime());
        // The entry delay is fixed at 2 for every prepare event rather than taken from the topic
        // result.
        event.setEntryDelay(2);
        AlarmEvent.CoSmokeData coSmokeData = new AlarmEvent.CoSmokeData();
        coSmokeData.setCoLevel(coAlarmResult.getCoLevel());
        coSmokeData.setStandard(coAlarmResult.getStandard());
        coSmokeData.setCoPpm(coAlarmResult.getCoPpm());
        event.setCoSmokeData(coSmokeData);
        // Dispatched on the main thread after 300 ms; the 4 is passed to DispatchRunnable
        // unchanged.
        mainHandler.postDelayed(new DispatchRunnable(event, 4), 300);
    }

    /**
     * Runs DeviceStateSubscriber for srcDevice on the IO scheduler and hands its result to
     * ShadowUpdateConsumer on the main thread, with errors going to ResponseConsumer. The returned
     * subscription is not kept, hence the CheckResult suppression. event may be null, because the
     * mailbox branch of queryMainPageDevices passes null when the device is not muted.
     */
    @SuppressLint("CheckResult")
    public final void handleAlarmEvent(AlarmEvent event, DeviceBean srcDevice, List<DeviceBean> deviceList, BaseStationBean baseStation) {
        Observable.create(new DeviceStateSubscriber(srcDevice, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShadowUpdateConsumer(this, event, deviceList, baseStation, srcDevice), new ResponseConsumer(event, 1));
    }

    /**
     * SBS50-基站 主动查询影子获取devices
     */
    public final void queryMainPageDevices(final IotShadowClient appIotShadowClient, final BaseStationBean baseStation) {
        // Reads the "2nd_mainpage" shadow of the "SBS50"-prefixed thing; all further work happens
        // inside the callback after this method has returned.
        appIotShadowClient
                .getThingShadow("SBS50" + baseStation.getStationSn(), "2nd_mainpage", new IDeviceCallBack() {

                    @Override
                    public void onSuccess(List<DeviceBean> mDeviceList) {
                        // An empty reply stops here, before logging or merging.
                        if (CheckUtils.isEmpty(mDeviceList)) {
                            return;
                        }
                        AppLog.d("SBS50 查询基站主页影子获取devices信息: " + new Gson().toJson(mDeviceList));
                        // With no cached devices there is nothing to match against, so the alarms,
                        // the merge and the offline report are all skipped.
                        if (CheckUtils.isEmpty(baseStation.getDevices())) {
                            return;
                        }
                        for (int i = 0; i < mDeviceList.size(); i++) {
                            DeviceBean device = mDeviceList.get(i);
                            if (device != null) {
                                // Mailbox devices pass even when reported offline; every other
                                // type needs a nonzero online value.
                                if (DeviceTypes.isSbs50Mailbox(device.getDeviceType()) || device.getOnline() != 0) {
                                    for (int j = 0; j < baseStation.getDevices().size(); j++) {
                                        // Only devices already cached for this station can raise
                                        // alarms; matching is by device SN.
                                        if (baseStation.getDevices().get(j).getDeviceSn().equals(mDeviceList.get(i).getDeviceSn())) {
                                            // The first matching predicate wins, so a type
                                            // accepted by several checks is handled as smoke,
                                            // water or CO RF before any later branch is tried.
                                            if (DeviceTypes.isSbs50Smoke(device.getDeviceType()) || DeviceTypes.isWaterSensor(device.getDeviceType()) || DeviceTypes.isCoSmokeRF(device.getDeviceType())) {
                                                // Both alarm and mute status must equal the string
                                                // "1"; a null status simply fails TextUtils.equals.
                                                if (TextUtils.equals("1", device.getAlarmStatus())
                                                        && TextUtils.equals("1", device.getMuteStatus())) {
                                                    WaterAlarmEvent coSmokeAlarmEvent = new WaterAlarmEvent();
                                                    coSmokeAlarmEvent.setStationSn(device.getStationSn());
                                                    coSmokeAlarmEvent.setDeviceSn(device.getDeviceSn());
                                                    coSmokeAlarmEvent.setDeviceType(device.getDeviceType());
                                                    coSmokeAlarmEvent.setTime(device.getTime());
                                                    // The region is the queried station's, the one its
                                                    // shadow client was built for.
                                                    coSmokeAlarmEvent.setMqttRegion(appIotShadowClient.region);
                                                    coSmokeAlarmEvent.setStationType("SBS50");
                                                    if (DeviceTypes.isCoSmokeRF(device.getDeviceType())) {
                                                        AlarmEvent.CoSmokeData coSmokeRFData = new AlarmEvent.CoSmokeData();
                                                        coSmokeRFData.setCoLevel(device.getCoLevel());
                                                        coSmokeRFData.setCoPpm(device.getCoPpm());
                                                        coSmokeRFData.setStandard(device.getStandard());
                                                        coSmokeAlarmEvent.setCoSmokeData(coSmokeRFData);
                                                    }
                                                    // Dispatched through the main Handler after 200 ms
                                                    // instead of being posted directly on the EventBus.
                                                    mainHandler.postDelayed(new DispatchRunnable(coSmokeAlarmEvent, 5), 200);
                                                }
                                            } else if (DeviceTypes.isSbs50DrivewayAlarm(device.getDeviceType())) {
                                                // Driveway alarms ignore mute status and go through
                                                // handleAlarmEvent.
                                                if (TextUtils.equals("1", device.getAlarmStatus())) {
                                                    AlarmEvent alarmEvent = new AlarmEvent();
                                                    alarmEvent.setStationSn(device.getStationSn());
                                                    alarmEvent.setDeviceSn(device.getDeviceSn());
                                                    alarmEvent.setDeviceType(device.getDeviceType());
                                                    alarmEvent.setMqttRegion(appIotShadowClient.region);
                                                    alarmEvent.setTime(device.getTime());
                                                    alarmEvent.setStationType("SBS50");
                                                    alarmEvent.setAlarmStatus(device.getAlarmStatus());
                                                    alarmEvent.setMailNotice(device.getMailNotice());
                                                    handleAlarmEvent(alarmEvent, device, mDeviceList, baseStation);
                                                }
                                            } else if (DeviceTypes.isSbs50Mailbox(device.getDeviceType())) {
                                                // An alarming mailbox always reaches
                                                // handleAlarmEvent: with a filled event when mute
                                                // status is "1", and with a null event otherwise.
                                                if (TextUtils.equals("1", device.getAlarmStatus())) {
                                                    if (TextUtils.equals("1", device.getMuteStatus())) {
                                                        AlarmEvent alarmEvent = new AlarmEvent();
                                                        alarmEvent.setStationSn(device.getStationSn());
                                                        alarmEvent.setDeviceSn(device.getDeviceSn());
                                                        alarmEvent.setDeviceType(device.getDeviceType());
                                                        alarmEvent.setMqttRegion(appIotShadowClient.region);
                                                        alarmEvent.setTime(device.getTime());
                                                        alarmEvent.setStationType("SBS50");
                                                        alarmEvent.setAlarmStatus(device.getAlarmStatus());
                                                        alarmEvent.setMailNotice(device.getMailNotice());
                                                        handleAlarmEvent(alarmEvent, device, mDeviceList, baseStation);
                                                    } else {
                                                        handleAlarmEvent(null, device, mDeviceList, baseStation);
                                                    }
                                                }
                                            } else if (DeviceTypes.isSbs50TempHumidity(device.getDeviceType())) {
                                                if (TextUtils.equals("1", device.getAlarmStatus())) {
                                                    AlarmEvent alarmEvent = new AlarmEvent();
                                                    alarmEvent.setStationSn(device.getStationSn());
                                                    alarmEvent.setDeviceSn(device.getDeviceSn());
                                                    alarmEvent.setDeviceType(device.getDeviceType());
                                                    alarmEvent.setMqttRegion(appIotShadowClient.region);
                                                    alarmEvent.setTime(device.getTime());
                                                    alarmEvent.setStationType("SBS50");
                                                    alarmEvent.setAlarmStatus(device.getAlarmStatus());
                                                    alarmEvent.setAlarmEnable(device.getAlarmEnable());
                                                    // TempHumidityRepository derives the alarm source
                                                    // from the current readings against the min and max
                                                    // ranges; the readings and ranges are also copied
                                                    // onto the event.
                                                    alarmEvent.setAlarmSource(TempHumidityRepository.getAlarmSource(device.getTemperature(), device.getHumidity(), device.getTempRangeMin(),
                                                            device.getTempRangeMax(), device.getHumRangeMin(), device.getHumRangeMax()));
                                                    alarmEvent.setTempUnit(device.getTempUnit());
                                                    alarmEvent.setTemperature(device.getTemperature());
                                                    alarmEvent.setHumidity(device.getHumidity());
                                                    alarmEvent.setTempRangeMin(device.getTempRangeMin());
                                                    alarmEvent.setTempRangeMax(device.getTempRangeMax());
                                                    alarmEvent.setHumRangeMin(device.getHumRangeMin());
                                                    alarmEvent.setHumRangeMax(device.getHumRangeMax());
                                                    alarmEvent.setContinueAlarm(device.getContinueAlarm());
                                                    // Unlike the driveway and mailbox branches, this
                                                    // posts directly on the default EventBus.
                                                    EventBus.getDefault().post(alarmEvent);
                                                }
                                            } else if (DeviceTypes.isSbs50Listener(device.getDeviceType()) || DeviceTypes.isSBS50XP02SMR(device.getDeviceType())
                                                    || DeviceTypes.isSbs50XH02M(device.getDeviceType())) {
                                                // Listener, XP02SMR and XH02M types need alarm and
                                                // mute status both "1"; their event carries no
                                                // station type.
                                                if (TextUtils.equals("1", device.getAlarmStatus())
                                                        && TextUtils.equals("1", device.getMuteStatus())) {
                                                    AlarmEvent alarmEvent = new AlarmEvent();
                                                    alarmEvent.setStationSn(device.getStationSn());
                                                    alarmEvent.setDeviceSn(device.getDeviceSn());
                                                    alarmEvent.setDeviceType(device.getDeviceType());
                                                    alarmEvent.setMqttRegion(appIotShadowClient.region);
                                                    alarmEvent.setTime(device.getTime());
                                                    alarmEvent.setAlarmStatus(device.getAlarmStatus());
                                                    alarmEvent.setAlarmSource(device.getAlarmSource());
                                                    alarmEvent.setReAlarm(device.getReAlarm());
                                                    EventBus.getDefault().post(alarmEvent);
                                                }
                                            }
                                            // Ends the inner search at the first station device
                                            // with this SN, whether or not an alarm was raised.
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // Runs for the whole reply, including offline and unmatched devices, after
                        // all alarms have been posted or scheduled.
                        mergeDeviceUpdates(mDeviceList, baseStation);
                        OfflineDeviceReporter.checkReportDeviceOffline(mDeviceList, "查询影子");
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failure is only logged; nothing is merged and no retry follows.
                        a_2.w("SBS50 查询基站影子获取devices信息错误: ", msg);
                    }
                });
    }

    /**
     * 合并mqtt给app准备进行更新覆盖的基站扩展信息(基站下面所有的设备数据)
     */
    public final void mergeDeviceUpdates(List<DeviceBean> recvDeviceList, BaseStationBean baseStation) {
        // Nothing happens unless both lists are non-null. A non-null but empty reply still stores
        // and merges the station's cached devices.
        if (recvDeviceList != null && baseStation.getDevices() != null) {
            ArrayList<DeviceBean> list = new ArrayList<>();
            // For each received device, the station devices are scanned in order. Each
            // non-matching one before the SN match is offered to LightGroupUtils, and any non-null
            // result is collected. The match is paired through DeviceBean.updateDeviceInfo, and
            // then the scan stops. Example: received [A] against station [B, A] checks B for a
            // group result, then updates A; the list becomes any group result followed by B and A.
            for (DeviceBean recvDevice : recvDeviceList) {
                for (DeviceBean device : baseStation.getDevices()) {
                    if (recvDevice.getDeviceSn().equals(device.getDeviceSn())) {
                        DeviceBean.updateDeviceInfo(recvDevice, device);
                        break;
                    } else {
                        DeviceBean groupDevice = LightGroupUtils.updateGroupLightInfo(recvDevice, device);
                        if (groupDevice != null) {
                            list.add(groupDevice);
                        }
                    }
                }
            }
            //设备列表更新到数据库
            list.addAll(baseStation.getDevices());

            DeviceRepository.updateListInBackground(list);
            //合并到内存中的基站扩展信息
            List<BaseStationBean> stations = ReportedJsonParser.updateStationDeviceInfo(list, baseStation);
            // The refresh event is posted only when ReportedJsonParser returns at least one
            // station; a null or empty result posts nothing.
            if (CheckUtils.isNotEmpty(stations)) {
                UpdateDeviceEvent event = new UpdateDeviceEvent(stations, "主动获取基站主页影子后,刷新页面.");
                EventBus.getDefault().post(event);
            }
        }
    }

    /**
     * 订阅当前账户下所有房屋基站的告警主题 (SBS Station)
     */
    public void subscribeHouseAlarmTopic() {
        // With no houses, no containers are created and houseTopicList and houseTopicMap keep
        // their earlier values.
        List<HouseBean> houseList = AccountDataStore.getInstance().getHouseList();
        if (CheckUtils.isEmpty(houseList)) {
            return;
        }
        // Fresh containers are in place before TaskRunnable is queued on the ThreadPoolManager
        // pool with this monitor and the house list; the method returns without waiting, and the
        // 20 is passed through unchanged.
        houseTopicList = new ArrayList();
        houseTopicMap = new HashMap();
        ThreadPoolManager.getInstance().executeTask(new TaskRunnable(this, houseList, 20));
    }

    /**
     * 订阅当前账户下分享设备删除主题
     */
    public void subscribeShareDelete(HouseBean house) {
        // house must be non-null because its id is read directly. The topic is subscribed before
        // the push listener is attached, and both use the same topic and house, so createListener
        // reuses its cached object on repeat calls.
        String eventTopic = TopicBuilder.getEventShareDeleteTopic(house.getHouseId());
        MqttSubscribeParams topicParams = createTopic(eventTopic, house);
        MqttManager.getInstance().subscribeTopic(topicParams);
        //添加监听 分享设备被他人删除
        MqttPushListenerParams listenerParams = createListener(eventTopic, house);
        MqttManager.getInstance().addPushListener(listenerParams, ShareDeleteEventDispatcher.HOUSE_ALARM);
    }

}
