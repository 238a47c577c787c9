/*
 * Keeps one shared instance that turns house and device identifiers into MQTT topic strings with
 * TopicBuilder, subscribes to them through MqttManager and attaches a push handler to each topic.
 * Almost every subscribe method follows the same path. It picks the topic, often by device type
 * and a prefix such as "SBS50" + serial, builds a subscribe request and a listener key that both
 * carry the house's MQTT region and house id, subscribes, then registers the handler. Unsubscribe
 * methods rebuild the same topic string and pass it to unsubscribeByTopic, which gets the same key
 * object back from listenerLocks for the listener removal. startMQTTAndSubscribeTopic connects for
 * the current house and records houseId and mqttRegion, and unsubscribeAllTopic later reads them
 * to tear down everything for that house.
 */
package app.device.mqtt;

import android.text.TextUtils;

import app.account.DeviceTypes;
import app.alarm3.AccountDataStore;
import app.iot.topic.MqttConnectParams;
import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;
import app.log.AppLog;
import app.mqtt.MqttManager;
import app.mvp.FinishListener;
import app.mvp.ResultCallback;
import app.util.CheckUtils;

import com.evvera.iot.ams.bean.AlarmSilenceReportBean;
import com.evvera.iot.ams.bean.DrivewayActivateBean;
import com.evvera.iot.ams.bean.DrivewayInstallTestUpBean;
import com.evvera.iot.ams.bean.SmartCodeReportedBean;
import com.evvera.iot.bean.event.UpdateDeviceEvent;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.RegisterDeviceResult;
import com.evvera.iot.bean.shadow.CoPeakResetInfoBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.bean.shadow.MotionChangeShadowBean;
import com.evvera.iot.bean.shadow.MotionConfirmShadowBean;
import com.evvera.iot.bean.shadow.SmokeCheckSelfUpShadowBean;
import com.evvera.iot.bean.shadow.SmokeMuteUpShadowBean;
import com.evvera.iot.bean.shadow.StationShadowBean;
import com.evvera.iot.bean.topic.DrivewayMuteTopicResult;
import com.evvera.iot.bean.topic.StationUpdateTopicResult;
import com.evvera.iot.bean.topic.TempHumidityMuteTopicResult;
import com.evvera.iot.bean.topic.WaterMuteTopicResult;

import app.house.StationRepository;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * All state lives in public mutable fields of the single shared instance, so every caller that
 * goes through getInstance reads and writes the same houseId, mqttRegion and key map.
 */
public final class TopicSubscriber {
    /**
     * Created eagerly when the class loads; getInstance returns this same object.
     */
    public static final TopicSubscriber instance = new TopicSubscriber();
    /**
     * Assigned from the current house only in startMQTTAndSubscribeTopic and null until then.
     * unsubscribeAllTopic falls back to the current house when this or mqttRegion is empty.
     */
    public String houseId;
    /**
     * Region of the house recorded by the last startMQTTAndSubscribeTopic that found a current
     * house; it is paired with houseId for the house-wide teardown.
     */
    public String mqttRegion;
    /** One key object per topic, so a topic's push listener can be found again for removal. */
    public final HashMap listenerLocks = new HashMap();

    /**
     * Result callbacks for the subscribe methods below. Each one is handed to the push handler or
     * filter built for its topic rather than called directly here.
     */
    public interface AlarmSilenceListener {
        void onError(String str);

        void onMuteKeyUpResult(AlarmSilenceReportBean alarmSilenceReportBean);
    }

    public interface CheckSelfUpListener {
        void onCheckSelfUpResult(SmokeCheckSelfUpShadowBean smokeCheckSelfUpShadowBean);
    }

    public interface CoPeakResetListener {
        void onChange(List<CoPeakResetInfoBean> list);
    }

    public interface DeviceShadowListener {
        void onChange(DeviceShadowBean deviceShadowBean);
    }

    public interface DrivewayActivateListener {
        void onDrivewayActivateResult(DrivewayActivateBean drivewayActivateBean);

        void onError(String str);
    }

    public interface DrivewayInstallTestListener {
        void onDrivewayInstallTestUpResult(DrivewayInstallTestUpBean drivewayInstallTestUpBean);

        void onError(String str);
    }

    public interface DrivewayMuteListener {
        void onChange(DrivewayMuteTopicResult drivewayMuteTopicResult);
    }

    public interface MotionChangeListener {
        void onChange(MotionChangeShadowBean motionChangeShadowBean);
    }

    public interface MotionConfirmListener {
        void onConfirm(MotionConfirmShadowBean motionConfirmShadowBean);
    }

    public interface MuteUpListener {
        void onMuteUpResult(SmokeMuteUpShadowBean smokeMuteUpShadowBean);
    }

    public interface RegisterDeviceListener {
        void onChange(RegisterDeviceResult registerDeviceResult);

        void onError(String str);
    }

    public interface SmartCodeListener {
        void onChange(SmartCodeReportedBean smartCodeReportedBean);
    }

    public interface StationShadowListener {
        void onChange(StationShadowBean stationShadowBean);
    }

    public interface StationUpdateListener {
        void onUpdateResult(StationUpdateTopicResult stationUpdateTopicResult);
    }

    public interface StringResultListener {
        void onChange(String str);

        void onError(String str);
    }

    public interface TempHumidityMuteListener {
        void onChange(TempHumidityMuteTopicResult tempHumidityMuteTopicResult);
    }

    public interface WaterMuteListener {
        void onChange(WaterMuteTopicResult waterMuteTopicResult);
    }

    /**
     * Builds the listener params for a topic. Entries in listenerLocks are added and never removed
     * here, so every call for the same topic string wraps the identical key object. The topic must
     * match the one used when subscribing character for character, or a new key is made and the
     * earlier handler cannot be matched.
     */
    public final MqttPushListenerParams createListenerKey(String str, HouseBean houseBean) {
        Object obj;
        Object obj2 = this.listenerLocks.get(str);
        // First call for topic "T" finds nothing, creates key K and stores it. A later call for
        // "T", including one from unsubscribeByTopic, gets K back instead of a new object.
        if (obj2 == null) {
            obj = new Object();
            this.listenerLocks.put(str, obj);
        } else {
            obj = obj2;
        }
        MqttPushListenerParams mqttPushListenerParams = new MqttPushListenerParams(obj);
        // With a null house the params carry only the key and no region or house id, which also
        // happens when callers pass a null current house.
        if (houseBean != null) {
            mqttPushListenerParams.setMQTTRegion(houseBean.getMqttRegion());
            mqttPushListenerParams.setHouseId(houseBean.getHouseId());
        }
        return mqttPushListenerParams;
    }

