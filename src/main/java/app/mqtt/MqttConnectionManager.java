/*
 * Keeps one MQTT connection per region and routes connect, subscribe, push-listener and status
 * calls to it. connectParams caches the last accepted connect parameters per region, clients holds
 * each region's connection, and pendingCallbacks and pendingTopics hold work that waits for a
 * region's connection. connectMQTT hands work to doConnect on the main thread. doConnect checks
 * the parameters or falls back to cached or locally stored ones, queues the callback and creates a
 * MqttConnection. notifySuccess later releases the queued callbacks and reports status 1. All maps
 * are plain HashMaps with no locking, and disconnectAll empties every one of them.
 */
package app.mqtt;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.iot.topic.MqttConnectParams;
import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;
import app.mqtt.handler.PushListenerRegistry;
import app.log.AppLog;
import app.mvp.ResultCallback;
import app.net.UserSession;
import app.connection.MqttConnectionListener;
import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class MqttConnectionManager {

    /**
     * Keyed by region; doConnect fills it with the parameters that passed validation, and
     * subscribeTopic reads it to reconnect a region that has no client.
     */
    public final HashMap<String, MqttConnectParams> connectParams = new HashMap<>();
    /**
     * A region may map to null after checkMQTTConnect drops a closed connection, so readers here
     * null-check the value, not just the key.
     */
    public final HashMap<String, MqttConnection> clients = new HashMap<>();
    /**
     * Topics asked for while a region had no client, at most one entry per topic string per
     * region.
     */
    public final HashMap<String, List<MqttSubscribeParams>> pendingTopics = new HashMap<>();
    public final HashMap<String, List<ResultCallback<Object>>> pendingCallbacks = new HashMap<>();
    public final PushListenerRegistry pushService;

    public ArrayList topics;
    /**
     * Created lazily by addStatusListener, so it stays null until the first listener is added.
     */
    public ArrayList<MqttConnectionListener> statusListeners;

    public MqttConnectionManager(PushListenerRegistry pushListenerService) {
        this.pushService = pushListenerService;
    }

    public static MqttConnectionManager create(PushListenerRegistry pushListenerService) {
        return new MqttConnectionManager(pushListenerService);
    }

    public void addPushListener(MqttPushListenerParams params, app.callback.ResultCallback listener) {
        if (pushService != null) {
            pushService.addPushListener(params, listener);
        }
    }

    public void addStatusListener(MqttConnectionListener listener) {
        if (statusListeners == null) {
            statusListeners = new ArrayList<>();
        }
        statusListeners.add(listener);
    }

    /**
     * Returns the cached parameters unless they are missing or have no server, in which case it
     * falls back to MqttConnectParams.getLocalConnectParams; the result may still be invalid or
     * null.
     */
    public final MqttConnectParams getConnectParams(String region) {
        MqttConnectParams connParams = connectParams.get(region);
        AppLog.d("从缓存获取: " + connParams);
        if (connParams == null || connParams.getMQTTServer() == null) {
            connParams = MqttConnectParams.getLocalConnectParams(region);
            AppLog.d("从本地获取: " + connParams);
        }
        return connParams;
    }

    /**
     * 检查参数合法性。
     *
     * @param params 入参
     * @return true为非法参数
     */
    public final boolean isInvalidParams(MqttConnectParams params) {
        if (TextUtils.isEmpty(params.getMQTTServer()) || TextUtils.isEmpty(params.getMQTTRegion())) {
            AppLog.w(android.support.v4.media.a_2.t("测试MQTT 无法连接connectMQTT, 参数 MQTTServer is null: ")
                    .append(params.getMQTTRegion()).toString());
            return true;
        }
        if (TextUtils.isEmpty(params.getAccessKeyId()) || TextUtils.isEmpty(params.getSecretAccessKey()) || TextUtils.isEmpty(params.getSessionToken())) {
            AppLog.w(android.support.v4.media.a_2.t("测试MQTT 无法连接connectMQTT, 参数 AccessKeyId is null: ")
                    .append(params.getMQTTRegion()).toString());
            return true;
        }
        return false;
    }

    /**
     * Checks the given regions plus every region that already has a client entry. For example,
     * with list [a] and clients {a, b}, both a and b are checked.
     */
    public void checkMQTTConnect(List<String> list) {
        ArrayList<String> tmpList = new ArrayList<>(list);
        Set<String> set = clients.keySet();
        for (String key : set) {
            if (!tmpList.contains(key)) {
                tmpList.add(key);
            }
        }
        AppLog.d("测试MQTT 检查MQTT连接状态: " + tmpList);
        for (String region : tmpList) {
            MqttConnection mqtt = clients.get(region);
            // No client yet: credentials are requested through UserSession with a
            // CredentialCallback for this region.
            if (mqtt == null) {
                UserSession.obtainAuth(new CredentialCallback(this, region));
                continue;
            }
            if (mqtt.isConnecting()) {
                com.google.android.gms.internal.measurement.a_2.C("测试MQTT MQTT连接状态: 正在连接中 ", region);
            } else if (mqtt.isConnectSuccess()) {
                com.google.android.gms.internal.measurement.a_2.C("测试MQTT MQTT连接状态: 已连接成功 ", region);
            } else {
                clients.put(region, null);
                disconnectClient(mqtt);
                AppLog.w("测试MQTT MQTT连接成功后被关闭了, 重新创建MQTT连接 " + region);
                UserSession.obtainAuth(new CredentialCallback(this, region));
            }
        }
    }

    /**
     * 建立MQTT连接，不在主线程时切换到主线程执行。
     *
     * @param params   入参
     * @param callback 回调，连接成功后的回调消息
     */
    public void connectMQTT(final MqttConnectParams params, ResultCallback<Object> callback) {
        // Off the main thread, the work is posted to a Handler on the main Looper. It runs later,
        // after this method has returned.
        if (CheckUtils.isMainThread()) {
            doConnect(params, callback);
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(
                    new androidx.media3.common.util.d_2(
                            this,
                            params,
                            callback,
                            6
                    )
            );
        }
    }

    public final void notifySuccess(MqttConnectParams params, Object obj) {
        // Callbacks are looked up by region, so one success releases every caller that queued for
        // that region.
        List<ResultCallback<Object>> pendingCallback = pendingCallbacks.get(params.getMQTTRegion());
        if (pendingCallback == null) {
            return;
        }
        // Iterates a copy so a callback that calls back into this class cannot change the list
        // being walked. The shared list is cleared only after all callbacks have run.
        ArrayList<ResultCallback<Object>> tmpList = new ArrayList<>(pendingCallback);
        for (ResultCallback<Object> callback : tmpList) {
            if (callback != null) {
                callback.onSuccess(obj);
            }
        }
        pendingCallback.clear();
        notifyStatus(params.getMQTTRegion(), 1);
    }

    public void disconnectAll() {
        try {
            // Connections are gathered first and closed afterwards, so the iteration over the key
            // set does not overlap with the disconnect calls.
            ArrayList<MqttConnection> tmpClients = new ArrayList<>();

            Set<String> set = clients.keySet();
            for (String region : set) {
                tmpClients.add(clients.get(region));
                MqttConnectParams.clearConnectParams(region);
            }

            for (MqttConnection mqttClient : tmpClients) {
                disconnectClient(mqttClient);
            }
            tmpClients.clear();

            clients.clear();

            connectParams.clear();

            if (topics != null) {
                topics.clear();
            }

            if (pushService != null) {
                pushService.clear();
            }

            pendingTopics.clear();

            pendingCallbacks.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭MQTT连接
     *
     * @param region /
     */
    public void disconnectMQTT(String region) {
        // Removes the entry before closing it. A region with no client makes this a no-op, because
        // disconnectClient ignores null.
        MqttConnection mqttClient = clients.remove(region);
        disconnectClient(mqttClient);
    }

    /**
     * Keeps only the listed regions. Regions to drop are collected first because disconnectMQTT
     * removes from clients, and removing while iterating its key set would throw
     * ConcurrentModificationException.
     */
    public void disconnectMQTTByRegions(List<String> list) {
        ArrayList<String> tmps = new ArrayList<>();
        Set<String> set = clients.keySet();
        for (String key : set) {
            if (!list.contains(key)) {
                tmps.add(key);
            }
        }
        for (String region : tmps) {
            disconnectMQTT(region);
        }
    }

    /**
     * status is passed through unchanged; this class itself only sends 1, from notifySuccess.
     */
    public final void notifyStatus(String region, int status) {
        if (statusListeners == null) {
            return;
        }

        for (MqttConnectionListener listener : statusListeners) {
            if (listener != null) {
                listener.onResult(region, status);
            }
        }
    }

    public final void disconnectClient(MqttConnection mqttClient) {
        if (mqttClient != null) {
            mqttClient.disconnectClient();
        }
    }

    /**
     * 校验参数后建立MQTT连接
     *
     * @param params   连接参数
     * @param callback 成功或者失败的回调
     */
    public final void doConnect(MqttConnectParams params, ResultCallback<Object> callback) {
        // When the given parameters are invalid, they are replaced by the cached or local ones for
        // the same region and checked again. If those also fail, the callback gets a failure and
        // the call returns without queuing it.
        if (params == null) {
            return;
        }

        if (isInvalidParams(params)) {
            params = getConnectParams(params.getMQTTRegion());
        }

        if (isInvalidParams(params)) {
            if (callback != null) {
                callback.onFailure("测试MQTT 无法连接connectMQTT, 参数异常.");
            }
            return;
        }

        List<ResultCallback<Object>> pendingCallback = pendingCallbacks.get(params.getMQTTRegion());
        if (pendingCallback == null) {
            pendingCallback = new ArrayList<>();
        }
        // The callback is queued before any client exists, and it may be null when subscribeTopic
        // triggers the connect; notifySuccess skips null entries.
        pendingCallback.add(callback);
        pendingCallbacks.put(params.getMQTTRegion(), pendingCallback);

        // 将连接参数保存起来，断开重连时使用
        connectParams.put(params.getMQTTRegion(), params);

        MqttConnection mqtt = clients.get(params.getMQTTRegion());
        // When any client entry exists for the region, all queued callbacks, including this one,
        // get success at once, whatever state that client is in.
        if (mqtt != null) {
            AppLog.i(android.support.v4.media.a_2.t("测试MQTT 连接connectMQTT时，mqttClient已被创建: ")
                    .append(params.getMQTTRegion()).toString());
            notifySuccess(params, new Object());
            return;
        }

        // Parameters are stored locally before connecting, so getConnectParams can fall back to
        // them after the in-memory cache is cleared.
        MqttConnectParams.putLocalConnectParams(params);
        mqtt = new MqttConnection(params, pushService);
        mqtt.connectMQTT(new ConnectListener(this, params, mqtt));
        AppLog.i("测试MQTT 创建connectMQTT: " + params.getMQTTRegion());
        clients.put(params.getMQTTRegion(), mqtt);
    }

    public int getMQTTStatus(String region) {
        MqttConnection mqttClient = clients.get(region);
        // 0 means no client entry, or an entry set to null, for the region; otherwise the
        // connection reports its own status.
        return mqttClient == null ? 0 : mqttClient.getMQTTStatus();
    }

    public boolean isPushListenerOrNameExist(MqttPushListenerParams params, app.callback.ResultCallback callback) {
        if (pushService != null) {
            return pushService.isPushListenerOrNameExist(params, callback);
        }
        return false;
    }

    /**
     * 获取当前topic是否已订阅
     *
     * @param params 订阅信息
     * @return true为已订阅
     */
    public boolean isSubscribe(MqttSubscribeParams params) {
        if (params == null) {
            return false;
        }
        MqttConnection mqttClient = clients.get(params.getMQTTRegion());
        if (mqttClient == null) {
            return false;
        }
        return mqttClient.isSubscribe(params);
    }

    public void removePushListener(app.callback.ResultCallback listener) {
        if (pushService != null) {
            pushService.removePushListener(listener);
        }
    }

    public void removePushListenerByHouseIdRegion(MqttPushListenerParams params) {
        if (pushService != null) {
            pushService.removePushListenerByHouseIdRegion(params);
        }
    }

    public void removeStatusListener(MqttConnectionListener listener) {
        if (statusListeners != null) {
            statusListeners.remove(listener);
        }
    }

    public void subscribeTopic(MqttSubscribeParams topic) {
        subscribeTopic(topic, null);
    }

    public void subscribeTopic(MqttSubscribeParams topic, ResultCallback<Object> callback) {
        // A null topic, or an empty topic string or region, fails through the callback without
        // touching any state.
        boolean doError = topic == null;
        if (topic == null) {
            AppLog.w("无法订阅topic, 参数 MQTTSubscribeTopic is null.");
        } else if (TextUtils.isEmpty(topic.getTopic()) || TextUtils.isEmpty(topic.getMQTTRegion())) {
            AppLog.w("无法订阅topic, 参数异常 MQTTSubscribeTopic");
            doError = true;
        }

        if (doError) {
            if (callback != null) {
                callback.onFailure("测试MQTT 无法订阅topic, 参数异常.");
            }
            return;
        }

        MqttConnection mqttClient = clients.get(topic.getMQTTRegion());
        // With no client, the topic is queued for the region and a connect is started with a null
        // callback. The caller's callback is not stored or called on this path.
        if (mqttClient == null) {
            AppLog.w(android.support.v4.media.a_2.t("测试MQTT 订阅时,MQTT客户端未创建, reConnectMQTT: ")
                    .append(topic.getMQTTRegion()).toString());

            AppLog.w("测试MQTT MQTT客户端未创建, 添加等待订阅topic: " + topic.getTopic());
            // 重连的时使用
            List<MqttSubscribeParams> pendingTopic = pendingTopics.get(topic.getMQTTRegion());
            if (pendingTopic == null) {
                pendingTopic = new ArrayList<>();
            }

            boolean exist = false;
            for (MqttSubscribeParams st : pendingTopic) {
                // Duplicates are matched by topic string only. Two requests for "x" on region r
                // leave one pending entry, the first one.
                if (TextUtils.equals(st.getTopic(), topic.getTopic())) {
                    exist = true;
                    break;
                }
            }

            if (!exist) {
                pendingTopic.add(topic);
            }
            pendingTopics.put(topic.getMQTTRegion(), pendingTopic);

            // If the region has no cached parameters, params is null and doConnect returns at
            // once, so the topic just stays pending.
            MqttConnectParams params = connectParams.get(topic.getMQTTRegion());
            connectMQTT(params, null);
            return;
        }

        // 订阅
        mqttClient.subscribeTopic(topic, callback);
    }

    public void unsubscribeAllByHouseIdRegion(MqttSubscribeParams params) {
        // Needs both a region and a house id; otherwise nothing is unsubscribed and nothing is
        // logged.
        if (params == null || TextUtils.isEmpty(params.getMQTTRegion()) || TextUtils.isEmpty(params.getHouseId())) {
            return;
        }

        AppLog.w("测试MQTT 取消订阅house下的全部topic: " + params);
        MqttConnection mqttClient = clients.get(params.getMQTTRegion());
        if (mqttClient != null) {
            mqttClient.unsubscribeByHouseId(params.getHouseId());
        }
    }

    public void unsubscribeTopic(MqttSubscribeParams topic) {
        if (topic == null) {
            return;
        }

        // topics is removed from only when it has already been created; the connection itself is
        // asked to unsubscribe only when a client exists for the region.
        if (topics != null) {
            topics.remove(topic);
        }

        MqttConnection mqttClient = clients.get(topic.getMQTTRegion());
        if (mqttClient != null) {
            mqttClient.unsubscribeTopic(topic);
        }
    }

    /**
     * 更新所有MQTT连接的AWS凭证
     *
     * @param accessKeyId     ID
     * @param secretAccessKey K
     * @param sessionToken    T
     */
    public void updateCredentials(String accessKeyId, String secretAccessKey, String sessionToken) {
        // Null entries left by checkMQTTConnect are skipped. Cached connectParams keep their old
        // credentials, because only live connections are updated.
        for (MqttConnection mqttClient : clients.values()) {
            if (mqttClient != null) {
                mqttClient.updateCredentials(accessKeyId, secretAccessKey, sessionToken);
            }
        }
    }

    public void removePushListener(MqttPushListenerParams params, app.callback.ResultCallback listener) {
        if (pushService != null) {
            pushService.removePushListener(params, listener);
        }
    }

}
