/*
 * Runs when the MQTT connection attempt for a house completes. On success it subscribes every
 * topic the house's devices need. SBS10 base stations get shadow, events, prepare alarm, alarm,
 * smart lock and self check topics. Other base stations get shadow, events, alarm, self check and
 * an SBS50 device topic, and SC07 WiFi devices get a device topic. House-wide smoke and CO smoke
 * main page topics, the cached CO smoke device topics, and the safe alarm, share delete and house
 * event topics follow. Both outcomes call finishStart on the owning TopicSubscriber with the
 * caller's FinishListener.
 */
package app.device.mqtt;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.HouseBean;

import java.util.List;

import app.account.DeviceTypes;
import app.alarm3.AccountDataStore;
import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;
import app.log.AppLog;
import app.mqtt.MqttManager;
import app.mvp.FinishListener;
import app.mvp.ResultCallback;
import app.util.CheckUtils;

public final class HouseSubscribeCallback implements ResultCallback<Object> {
    public final TopicSubscriber mqttManager;
    public final HouseBean houseBean;
    public final List<BaseStationBean> deviceList;
    public final FinishListener callback;

    @Override
    public void onFailure(String str) {
        // On failure no topic is subscribed. The start is still finished, so the FinishListener is
        // not left waiting.
        AppLog.d("connectMQTTAndSubscribeTopic error");
        this.mqttManager.finishStart(this.callback);
    }

    @Override
    public void onSuccess(Object obj) {
        TopicSubscriber subscriber = this.mqttManager;
        HouseBean houseBean = this.houseBean;
        List<BaseStationBean> deviceList = this.deviceList;
        FinishListener callback = this.callback;
        // An empty or null device list skips the per-device topics, but the house-wide topics
        // below are still subscribed.
        if (!CheckUtils.isEmpty(deviceList)) {
            for (BaseStationBean bean : deviceList) {
                if (DeviceTypes.isBaseStation(bean.getCategory())) {
                    // Categories accepted by isSBS10Station take this branch, which adds prepare
                    // alarm and smart lock topics. The continue skips the generic base station
                    // steps below.
                    if (DeviceTypes.isSBS10Station(bean.getCategory())) {
                        subscriber.subscribeStationMainPage(houseBean, bean);
                        subscriber.subscribeStationConnectEvent(houseBean, bean);
                        String prepareAlarmTopic;
                        // Categories that isSBS50Station also accepts build the prepare alarm
                        // topic from the serial prefixed with "SBS50". All other categories use
                        // the bare serial.
                        if (DeviceTypes.isSBS50Station(bean.getCategory())) {
                            prepareAlarmTopic = TopicBuilder.getSBS50PrepareAlarmTopic("SBS50" + bean.getStationSn());
                        } else {
                            prepareAlarmTopic = TopicBuilder.getPrepareAlarmTopic(bean.getStationSn());
                        }
                        // Both the subscription and the push listener params are built from the
                        // same topic and house. AlarmPrepareListener is given the station and
                        // house the topic belongs to.
                        MqttSubscribeParams subscribeParams = subscriber.createSubscribeRequest(prepareAlarmTopic, houseBean);
                        MqttManager.getInstance().subscribeTopic(subscribeParams);
                        MqttPushListenerParams pushParams = subscriber.createListenerKey(prepareAlarmTopic, houseBean);
                        MqttManager.getInstance().addPushListener(pushParams, new AlarmPrepareListener(subscriber, bean, houseBean));
                        subscriber.subscribeStationMode(houseBean, bean);
                        subscriber.subscribeSmartLockState(houseBean, bean.getStationSn());
                        subscriber.subscribeDevicePush(houseBean, bean);
                        continue;
                    }
                    subscriber.subscribeStationMainPage(houseBean, bean);
                    subscriber.subscribeStationConnectEvent(houseBean, bean);
                    subscriber.subscribeStationMode(houseBean, bean);
                    subscriber.subscribeDevicePush(houseBean, bean);
                    // Base stations outside the SBS10 check get a device topic with the "SBS50"
                    // prefix.
                    subscriber.subscribeSBS50PrepareAlarm(houseBean, "SBS50", bean.getStationSn());
                    continue;
                }
                // A device that is not a base station gets a topic only if it is an SC07 WiFi
                // device. Every other category is skipped.
                if (DeviceTypes.isDeviceWifiSC07(bean.getCategory())) {
                    subscriber.subscribeSBS50PrepareAlarm(houseBean, "SC07-WX-", bean.getStationSn());
                }
            }
        }
        String wiFiSmokeMainPageTopic = TopicBuilder.getWiFiSmokeMainPageTopic(houseBean.getHouseId());
        MqttSubscribeParams smokeSubscribeParams = subscriber.createSubscribeRequest(wiFiSmokeMainPageTopic, houseBean);
        MqttManager.getInstance().subscribeTopic(smokeSubscribeParams);
        MqttPushListenerParams smokePushParams = subscriber.createListenerKey(wiFiSmokeMainPageTopic, houseBean);
        // The second argument is 0 here and 1 for the CO smoke topic below. It is the only
        // difference between the two ListResultListener instances.
        MqttManager.getInstance().addPushListener(smokePushParams, new ListResultListener(subscriber, 0));
        String wifiCoSmokeMainPageTopic = TopicBuilder.getWifiCoSmokeMainPageTopic(houseBean.getHouseId());
        MqttSubscribeParams coSmokeSubscribeParams = subscriber.createSubscribeRequest(wifiCoSmokeMainPageTopic, houseBean);
        MqttManager.getInstance().subscribeTopic(coSmokeSubscribeParams);
        MqttPushListenerParams coSmokePushParams = subscriber.createListenerKey(wifiCoSmokeMainPageTopic, houseBean);
        MqttManager.getInstance().addPushListener(coSmokePushParams, new ListResultListener(subscriber, 1));
        // CO smoke device topics come from the cached AccountDataStore list, not from the
        // deviceList passed in.
        List<BaseStationBean> coSmokeList = AccountDataStore.getInstance().getCoSmokeList();
        if (!CheckUtils.isEmpty(coSmokeList)) {
            for (BaseStationBean bean : coSmokeList) {
                subscriber.subscribeSBS50PrepareAlarm(houseBean, "XC04-WX-", bean.getStationSn());
            }
        }
        // finishStart runs before the safe alarm, share delete and house event subscriptions. The
        // FinishListener is therefore notified before those three are set up.
        subscriber.finishStart(callback);
        subscriber.subscribeSafeAlarm(houseBean);
        subscriber.subscribeShareDelete(houseBean);
        subscriber.subscribeHouseEvent(houseBean);
    }

    public HouseSubscribeCallback(TopicSubscriber mqttManager, HouseBean houseBean, List deviceList, FinishListener callback) {
        this.mqttManager = mqttManager;
        this.houseBean = houseBean;
        this.deviceList = deviceList;
        this.callback = callback;
    }
}