    /**
     * Builds a subscribe request for one topic, scoped to the house's MQTT region and id when a
     * house is given; with null it holds only the topic.
     */
    public final MqttSubscribeParams createSubscribeRequest(String str, HouseBean houseBean) {
        MqttSubscribeParams mqttSubscribeParams = new MqttSubscribeParams();
        mqttSubscribeParams.setTopic(str);
        if (houseBean != null) {
            mqttSubscribeParams.setMQTTRegion(houseBean.getMqttRegion());
            mqttSubscribeParams.setHouseId(houseBean.getHouseId());
        }
        return mqttSubscribeParams;
    }

    /**
     * Accessor for the eager singleton; it never creates a second instance.
     */
    public static TopicSubscriber getInstance() {
        return instance;
    }

    /**
     * Static handler for master-list pushes; the passed subscriber is not read.
     * SmokeDeviceUtils.getChangeMasterList picks the stations that changed out of the pushed list.
     */
    public static void handleMasterListChange(TopicSubscriber topicSubscriber, List list) {
        AppLog.i("测试MQTT 当前house收到 WiFi碳感主页消息");
        List changeMasterList = SmokeDeviceUtils.getChangeMasterList(list);
        List<BaseStationBean> masterList = AccountDataStore.getInstance().getMasterList();
        // An empty or null change list means no event is posted and no station is updated.
        if (CheckUtils.isNotEmpty(changeMasterList)) {
            // The event carries the whole master list from AccountDataStore, read before the
            // check, not just the changed stations. Each changed station is then saved in the
            // background one by one.
            EventBus.getDefault().post(new UpdateDeviceEvent(masterList));
            Iterator it = changeMasterList.iterator();
            while (it.hasNext()) {
                StationRepository.updateStationInBackground((BaseStationBean) it.next());
            }
        }
    }

    /** Passes the first self-check report of the given station to the listener. */
    public final void notifyCheckSelfUpResult(List<SmokeCheckSelfUpShadowBean> list, String str, CheckSelfUpListener checkSelfUpListener) {
        // Null entries and entries whose station serial does not equal str are skipped.
        // TextUtils.equals treats two nulls as equal, so a null str matches a report with a null
        // serial.
        for (SmokeCheckSelfUpShadowBean smokeCheckSelfUpShadowBean : list) {
            if (smokeCheckSelfUpShadowBean == null || !TextUtils.equals(str, smokeCheckSelfUpShadowBean.getStationSN())) {
                continue;
            }
            if (checkSelfUpListener != null) {
                checkSelfUpListener.onCheckSelfUpResult(smokeCheckSelfUpShadowBean);
            }
            // Stops at the first matching report even when the listener is null, so a later report
            // for the same station in the list is never delivered.
            break;
        }
    }

    /**
     * str and str2 are joined with no separator to form the topic key, while the handler receives
     * only str2 and the house.
     */
    public final void subscribeSBS50PrepareAlarm(HouseBean houseBean, String str, String str2) {
        AppLog.d("准备订阅topic 碳感或者复合报警器设备预报警报警");
        // With str "SBS50" and str2 "123" the topic is built from "SBS50123".
        String sBS50PrepareAlarmTopic = TopicBuilder.getSBS50PrepareAlarmTopic(str + str2);
        MqttSubscribeParams createSubscribeRequest = createSubscribeRequest(sBS50PrepareAlarmTopic, houseBean);
        // Subscribing and registering the handler use the same topic string, so the key from
        // createListenerKey can later be found again by unsubscribeByTopic or by house-wide
        // removal.
        MqttManager.getInstance().subscribeTopic(createSubscribeRequest);
        MqttPushListenerParams createListenerKey = createListenerKey(sBS50PrepareAlarmTopic, houseBean);
        MqttManager.getInstance().addPushListener(createListenerKey, new PrepareAlarmHandler(this, str2, houseBean));
    }

    /**
     * The topic key depends on the station's device type: an SBS10 station uses the bare serial,
     * and any other type gets its device type prepended. For example, type "SBS50" with serial
     * "123" gives "SBS50123".
     */
    public final void subscribeStationConnectEvent(HouseBean houseBean, BaseStationBean baseStationBean) {
        String stationConnectEventTopic = DeviceTypes.isSBS10Station(baseStationBean.getDeviceType()) ? TopicBuilder.getStationConnectEventTopic(baseStationBean.getStationSn()) : TopicBuilder.getStationConnectEventTopic(baseStationBean.getDeviceType() + baseStationBean.getStationSn());
        MqttSubscribeParams createSubscribeRequest = createSubscribeRequest(stationConnectEventTopic, houseBean);
        MqttManager.getInstance().subscribeTopic(createSubscribeRequest);
        MqttPushListenerParams createListenerKey = createListenerKey(stationConnectEventTopic, houseBean);
        MqttManager.getInstance().addPushListener(createListenerKey, new StationConnectHandler(this));
    }

    /**
     * Unlike subscribeStationConnectEvent, this branch tests the station's category, not its
     * device type, and the non-SBS10 case always prepends the literal "SBS50" instead of the
     * station's own type.
     */
    public final void subscribeStationMainPage(HouseBean houseBean, BaseStationBean baseStationBean) {
        String sBS50StationMainPageTopic;
        if (DeviceTypes.isSBS10Station(baseStationBean.getCategory())) {
            sBS50StationMainPageTopic = TopicBuilder.getStationMainPageTopic(baseStationBean.getStationSn());
        } else {
            sBS50StationMainPageTopic = TopicBuilder.getSBS50StationMainPageTopic("SBS50" + baseStationBean.getStationSn());
        }
        MqttSubscribeParams createSubscribeRequest = createSubscribeRequest(sBS50StationMainPageTopic, houseBean);
        MqttManager.getInstance().subscribeTopic(createSubscribeRequest);
        MqttPushListenerParams createListenerKey = createListenerKey(sBS50StationMainPageTopic, houseBean);
        MqttManager.getInstance().addPushListener(createListenerKey, new MainPageUpdateListener(this, baseStationBean));
    }

