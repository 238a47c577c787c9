/*
 * Subscribes and unsubscribes the account's MQTT topics and holds a process-wide re-login flag.
 * Each subscribe path builds a topic with TopicBuilder, subscribes with a request carrying the
 * default MQTT region, then registers a handler with params from getPushListener. Each unsubscribe
 * path rebuilds the same topic string, and unsubscribe relies on getPushListener wrapping the same
 * per-topic object that was used at subscribe time. Topics built from the user id code read
 * AccountManager at call time.
 */
package app.alarm3;

import com.evvera.iot.bean.event.TokenInvalidEvent;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.type.RegionType;
import com.evvera.iot.module.main.content.TokenInvalidActivity;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.account.AccountManager;
import app.activation.DispatchRunnable;
import app.device.mqtt.TopicSubscriber;
import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;
import app.mqtt.MqttManager;
import app.log.AppLog;
import app.device.mqtt.TopicBuilder;
import app.util.ThreadPoolManager;

import org.greenrobot.eventbus.EventBus;

public final class TopicManager {

    /**
     * Maps each topic string to one plain Object that stands for that topic in listener params;
     * nothing in this class removes entries.
     */
    public final HashMap topicLocks = new HashMap();
    public static TopicManager instance;

    /**
     * Lazily creates the shared instance with a double null check, so the lock is only taken while
     * the instance is still missing.
     */
    public static TopicManager getInstance() {
        if (instance == null) {
            synchronized (AlarmMonitor.class) {
                if (instance == null) {
                    instance = new TopicManager();
                }
            }
        }
        return instance;
    }


    public final MqttSubscribeParams newTopicRequest(String topic) {
        MqttSubscribeParams request = new MqttSubscribeParams();
        request.setTopic(topic);
        request.setMQTTRegion(RegionType.getDefMqttRegion());
        return request;
    }

    public static AtomicBoolean loginAgain = new AtomicBoolean(false);

    public static boolean isLoginAgain() {
        return loginAgain.get();
    }

    /**
     * Marks TokenInvalidActivity as showing before posting, so the flag is already set when
     * EventBus subscribers receive the TokenInvalidEvent carrying this type.
     */
    public static void postLoginAgainEvent(int type) {
        TokenInvalidActivity.isShowing = true;
        EventBus.getDefault().post(new TokenInvalidEvent(type));
    }

    public static void setLoginAgain(boolean flag) {
        loginAgain.set(flag);
    }

    /**
     * Does no MQTT work on the calling thread; it queues a DispatchRunnable built with this
     * manager on the shared thread pool.
     */
    public void subscribeReLoginTopic() {
        ThreadPoolManager.getInstance().executeTask(new DispatchRunnable(this, 6));
    }


    /**
     * The topic comes from the current user id code, and unSubscribeTopicEventSecurityPlan
     * rebuilds it the same way, so the id must not change between the two calls or the unsubscribe
     * targets a different topic.
     */
    public void subscribeUpdateEventSecurityPlan() {
        String topic = TopicBuilder.getEventSecurityPlanTopic(
                AccountManager.getInstance().getAccountInfo().getUserIdCode());
        MqttSubscribeParams newRequest = newTopicRequest(topic);
        MqttManager.getInstance().subscribeTopic(newRequest);
        MqttPushListenerParams pushParams = getPushListener(topic);
        MqttManager.getInstance().addPushListener(pushParams, new SecurityPlanUpdateHandler(this, 1));
    }

    public void unSubscribeUpdateTopicEventSecurityPlan() {

    }

    public void subscribeShareAdd() {
        String topic = TopicBuilder.getEventShareAddTopic(AccountManager.getInstance().getAccountInfo()
                .getUserIdCode());
        MqttSubscribeParams newRequest = newTopicRequest(topic);
        MqttManager.getInstance().subscribeTopic(newRequest);
        MqttPushListenerParams pushParams = getPushListener(topic);
        MqttManager.getInstance().addPushListener(pushParams, new HouseSharedTopicHandler(topic));
    }