    /**
     * Uses the bare serial for every station type; the handler also gets the station so pushes can
     * be tied to it.
     */
    public final void subscribeStationMode(HouseBean houseBean, BaseStationBean baseStationBean) {
        String stationModeTopic = TopicBuilder.getStationModeTopic(baseStationBean.getStationSn());
        MqttSubscribeParams createSubscribeRequest = createSubscribeRequest(stationModeTopic, houseBean);
        MqttManager.getInstance().subscribeTopic(createSubscribeRequest);
        MqttPushListenerParams createListenerKey = createListenerKey(stationModeTopic, houseBean);
        MqttManager.getInstance().addPushListener(createListenerKey, new ModeAndAlarmListener(this, baseStationBean));
    }

    /**
     * Registers a handler that holds only this subscriber, not the station, so whatever it does
     * with a push cannot rely on which station's topic it came from.
     */
    public final void subscribeDevicePush(HouseBean houseBean, BaseStationBean baseStationBean) {
        String devicePushTopic = TopicBuilder.getDevicePushTopic(baseStationBean.getStationSn());
        MqttSubscribeParams createSubscribeRequest = createSubscribeRequest(devicePushTopic, houseBean);
        MqttManager.getInstance().subscribeTopic(createSubscribeRequest);
        MqttPushListenerParams createListenerKey = createListenerKey(devicePushTopic, houseBean);
        MqttManager.getInstance().addPushListener(createListenerKey, new SmartUpdateDeviceForwarder(this));
    }

    /**
     * Null-safe completion hook, used both on the no-house early exit and by the connect flow.
     */
    public final void finishStart(FinishListener finishListener) {
        if (finishListener != null) {
            finishListener.onFinish();
        }
    }

    /**
     * Scopes the subscription to whatever house is current at call time, not to houseId. The
     * serial gets the "SBS50" prefix, and MuteResultCallback is built with 0 here and 1 in
     * realSubscribeStationAlarmSilence, which uses the bare serial.
     */
    public void realSubscribeSBS50StationAlarmSilence(String str, AlarmSilenceListener alarmSilenceListener) {
        AppLog.d("监听基站设备报警静音");
        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        String sBS50StationAlarmSilenceTopic = TopicBuilder.getSBS50StationAlarmSilenceTopic("SBS50" + str);
        MqttSubscribeParams createSubscribeRequest = createSubscribeRequest(sBS50StationAlarmSilenceTopic, currentHouse);
        MqttManager.getInstance().subscribeTopic(createSubscribeRequest);
        MqttPushListenerParams createListenerKey = createListenerKey(sBS50StationAlarmSilenceTopic, currentHouse);
        MqttManager.getInstance().addPushListener(createListenerKey, new MuteResultCallback(alarmSilenceListener, 0));
    }

    /**
     * Topic from the bare serial; unsubscribeAlarmSilence rebuilds the same topic to remove it.
     */
    public void realSubscribeStationAlarmSilence(String str, AlarmSilenceListener alarmSilenceListener) {
        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        String stationAlarmSilenceTopic = TopicBuilder.getStationAlarmSilenceTopic(str);
        MqttSubscribeParams createSubscribeRequest = createSubscribeRequest(stationAlarmSilenceTopic, currentHouse);
        MqttManager.getInstance().subscribeTopic(createSubscribeRequest);
        MqttPushListenerParams createListenerKey = createListenerKey(stationAlarmSilenceTopic, currentHouse);
        MqttManager.getInstance().addPushListener(createListenerKey, new MuteResultCallback(alarmSilenceListener, 1));
    }

    /**
     * The master list is read before the house check and before connecting, so the callback works
     * on that snapshot even if the store changes while connecting.
     */
    public void startMQTTAndSubscribeTopic(FinishListener finishListener) {
        List<BaseStationBean> masterList = AccountDataStore.getInstance().getMasterList();
        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        // Without a current house nothing is connected and the fields keep their previous values,
        // but finishListener still fires so callers waiting on startup are not left hanging.
        if (currentHouse == null) {
            AppLog.d("测试MQTT 当前House为空, 无需连接MQTT和订阅Topic...");
            finishStart(finishListener);
            return;
        }
        // Recorded before connecting, so unsubscribeAllTopic can target this house even if the
        // current house changes or becomes null later.
        this.houseId = currentHouse.getHouseId();
        this.mqttRegion = currentHouse.getMqttRegion();
        MqttConnectParams mqttConnectParams = new MqttConnectParams(currentHouse.getMqttRegion(), currentHouse.getMqttServer());
        AppLog.d(String.format("测试MQTT (%s)准备连接MQTT: %s", currentHouse.getMqttRegion(), currentHouse.getHouseName()));
        // Server and region both come from the house. HouseSubscribeCallback gets the house, the
        // master-list snapshot and finishListener for whatever follows the connection attempt.
        MqttManager.getInstance().connectMQTT(mqttConnectParams, new HouseSubscribeCallback(this, currentHouse, masterList, finishListener));
    }

    /**
     * str and str2 both feed the topic, and the filter also gets them to check incoming pushes.
     */
    public void subscribeDeviceInfoChange(String str, String str2, ResultCallback<Object> resultCallback, DeviceShadowListener deviceShadowListener) {
        // An empty or null id on either side skips subscribing. The callback, if present, gets
        // onFailure with an empty message, and with no callback the call does nothing at all.
        if (CheckUtils.isEmpty(str) || CheckUtils.isEmpty(str2)) {
            if (resultCallback != null) {
                resultCallback.onFailure("");
                return;
            }
            return;
        }
        String deviceInfoTopic = TopicBuilder.getDeviceInfoTopic(str, str2);
        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        MqttSubscribeParams createSubscribeRequest = createSubscribeRequest(deviceInfoTopic, currentHouse);
        // Marks the request as a sub-device subscription; subscribeSBS50DeviceInfoChange sets the
        // same flag, and the station variants do not.
        createSubscribeRequest.setSubDevice(true);
        // This overload takes a ResultCallback so the caller learns whether the subscribe
        // succeeded; the house-level methods use the overload without one.
        MqttManager.getInstance().subscribeTopic(createSubscribeRequest, resultCallback);
        MqttPushListenerParams createListenerKey = createListenerKey(deviceInfoTopic, currentHouse);
        MqttManager.getInstance().addPushListener(createListenerKey, new app.device.mqtt.DeviceShadowListener(str, str2, deviceShadowListener));
    }

    /**
     * The topic uses the store's current house id, while region and house id in the params come
     * from houseBean. The two only agree when houseBean is the current house.
     */
    public void subscribeHouseEvent(HouseBean houseBean) {
        String eventHouseTopic = TopicBuilder.getEventHouseTopic(AccountDataStore.getInstance().getCurrentHouseId());
        MqttSubscribeParams createSubscribeRequest = createSubscribeRequest(eventHouseTopic, houseBean);
        MqttManager.getInstance().subscribeTopic(createSubscribeRequest);
        MqttPushListenerParams createListenerKey = createListenerKey(eventHouseTopic, houseBean);
        // A shared singleton handler, so every subscription to a house event topic goes to the
        // same object.
        MqttManager.getInstance().addPushListener(createListenerKey, HouseTopicEventHandler.INSTANCE);
    }

    /**
     * The topic and filter both use str, so the listener only hears change pushes for that device;
     * unsubscribeMotionChange rebuilds the same topic.
     */
    public void subscribeMotionChange(String str, ResultCallback<Object> resultCallback, MotionChangeListener motionChangeListener) {
        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        String motionTestChangeTopic = TopicBuilder.getMotionTestChangeTopic(str);
        MqttSubscribeParams createSubscribeRequest = createSubscribeRequest(motionTestChangeTopic, currentHouse);
        AppLog.i("订阅红外测试move状态变化影子topic: " + str);
        MqttManager.getInstance().subscribeTopic(createSubscribeRequest, resultCallback);
        MqttPushListenerParams createListenerKey = createListenerKey(motionTestChangeTopic, currentHouse);
        MqttManager.getInstance().addPushListener(createListenerKey, new MotionChangeFilter(str, motionChangeListener));
    }

    /**
     * Same pattern as subscribeMotionChange but on the confirm topic, with MotionConfirmFilter
     * delivering to onConfirm.
     */
    public void subscribeMotionConfirm(String str, ResultCallback<Object> resultCallback, MotionConfirmListener motionConfirmListener) {
        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        String motionTestConfirmTopic = TopicBuilder.getMotionTestConfirmTopic(str);
        MqttSubscribeParams createSubscribeRequest = createSubscribeRequest(motionTestConfirmTopic, currentHouse);
        AppLog.i("订阅红外测试确认上报影子topic: " + str);
        MqttManager.getInstance().subscribeTopic(createSubscribeRequest, resultCallback);
        MqttPushListenerParams createListenerKey = createListenerKey(motionTestConfirmTopic, currentHouse);
        MqttManager.getInstance().addPushListener(createListenerKey, new MotionConfirmFilter(str, motionConfirmListener));
    }

    /**
     * str is the device type and str2 the serial. A WiFi CO/smoke device gets the "XC04-WX-"
     * prefix and every other type gets "SBS50"; the filter only receives the serial.
     */
    public void subscribeResetCoPeakInfoChange(String str, String str2, ResultCallback<Object> resultCallback, CoPeakResetListener coPeakResetListener) {
        String wifiCoSmokePeakUpTopic;
        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        // With type matching isCoSmokeWiFi and serial "9", the topic key is "XC04-WX-9"; any other
        // type would give "SBS509".
        if (DeviceTypes.isCoSmokeWiFi(str)) {
            wifiCoSmokePeakUpTopic = TopicBuilder.getWifiCoSmokePeakUpTopic("XC04-WX-" + str2);
        } else {
            wifiCoSmokePeakUpTopic = TopicBuilder.getWifiCoSmokePeakUpTopic("SBS50" + str2);
        }
        AppLog.d("准备订阅 重置WIFI碳感峰值配置影子topic" + wifiCoSmokePeakUpTopic);
        MqttSubscribeParams createSubscribeRequest = createSubscribeRequest(wifiCoSmokePeakUpTopic, currentHouse);
        MqttManager.getInstance().subscribeTopic(createSubscribeRequest, resultCallback);
        MqttPushListenerParams createListenerKey = createListenerKey(wifiCoSmokePeakUpTopic, currentHouse);
        MqttManager.getInstance().addPushListener(createListenerKey, new app.device.mqtt.CoPeakResetListener(str2, coPeakResetListener));
    }

    /**
     * Builds the same topic as subscribeSBS50StationInfoChange for equal arguments, so both share
     * one key object in listenerLocks. The filter matches on str2, the sub-device id, not the
     * station serial.
     */
    public void subscribeSBS50DeviceInfoChange(String str, String str2, ResultCallback<Object> resultCallback, DeviceShadowListener deviceShadowListener) {
        AppLog.d("准备订阅 监听二代设备设置参数topic");
        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        String sBS50DeviceInfoTopic = TopicBuilder.getSBS50DeviceInfoTopic("SBS50" + str, str2);
        MqttSubscribeParams createSubscribeRequest = createSubscribeRequest(sBS50DeviceInfoTopic, currentHouse);
        createSubscribeRequest.setSubDevice(true);
        MqttManager.getInstance().subscribeTopic(createSubscribeRequest, resultCallback);
        MqttPushListenerParams createListenerKey = createListenerKey(sBS50DeviceInfoTopic, currentHouse);
        MqttManager.getInstance().addPushListener(createListenerKey, new DeviceSnShadowListener(str2, deviceShadowListener));
    }

    /**
     * Passes an explicit null ResultCallback, so subscribe success or failure is not reported to
     * the caller; results arrive only through the listener.
     */
    public void subscribeSBS50DriveActivate(String str, DrivewayActivateListener drivewayActivateListener) {
        AppLog.d("准备订阅 监听二代设备车道激活上报topic");
        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        String sBS50DriveActivateTopic = TopicBuilder.getSBS50DriveActivateTopic("SBS50" + str);
        MqttSubscribeParams createSubscribeRequest = createSubscribeRequest(sBS50DriveActivateTopic, currentHouse);
        MqttManager.getInstance().subscribeTopic(createSubscribeRequest, null);
        MqttPushListenerParams createListenerKey = createListenerKey(sBS50DriveActivateTopic, currentHouse);
        // The trailing 0 is passed through to app.device.mqtt.DrivewayActivateListener unchanged.
        MqttManager.getInstance().addPushListener(createListenerKey, new app.device.mqtt.DrivewayActivateListener(drivewayActivateListener, 0));
    }

    /**
     * Registers a shared singleton forwarder, so there is no per-call listener; results go
     * wherever that forwarder sends them.
     */
    public void subscribeSBS50DriveInstallTest(String str) {
        AppLog.i("车道安装测试上报配置影子topic: " + str);
        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        String sBS50InstallResultTopic = TopicBuilder.getSBS50InstallResultTopic("SBS50" + str);
        MqttSubscribeParams createSubscribeRequest = createSubscribeRequest(sBS50InstallResultTopic, currentHouse);
        MqttManager.getInstance().subscribeTopic(createSubscribeRequest, null);
        MqttPushListenerParams createListenerKey = createListenerKey(sBS50InstallResultTopic, currentHouse);
        MqttManager.getInstance().addPushListener(createListenerKey, DrivewayTestForwarder.INSTANCE);
    }