    /**
     * The caller's request id becomes part of the topic, so unSubscribeTopicRegisterTwoDevice must
     * be called with the same id to remove this subscription and its listener.
     */
    public void realSubscribeRegisterTwoDevice(String requestTopic, TopicSubscriber.RegisterDeviceListener listener) {
        AppLog.d("订阅二代设备requestId deviceSn: " + requestTopic);
        String topic = TopicBuilder.getRegisterTwoDeviceTopic(requestTopic);
        MqttSubscribeParams newRequest = newTopicRequest(topic);
        MqttManager.getInstance().subscribeTopic(newRequest);
        MqttPushListenerParams pushParams = getPushListener(topic);
        MqttManager.getInstance().addPushListener(pushParams, new DeviceRegisterResultHandler(listener));
    }

    /**
     * Same pattern as the device-register path: results reach the caller's listener through
     * StringResultHandler, and unSubscribeTopKeyPadCode with the same id undoes it.
     */
    public void realSubscribeKeyPadCode(String requestTopic, TopicSubscriber.StringResultListener listener) {
        AppLog.i("订阅键盘设备requestId报警topic.");
        String topic = TopicBuilder.getKeyPadOwnerConfirmTop(requestTopic);
        MqttSubscribeParams newRequest = newTopicRequest(topic);
        MqttManager.getInstance().subscribeTopic(newRequest);
        MqttPushListenerParams pushParams = getPushListener(topic);
        MqttManager.getInstance().addPushListener(pushParams, new StringResultHandler(listener));
    }

    public void subscribeCommonIpcEvent() {
        String ipcTop1 = TopicBuilder.ipcCommonTopic(AccountManager.getInstance().getAccountInfo()
                .getUserIdCode());
        MqttSubscribeParams newRequest1 = newTopicRequest(ipcTop1);
        MqttManager.getInstance().subscribeTopic(newRequest1);
        MqttPushListenerParams pushParams1 = getPushListener(ipcTop1);
        MqttManager.getInstance().addPushListener(pushParams1, ShareSureResultHandler.instance);
    }

    public void unSubscribeTopKeyPadCode(String requestTopic) {
        String topic = TopicBuilder.getKeyPadOwnerConfirmTop(requestTopic);
        unsubscribe(topic);
    }

    public void unSubscribeTopicRegisterTwoDevice(String requestTopic) {
        String topic = TopicBuilder.getRegisterTwoDeviceTopic(requestTopic);
        unsubscribe(topic);
    }

    public void unSubscribeTopicEventSecurityPlan() {
        String topic = TopicBuilder.getEventSecurityPlanTopic(AccountManager.getInstance().getAccountInfo().getUserIdCode());
        unsubscribe(topic);
    }

    public void unSubscribeTopicEventShareDelete(String requestTopic) {
        String topic = TopicBuilder.getEventShareDeleteTopic(requestTopic);
        unsubscribe(topic);
    }

    /**
     * Only the first station is used, matching the single SOS topic PostLoginCallback subscribes;
     * with no stations there is nothing to unsubscribe.
     */
    public void unSubscribeTopSosAlarm() {
        List<BaseStationBean> stationList = AccountDataStore.getInstance().getStationList();
        if (stationList == null || stationList.size() == 0) {
            return;
        }

        String topic = TopicBuilder.getStationSosTopic(stationList.get(0).getStationSn());
        unsubscribe(topic);
    }

    public void unSubscribeTopicEventSafeAlarm() {
        unsubscribe(TopicBuilder.getEventSafeAlarmTopic(
                AccountDataStore.getInstance().getCurrentHouseId()));
    }

    /**
     * Unsubscribes first, then removes the listener with params built around the topic's cached
     * object; the listener argument is null, leaving those params as the only identifying value
     * passed.
     */
    public final void unsubscribe(String topic) {
        MqttSubscribeParams request = newTopicRequest(topic);
        MqttManager.getInstance().unsubscribeTopic(request);
        MqttPushListenerParams pushParams = getPushListener(topic);
        MqttManager.getInstance().removePushListener(pushParams, null);
    }

    /**
     * Example: the first call for topic T stores a new Object under T, and a later call for T
     * finds and wraps that same Object, so add and remove for T carry one shared object. Each call
     * still returns fresh params with the default region.
     */
    public final MqttPushListenerParams getPushListener(String topic) {
        Object localObj = topicLocks.get(topic);
        if (localObj == null) {
            localObj = new Object();
            topicLocks.put(topic, localObj);
        }
        MqttPushListenerParams params = new MqttPushListenerParams(localObj);
        params.setMQTTRegion(RegionType.getDefMqttRegion());
        return params;
    }
}