    /**
     * Like the install-result topic, but the results go to the given listener through
     * DrivewayInstallTestResultHandler.
     */
    public void subscribeSBS50DriveInstallTestUp(String str, DrivewayInstallTestListener drivewayInstallTestListener) {
        AppLog.i("车道移动测试上报配置影子topic: " + str);
        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        String sBS50InstallTestUpTopic = TopicBuilder.getSBS50InstallTestUpTopic("SBS50" + str);
        MqttSubscribeParams createSubscribeRequest = createSubscribeRequest(sBS50InstallTestUpTopic, currentHouse);
        MqttManager.getInstance().subscribeTopic(createSubscribeRequest, null);
        MqttPushListenerParams createListenerKey = createListenerKey(sBS50InstallTestUpTopic, currentHouse);
        MqttManager.getInstance().addPushListener(createListenerKey, new DrivewayInstallTestResultHandler(drivewayInstallTestListener, 0));
    }

    /**
     * str is the station serial and str2 further qualifies the topic; both subscriptions share the
     * singleton DrivewaySignalTestListener.
     */
    public void subscribeSBS50DriveSignalTest(String str, String str2) {
        AppLog.i("订阅车道信号测试影子topic: " + str);
        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        String sBS50SignalTestUpTopic = TopicBuilder.getSBS50SignalTestUpTopic("SBS50" + str, str2);
        MqttSubscribeParams createSubscribeRequest = createSubscribeRequest(sBS50SignalTestUpTopic, currentHouse);
        MqttManager.getInstance().subscribeTopic(createSubscribeRequest, null);
        MqttPushListenerParams createListenerKey = createListenerKey(sBS50SignalTestUpTopic, currentHouse);
        MqttManager.getInstance().addPushListener(createListenerKey, DrivewaySignalTestListener.INSTANCE);
    }

    /**
     * Both the topic and the filter use the serial, the topic with the "SBS50" prefix and the
     * filter without it.
     */
    public void subscribeSBS50DrivewayInfoChange(String str, ResultCallback<Object> resultCallback, DrivewayMuteListener drivewayMuteListener) {
        AppLog.i("订阅车道修改配置影子topic: " + str);
        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        String sBS50DrivewayAlarmTopic = TopicBuilder.getSBS50DrivewayAlarmTopic("SBS50" + str);
        MqttSubscribeParams createSubscribeRequest = createSubscribeRequest(sBS50DrivewayAlarmTopic, currentHouse);
        MqttManager.getInstance().subscribeTopic(createSubscribeRequest, resultCallback);
        MqttPushListenerParams createListenerKey = createListenerKey(sBS50DrivewayAlarmTopic, currentHouse);
        MqttManager.getInstance().addPushListener(createListenerKey, new app.device.mqtt.DrivewayMuteListener(str, drivewayMuteListener));
    }

    /**
     * Uses the same SbsSelfCheckHandler as subscribeSBS50WaterTestUp and subscribeSmokeTestUp;
     * only the trailing argument differs (1 here, 2 for water, 0 for RF smoke).
     */
    public void subscribeSBS50ListenerTestUp(String str, ResultCallback<Object> resultCallback, CheckSelfUpListener checkSelfUpListener) {
        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        String sBS50ListenerTestTopic = TopicBuilder.getSBS50ListenerTestTopic("SBS50" + str);
        MqttSubscribeParams createSubscribeRequest = createSubscribeRequest(sBS50ListenerTestTopic, currentHouse);
        MqttManager.getInstance().subscribeTopic(createSubscribeRequest, resultCallback);
        MqttPushListenerParams createListenerKey = createListenerKey(sBS50ListenerTestTopic, currentHouse);
        MqttManager.getInstance().addPushListener(createListenerKey, new SbsSelfCheckHandler(this, str, checkSelfUpListener, 1));
    }

    /**
     * Station counterpart of subscribeSBS50DeviceInfoChange on the same topic, without the
     * sub-device flag, filtering on the station serial str.
     */
    public void subscribeSBS50StationInfoChange(String str, String str2, ResultCallback<Object> resultCallback, StationShadowListener stationShadowListener) {
        AppLog.d("准备订阅 监听二代设备设置参数topic");
        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        String sBS50DeviceInfoTopic = TopicBuilder.getSBS50DeviceInfoTopic("SBS50" + str, str2);
        MqttSubscribeParams createSubscribeRequest = createSubscribeRequest(sBS50DeviceInfoTopic, currentHouse);
        MqttManager.getInstance().subscribeTopic(createSubscribeRequest, resultCallback);
        MqttPushListenerParams createListenerKey = createListenerKey(sBS50DeviceInfoTopic, currentHouse);
        // The trailing 1 separates this use of ShadowStationListener from
        // subscribeStationInfoChange, which passes 0.
        MqttManager.getInstance().addPushListener(createListenerKey, new ShadowStationListener(str, stationShadowListener, 1));
    }

    /**
     * The topic uses the "SBS50"-prefixed serial, and the filter gets the bare serial to match
     * pushes against.
     */
    public void subscribeSBS50TempHumidityInfoChange(String str, ResultCallback<Object> resultCallback, TempHumidityMuteListener tempHumidityMuteListener) {
        AppLog.i("订阅温湿度计修改配置影子topic: " + str);
        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        String sBS50TempHumidityAlarmTopic = TopicBuilder.getSBS50TempHumidityAlarmTopic("SBS50" + str);
        MqttSubscribeParams createSubscribeRequest = createSubscribeRequest(sBS50TempHumidityAlarmTopic, currentHouse);
        MqttManager.getInstance().subscribeTopic(createSubscribeRequest, resultCallback);
        MqttPushListenerParams createListenerKey = createListenerKey(sBS50TempHumidityAlarmTopic, currentHouse);
        MqttManager.getInstance().addPushListener(createListenerKey, new app.device.mqtt.TempHumidityMuteListener(str, tempHumidityMuteListener, 0));
    }

    /**
     * unsubscribeSBS50StationInfoChange(String) rebuilds this water alarm topic for removal.
     */
    public void subscribeSBS50WaterInfoChange(String str, ResultCallback<Object> resultCallback, WaterMuteListener waterMuteListener) {
        String sBS50WaterAlarmTopic = TopicBuilder.getSBS50WaterAlarmTopic("SBS50" + str);
        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        MqttSubscribeParams createSubscribeRequest = createSubscribeRequest(sBS50WaterAlarmTopic, currentHouse);
        MqttManager.getInstance().subscribeTopic(createSubscribeRequest, resultCallback);
        MqttPushListenerParams createListenerKey = createListenerKey(sBS50WaterAlarmTopic, currentHouse);
        MqttManager.getInstance().addPushListener(createListenerKey, new app.device.mqtt.WaterMuteListener(str, waterMuteListener, 0));
    }

    /**
     * unsubscribeSBS50WaterTestUp rebuilds the same "SBS50"-prefixed topic.
     */
    public void subscribeSBS50WaterTestUp(String str, ResultCallback<Object> resultCallback, CheckSelfUpListener checkSelfUpListener) {
        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        String sBS50WaterTestTopic = TopicBuilder.getSBS50WaterTestTopic("SBS50" + str);
        MqttSubscribeParams createSubscribeRequest = createSubscribeRequest(sBS50WaterTestTopic, currentHouse);
        MqttManager.getInstance().subscribeTopic(createSubscribeRequest, resultCallback);
        MqttPushListenerParams createListenerKey = createListenerKey(sBS50WaterTestTopic, currentHouse);
        MqttManager.getInstance().addPushListener(createListenerKey, new SbsSelfCheckHandler(this, str, checkSelfUpListener, 2));
    }

    /**
     * Unlike subscribeHouseEvent, the topic comes from houseBean's own id, so houseBean must be
     * non-null here.
     */
    public void subscribeSafeAlarm(HouseBean houseBean) {
        String eventSafeAlarmTopic = TopicBuilder.getEventSafeAlarmTopic(houseBean.getHouseId());
        MqttSubscribeParams createSubscribeRequest = createSubscribeRequest(eventSafeAlarmTopic, houseBean);
        MqttManager.getInstance().subscribeTopic(createSubscribeRequest);
        MqttPushListenerParams createListenerKey = createListenerKey(eventSafeAlarmTopic, houseBean);
        MqttManager.getInstance().addPushListener(createListenerKey, SafeAlarmEventDispatcher.SUBSCRIBER);
    }

    /**
     * houseBean must be non-null; its id names the topic and scopes the request.
     */
    public void subscribeShareDelete(HouseBean houseBean) {
        String eventShareDeleteTopic = TopicBuilder.getEventShareDeleteTopic(houseBean.getHouseId());
        MqttSubscribeParams createSubscribeRequest = createSubscribeRequest(eventShareDeleteTopic, houseBean);
        MqttManager.getInstance().subscribeTopic(createSubscribeRequest);
        MqttPushListenerParams createListenerKey = createListenerKey(eventShareDeleteTopic, houseBean);
        MqttManager.getInstance().addPushListener(createListenerKey, ShareDeleteEventDispatcher.SUBSCRIBER);
    }

    /**
     * Both ids must be non-empty, as in subscribeDeviceInfoChange, but only str forms the topic;
     * str2 is used only by the filter.
     */
    public void subscribeSmartInfoChange(String str, String str2, ResultCallback<Object> resultCallback, SmartCodeListener smartCodeListener) {
        if (CheckUtils.isEmpty(str) || CheckUtils.isEmpty(str2)) {
            if (resultCallback != null) {
                resultCallback.onFailure("");
                return;
            }
            return;
        }
        String smartpwordupTop = TopicBuilder.getSmartpwordupTop(str);
        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        MqttSubscribeParams createSubscribeRequest = createSubscribeRequest(smartpwordupTop, currentHouse);
        MqttManager.getInstance().subscribeTopic(createSubscribeRequest, resultCallback);
        MqttPushListenerParams createListenerKey = createListenerKey(smartpwordupTop, currentHouse);
        MqttManager.getInstance().addPushListener(createListenerKey, new SmokeDevPwordFilter(str, str2, smartCodeListener));
    }

    /**
     * An empty serial is logged and dropped without telling any caller. Otherwise the request is
     * scoped to the given house rather than the current one.
     */
    public void subscribeSmartLockState(HouseBean houseBean, String str) {
        if (CheckUtils.isEmpty(str)) {
            AppLog.e("快递柜锁- stationSn为空");
            return;
        }
        String smartLockUpTop = TopicBuilder.getSmartLockUpTop(str);
        MqttSubscribeParams createSubscribeRequest = createSubscribeRequest(smartLockUpTop, houseBean);
        MqttManager.getInstance().subscribeTopic(createSubscribeRequest);
        MqttPushListenerParams createListenerKey = createListenerKey(smartLockUpTop, houseBean);
        MqttManager.getInstance().addPushListener(createListenerKey, new SmartLockStateForwarder(this));
    }

    /**
     * str is the serial and str2 the device type. The type decides both the topic builder and the
     * prefix.
     */
    public void subscribeSmokeSilenceUp(String str, String str2, ResultCallback<Object> resultCallback, MuteUpListener muteUpListener) {
        String wIFISComokeMuteUpTopic;
        // SBS50 smoke and RF CO/smoke share the "SBS50" smoke topic. WiFi CO/smoke uses
        // "XC04-WX-", an SBS50 listener uses its own "SBS50" mute topic, and any other type falls
        // back to the WiFi smoke topic with the bare serial.
        if (!DeviceTypes.isSbs50Smoke(str2) && !DeviceTypes.isCoSmokeRF(str2)) {
            if (DeviceTypes.isCoSmokeWiFi(str2)) {
                wIFISComokeMuteUpTopic = TopicBuilder.getWIFISComokeMuteUpTopic("XC04-WX-" + str);
            } else if (DeviceTypes.isSbs50Listener(str2)) {
                wIFISComokeMuteUpTopic = TopicBuilder.getSBS50ListenerMuteUpTopic("SBS50" + str);
            } else {
                wIFISComokeMuteUpTopic = TopicBuilder.getWiFiSmokeMuteUpTopic(str);
            }
        } else {
            wIFISComokeMuteUpTopic = TopicBuilder.getSBS50SmokeMuteUpTopic("SBS50" + str);
        }
        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        MqttSubscribeParams createSubscribeRequest = createSubscribeRequest(wIFISComokeMuteUpTopic, currentHouse);
        MqttManager.getInstance().subscribeTopic(createSubscribeRequest, resultCallback);
        MqttPushListenerParams createListenerKey = createListenerKey(wIFISComokeMuteUpTopic, currentHouse);
        MqttManager.getInstance().addPushListener(createListenerKey, new SmokeMuteUpResultHandler(muteUpListener, 0));
    }

    /**
     * RF smoke test topic from the bare serial; unsubscribeSmokeTestUp rebuilds it.
     */
    public void subscribeSmokeTestUp(String str, ResultCallback<Object> resultCallback, CheckSelfUpListener checkSelfUpListener) {
        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        String smokeRFTestTopic = TopicBuilder.getSmokeRFTestTopic(str);
        MqttSubscribeParams createSubscribeRequest = createSubscribeRequest(smokeRFTestTopic, currentHouse);
        MqttManager.getInstance().subscribeTopic(createSubscribeRequest, resultCallback);
        MqttPushListenerParams createListenerKey = createListenerKey(smokeRFTestTopic, currentHouse);
        MqttManager.getInstance().addPushListener(createListenerKey, new SbsSelfCheckHandler(this, str, checkSelfUpListener, 0));
    }

    /**
     * The station serial is passed as both arguments of getDeviceInfoTopic, so a station's info
     * topic is the device-info topic of itself.
     */
    public void subscribeStationInfoChange(String str, ResultCallback<Object> resultCallback, StationShadowListener stationShadowListener) {
        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        String deviceInfoTopic = TopicBuilder.getDeviceInfoTopic(str, str);
        MqttSubscribeParams createSubscribeRequest = createSubscribeRequest(deviceInfoTopic, currentHouse);
        MqttManager.getInstance().subscribeTopic(createSubscribeRequest, resultCallback);
        MqttPushListenerParams createListenerKey = createListenerKey(deviceInfoTopic, currentHouse);
        MqttManager.getInstance().addPushListener(createListenerKey, new ShadowStationListener(str, stationShadowListener, 0));
    }

    /**
     * The filter also gets the serial, so the listener only sees OTA results for this station.
     */
    public void subscribeStationOTAUpdate(String str, ResultCallback<Object> resultCallback, StationUpdateListener stationUpdateListener) {
        String oTAStationUpdateTopic = TopicBuilder.getOTAStationUpdateTopic(str);
        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        MqttSubscribeParams createSubscribeRequest = createSubscribeRequest(oTAStationUpdateTopic, currentHouse);
        MqttManager.getInstance().subscribeTopic(createSubscribeRequest, resultCallback);
        MqttPushListenerParams createListenerKey = createListenerKey(oTAStationUpdateTopic, currentHouse);
        MqttManager.getInstance().addPushListener(createListenerKey, new app.device.mqtt.StationUpdateListener(str, stationUpdateListener));
    }

    /**
     * Removes only the bare-serial silence topic from realSubscribeStationAlarmSilence; the
     * "SBS50" variant has its own method.
     */
    public void unsubscribeAlarmSilence(String str) {
        unsubscribeByTopic(TopicBuilder.getStationAlarmSilenceTopic(str));
    }

    /**
     * Uses the recorded house first. If either recorded value is empty, both are replaced from the
     * current house; if there is no current house, the recorded values are used as they are, even
     * when empty.
     */
    public void unsubscribeAllTopic() {
        HouseBean currentHouse;
        String str = this.houseId;
        String str2 = this.mqttRegion;
        if ((TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) && (currentHouse = AccountDataStore.getInstance().getCurrentHouse()) != null) {
            str = currentHouse.getHouseId();
            str2 = currentHouse.getMqttRegion();
        }
        // The null key means removal is by house id and region, not by a single topic's key.
        MqttPushListenerParams mqttPushListenerParams = new MqttPushListenerParams(null);
        mqttPushListenerParams.setHouseId(str);
        mqttPushListenerParams.setMQTTRegion(str2);
        MqttManager.getInstance().removePushListenerByHouseIdRegion(mqttPushListenerParams);
        // Listeners are removed before the subscriptions for the same house and region are
        // dropped.
        MqttSubscribeParams mqttSubscribeParams = new MqttSubscribeParams();
        mqttSubscribeParams.setHouseId(str);
        mqttSubscribeParams.setMQTTRegion(str2);
        MqttManager.getInstance().unsubscribeAllByHouseIdRegion(mqttSubscribeParams);
    }

    /**
     * Only the current house is used, so a topic subscribed under another house is not matched by
     * region or house id here.
     */
    public final void unsubscribeByTopic(String str) {
        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        // No current house means nothing is unsubscribed; the topic is handed to a logging call
        // with a fixed prefix.
        if (currentHouse == null) {
            com.google.android.gms.internal.measurement.a_2.w("取消订阅 当前房屋topic失败 CurrentHouse is null: ", str);
            return;
        }
        MqttSubscribeParams createSubscribeRequest = createSubscribeRequest(str, currentHouse);
        MqttManager.getInstance().unsubscribeTopic(createSubscribeRequest);
        // Returns the key object stored for this topic, creating one if the topic was never seen,
        // so removal matches the handler added at subscribe time.
        MqttPushListenerParams createListenerKey = createListenerKey(str, currentHouse);
        // Null listener argument; removal goes by the key in the params.
        MqttManager.getInstance().removePushListener(createListenerKey, null);
    }

    /**
     * str and str2 must be the same pair given to subscribeDeviceInfoChange so the rebuilt topic
     * equals the subscribed one.
     */
    public void unsubscribeDeviceInfoChange(String str, String str2) {
        AppLog.i("取消订阅子设备修改配置影子topic: " + str2);
        unsubscribeByTopic(TopicBuilder.getDeviceInfoTopic(str, str2));
    }

    public void unsubscribeMotionChange(String str) {
        AppLog.i("取消订阅红外测试move状态变化影子topic: " + str);
        unsubscribeByTopic(TopicBuilder.getMotionTestChangeTopic(str));
    }

    public void unsubscribeMotionConfirm(String str) {
        AppLog.i("取消订阅红外测试确认上报影子topic: " + str);
        unsubscribeByTopic(TopicBuilder.getMotionTestConfirmTopic(str));
    }

    public void unsubscribeResetCoPeakInfoChange(String str) {
        AppLog.i("取消订阅重置WIFI碳感峰值配置影子topic: " + str);
        unsubscribeByTopic(TopicBuilder.getWifiCoSmokePeakUpTopic(str));
    }

    /**
     * Rebuilds the "SBS50" alarm silence topic from realSubscribeSBS50StationAlarmSilence.
     */
    public void unsubscribeSBS50AlarmSilence(String str) {
        AppLog.i("取消订阅报警静音topic: " + str);
        unsubscribeByTopic(TopicBuilder.getSBS50StationAlarmSilenceTopic("SBS50" + str));
    }

    public void unsubscribeSBS50DriveActivate(String str) {
        AppLog.i("取消订阅车道激活topic: " + str);
        unsubscribeByTopic(TopicBuilder.getSBS50DriveActivateTopic("SBS50" + str));
    }

    /**
     * Takes only a serial and removes the "SBS50" water alarm topic, the one
     * subscribeSBS50WaterInfoChange uses.
     */
    public void unsubscribeSBS50StationInfoChange(String str) {
        AppLog.i("取消订阅水浸设设备静音topic: " + str);
        unsubscribeByTopic(TopicBuilder.getSBS50WaterAlarmTopic("SBS50" + str));
    }

    public void unsubscribeSBS50WaterTestUp(String str) {
        unsubscribeByTopic(TopicBuilder.getSBS50WaterTestTopic("SBS50" + str));
    }

    public void unsubscribeSmartInfoChange(String str) {
        AppLog.i("取消订阅快递柜子设备修改配置影子topic: " + str);
        unsubscribeByTopic(TopicBuilder.getSmartpwordupTop(str));
    }

    /**
     * str is the serial and str2 the device type, the order subscribeSmokeSilenceUp uses.
     */
    public void unsubscribeSmokeSilenceUp(String str, String str2) {
        AppLog.d("取消订阅 WIFI烟感消音topic: " + str);
        // SBS50 smoke and RF CO/smoke give the "SBS50" smoke mute topic. A WiFi CO/smoke type
        // uses the WiFi CO/smoke mute topic with the "XC04-WX-" prefix, an SBS50 listener its own
        // "SBS50" mute topic, and every other type uses the WiFi smoke mute topic with the bare
        // serial.
        unsubscribeByTopic((DeviceTypes.isSbs50Smoke(str2) || DeviceTypes.isCoSmokeRF(str2)) ? TopicBuilder.getSBS50SmokeMuteUpTopic("SBS50" + str) : DeviceTypes.isCoSmokeWiFi(str2) ? TopicBuilder.getWIFISComokeMuteUpTopic("XC04-WX-" + str) : DeviceTypes.isSbs50Listener(str2) ? TopicBuilder.getSBS50ListenerMuteUpTopic("SBS50" + str) : TopicBuilder.getWiFiSmokeMuteUpTopic(str));
    }

    public void unsubscribeSmokeTestUp(String str) {
        unsubscribeByTopic(TopicBuilder.getSmokeRFTestTopic(str));
    }

    public void unsubscribeStationInfoChange(String str) {
        AppLog.i("取消订阅基站修改配置影子topic: " + str);
        unsubscribeByTopic(TopicBuilder.getDeviceInfoTopic(str, str));
    }

    public void unsubscribeStationOTAUpdate(String str) {
        AppLog.d("取消订阅基站OTA升级topic: " + str);
        unsubscribeByTopic(TopicBuilder.getOTAStationUpdateTopic(str));
    }

    /**
     * str is the station serial and str2 its device type. This only drops subscriptions through
     * unsubscribeTopic and calls removePushListener for none of them.
     */
    public void unsubscribeTopic(String str, String str2) {
        if (CheckUtils.isEmpty(str)) {
            return;
        }
        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        // Returns quietly on an empty serial or when there is no current house.
        if (CheckUtils.isEmpty(str) || currentHouse == null) {
            return;
        }
        String driveActivateTopic = null;
        String mainPageTopic;
        String prepareAlarmTopic;
        String stationModeTopic;
        String safeAlarmTopic;
        String stationConnectEventTopic;
        // For an SBS50 station the topic keys are type + serial, for example "SBS50" and "7" give
        // "SBS507". That adds the drive-activate and prepare-alarm topics and leaves out the mode
        // topic.
        if (DeviceTypes.isSBS50Station(str2)) {
            mainPageTopic = TopicBuilder.getSBS50StationMainPageTopic(str2 + str);
            stationConnectEventTopic = TopicBuilder.getStationConnectEventTopic(str2 + str);
            safeAlarmTopic = TopicBuilder.getSBS50SafeAlarmTopic(str2 + str);
            driveActivateTopic = TopicBuilder.getSBS50DriveActivateTopic(str2 + str);
            prepareAlarmTopic = TopicBuilder.getSBS50PrepareAlarmTopic(str2 + str);
            stationModeTopic = null;
        } else {
            mainPageTopic = TopicBuilder.getStationMainPageTopic(str);
            stationConnectEventTopic = TopicBuilder.getStationConnectEventTopic(str);
            stationModeTopic = TopicBuilder.getStationModeTopic(str);
            safeAlarmTopic = TopicBuilder.getSafeAlarmTopic(str);
            prepareAlarmTopic = null;
        }
        // The SOS topic always uses the bare serial, whatever the station type.
        String stationSosTopic = TopicBuilder.getStationSosTopic(str);
        // Optional topics are dropped only when the branch above set them; null is treated as
        // empty.
        if (CheckUtils.isNotEmpty(driveActivateTopic)) {
            MqttManager.getInstance().unsubscribeTopic(createSubscribeRequest(driveActivateTopic, currentHouse));
        }
        if (CheckUtils.isNotEmpty(prepareAlarmTopic)) {
            MqttManager.getInstance().unsubscribeTopic(createSubscribeRequest(prepareAlarmTopic, currentHouse));
        }
        if (CheckUtils.isNotEmpty(stationModeTopic)) {
            MqttManager.getInstance().unsubscribeTopic(createSubscribeRequest(stationModeTopic, currentHouse));
        }
        // These four topics are set in both branches, so they are always unsubscribed.
        MqttManager.getInstance().unsubscribeTopic(createSubscribeRequest(mainPageTopic, currentHouse));
        MqttManager.getInstance().unsubscribeTopic(createSubscribeRequest(stationConnectEventTopic, currentHouse));
        MqttManager.getInstance().unsubscribeTopic(createSubscribeRequest(stationSosTopic, currentHouse));
        MqttManager.getInstance().unsubscribeTopic(createSubscribeRequest(safeAlarmTopic, currentHouse));
    }

    /**
     * Takes the same serial and sub-device id pair used to subscribe, so it rebuilds the shared
     * topic of subscribeSBS50DeviceInfoChange and subscribeSBS50StationInfoChange.
     */
    public void unsubscribeSBS50StationInfoChange(String str, String str2) {
        AppLog.i("取消订阅基站修改配置影子topic: " + str);
        unsubscribeByTopic(TopicBuilder.getSBS50DeviceInfoTopic("SBS50" + str, str2));
    }
}
