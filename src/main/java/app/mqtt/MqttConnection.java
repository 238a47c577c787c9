/*
 * Manages one AWS IoT MQTT client for a single region. connectMQTT checks the connection
 * parameters and builds a client whose overridden callbacks update the shared flags and status. It
 * then connects directly, or through the thread pool when called on the main thread. Topic
 * requests go through subscribeTopic, which subscribes at once when the client reports CONNECTED
 * and otherwise parks the request in pendingTopics until onConnectionSuccess replays it. The local
 * subscriptions list records accepted topics and is what the unsubscribe, disconnect and
 * getSubscriptionTopicList methods work from.
 */
package app.mqtt;

import android.os.Looper;
import android.text.TextUtils;

import com.amazonaws.services.iot.client.AWSIotConnectionStatus;
import com.amazonaws.services.iot.client.AWSIotMqttClient;
import com.amazonaws.services.iot.client.AWSIotQos;

import app.account.TaskRunnable;
import app.iot.topic.MqttConnectParams;
import app.iot.topic.MqttSubscribeParams;
import app.log.AppLog;
import app.mqtt.handler.PushListenerRegistry;
import app.mvp.ResultCallback;
import app.util.CheckUtils;
import app.util.ThreadPoolManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public final class MqttConnection {
    public final PushListenerRegistry helper;
    /**
     * Holds MqttSubscribeParams entries that this connection treats as subscribed, with at most
     * one entry per topic string because addSubscription checks before adding.
     */
    public final ArrayList subscriptions = new ArrayList();
    public final AtomicInteger sequence = new AtomicInteger(0);
    /**
     * Replaced on each createClient call and set to null when the connection closes, so every read
     * below checks it for null first.
     */
    public AWSIotMqttClient mqttClient;
    public final MqttConnectParams params;
    public volatile boolean connected;
    public volatile boolean connecting;
    /**
     * Created lazily by addPendingTopic; holds subscribe requests made while not connected, which
     * are replayed and cleared on the next connection success.
     */
    public ArrayList pendingTopics;
    /**
     * Set to 3 when a connect starts, 1 on success, 2 on a temporary loss, and 0 on any failure or
     * disconnect; read through getMQTTStatus.
     */
    public int status = 0;
    /**
     * Set by disconnectClient and never reset anywhere in this class.
     */
    public volatile boolean disconnected = false;

    /**
     * onSuccess fires after the client connects and pending topics are replayed; onFailure covers
     * validation errors, exceptions and a closed connection; onLost covers a temporary drop.
     */
    public static interface ConnectCallback {

        void onSuccess(Object o);

        void onFailure(String error);

        void onLost();
    }

    public MqttConnection(MqttConnectParams params, PushListenerRegistry helper) {
        this.params = params;
        this.helper = helper;
    }

    /**
     * Builds a client with a random UUID as its client id, so each attempt registers as a distinct
     * MQTT client; it does not connect, and the anonymous subclass wires the SDK's connection
     * events to this object's flags and to the given callback.
     */
    public final void createClient(ConnectCallback callback) {
        // create new AWS IoT client
        String clientId = UUID.randomUUID().toString();
        mqttClient = new AWSIotMqttClient(params.getMQTTServer(),
                clientId, params.getAccessKeyId(), params.getSecretAccessKey(), params.getSessionToken(), params.getMQTTRegion()) {

            // Optional connection status callback override
            @Override
            public void onConnectionClosed() {
                // A close is treated as final: flags drop, the callback gets onFailure, and the
                // client is discarded, so later subscribes park their topics instead of using it.
                super.onConnectionClosed();
                connecting = false;
                connected = false;
                notifyFailure(callback, String.format("MQTT Connection Closed: %s", getRegion()));
                mqttClient = null;
            }

            // Optional connection failure callback override
            @Override
            public void onConnectionFailure() {
                super.onConnectionFailure();
                AppLog.w("测试MQTT MQTT连接暂时丢失 The client is temporarily lost ");
                // Only the status and callback react here; the connected flag and the client are
                // left unchanged.
                status = 2;
                if (callback != null) {
                    callback.onLost();
                }
            }

            // Optional connection success callback override
            @Override
            public void onConnectionSuccess() {
                super.onConnectionSuccess();
                AppLog.d(String.format("测试MQTT MQTT客户端连接成功: %s", getRegion()));
                connecting = false;
                connected = true;
                // Pending topics are replayed before success is reported, each through
                // subscribeTopic with a null callback, so the caller's onSuccess sees them already
                // requested.
                if (CheckUtils.isEmpty(pendingTopics)) {
                    AppLog.d("测试MQTT 没有等待订阅的topic, 无需处理... ");
                } else {
                    ArrayList replay;
                    synchronized (MqttConnection.this) {
                        replay = new ArrayList(pendingTopics);
                        pendingTopics.clear();
                    }
                    Iterator iterator = replay.iterator();
                    while (iterator.hasNext()) {
                        MqttSubscribeParams subscribeParams = (MqttSubscribeParams) iterator.next();
                        AppLog.d("测试MQTT 重新订阅等待的topic: " + subscribeParams.getTopic());
                        subscribeTopic(subscribeParams, null);
                    }
                }
                status = 1;
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }
        };
    }

    /**
     * Uses a keep-alive of 30000 and connects on the calling thread; nothing happens when
     * mqttClient is null, and exceptions go to notifyFailure instead of propagating.
     */
    public final void connectInternal(ConnectCallback callback) {
        try {
            AppLog.d(String.format("测试MQTT 开始连接MQTT客户端: %s", getRegion()));
            if (mqttClient != null) {
                mqttClient.setKeepAliveInterval(30000);
                mqttClient.connect();
            }
        } catch (Exception exception) {
            AppLog.e("测试MQTT 连接MQTT客户端异常: " + exception.getMessage());
            notifyFailure(callback, exception.getMessage());
        }
    }

    public final String getRegion() {
        // Returns an empty string without params, so the log formats never receive null.
        return params != null ? params.getMQTTRegion() : "";
    }

    public void connectMQTT(ConnectCallback callback) {
        // The checks run in order (params, then server and region, then the three credentials),
        // and each one returns before a client is built; for example, a blank session token gives
        // onFailure("SessionToken is null.") with status 0.
        if (params == null) {
            notifyFailure(callback, "ConnectParams is null.");
            return;
        }
        // secret key and session token are masked in the log
        AppLog.d("测试MQTT 开始连接MQTT connectMQTT:  \nMQTTServer: " + params.getMQTTServer()
                + " \nMQTTRegion: " + params.getMQTTRegion()
                + " \nmAccessKeyId: " + params.getAccessKeyId()
                + " \nmSecretAccessKey: ***"
                + " \nmSessionToken: ***");
        if (TextUtils.isEmpty(params.getMQTTServer()) ||
                TextUtils.isEmpty(params.getMQTTRegion())
        ) {
            notifyFailure(callback, "MQTTServer is null.");
            return;
        }
        if (TextUtils.isEmpty(params.getAccessKeyId()) ||
                TextUtils.isEmpty(params.getSecretAccessKey()) ||
                TextUtils.isEmpty(params.getSessionToken())
        ) {
            notifyFailure(callback, "SessionToken is null.");
            return;
        }
        // Set before the client exists, so isConnecting reports true for the whole attempt until a
        // success or close callback, or a failed client build, clears it.
        connecting = true;
        status = 3;
        try {
            createClient(callback);
        } catch (Exception e) {
            connecting = false;
            notifyFailure(callback, e.getMessage());
            return;
        }

        //This cannot be put into the main thread
        boolean inMainThread = Looper.getMainLooper().getThread() == Thread.currentThread();
        // On the main thread the connect is handed to the thread pool as a TaskRunnable carrying
        // this connection and the callback; off the main thread connectInternal runs inline.
        if (inMainThread) {
            ThreadPoolManager.getInstance().executeTask(new TaskRunnable(this, callback, 14));
        } else {
            connectInternal(callback);
        }
    }

    public final void notifyFailure(ConnectCallback callback, String message) {
        com.google.android.gms.internal.measurement.a_2.w("测试MQTT MQTT连接失败: ", message);
        // Every failure path resets status to 0 here; with a null callback that reset is the only
        // effect beyond logging.
        status = 0;
        if (callback != null) {
            callback.onFailure(message);
        }
    }

    public void disconnectClient() {
        // The local list is cleared and the flag set synchronously before a task built from this
        // connection is queued on the thread pool.
        status = 0;
        disconnected = true;
        unsubscribeAllTopic();
        ThreadPoolManager.getInstance().executeTask(new androidx.activity.c_2(this, 26));
    }

    /**
     * Deduplicates by topic string against a copy of the list and always reports success with a
     * new Object; for example, adding a second params for topic "a/b" leaves one "a/b" entry and
     * still calls onSuccess.
     */
    public final void addSubscription(ResultCallback<Object> callback, MqttSubscribeParams subscribeParams) {
        synchronized (subscriptions) {
            ArrayList sub = new ArrayList<>(subscriptions);
            boolean has = false;
            Iterator iterator = sub.iterator();
            while (iterator.hasNext()) {
                MqttSubscribeParams item = (MqttSubscribeParams) iterator.next();
                if (item.getTopic().equals(subscribeParams.getTopic())) {
                    has = true;
                    break;
                }
            }
            if (!has) subscriptions.add(subscribeParams);
        }
        if (callback != null) {
            callback.onSuccess(new Object());
        }
    }

    public final synchronized void addPendingTopic(MqttSubscribeParams mqttParams) {
        if (pendingTopics == null) {
            pendingTopics = new ArrayList();
        }
        boolean has = false;
        Iterator iterator = pendingTopics.iterator();
        while (iterator.hasNext()) {
            MqttSubscribeParams item = (MqttSubscribeParams) iterator.next();
            // TextUtils.equals also treats two null topics as equal, so the first request for a
            // topic is kept and later ones with the same topic are dropped.
            if (TextUtils.equals(item.getTopic(), mqttParams.getTopic())) {
                has = true;
                break;
            }
        }
        if (!has) {
            AppLog.w(String.format("测试MQTT (%s)无法订阅的topic, 加入到等待订阅列表中: ", getRegion()) + mqttParams.getTopic());
            pendingTopics.add(mqttParams);
        }
    }

    /**
     * Reads the SDK client's own subscription map rather than the local list, and returns false
     * when there is no client or no params.
     */
    public boolean isSubscribe(MqttSubscribeParams subscribeParams) {
        if (subscribeParams == null) {
            return false;
        }
        if (mqttClient == null) {
            return false;
        }
        return mqttClient.getSubscriptions().containsKey(subscribeParams.getTopic());
    }

    public void subscribeTopic(MqttSubscribeParams params) {
        this.subscribeTopic(params, null);
    }

    public void unsubscribeAllTopic() {
        AppLog.w("测试MQTT 清空订阅topic: mSubscriptions.clear()");
        // Only the local list is cleared; no unsubscribe is sent to the broker from here.
        subscriptions.clear();
    }

    public void unsubscribeByHouseId(String houseId) {
        if (houseId == null) return;
        // Matches are collected first because unsubscribeTopic removes from subscriptions, which
        // cannot change while it is being iterated.
        ArrayList list = new ArrayList();

        synchronized (subscriptions) {
            for (Object item : this.subscriptions) {
                if (houseId.equals(((MqttSubscribeParams) item).getHouseId())) {
                    list.add(item);
                }
            }
        }

        AppLog.w("测试MQTT MQTT客户端 unsubscribeByHouseId: " + list);
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            MqttSubscribeParams subscribeParams = (MqttSubscribeParams) iterator.next();
            this.unsubscribeTopic(subscribeParams);
        }
    }

    public void unsubscribeTopic(MqttSubscribeParams subscribeParams) {
        if (subscribeParams == null) return;
        AppLog.w("测试MQTT 取消订阅主题消息topic: " + subscribeParams.getTopic());
        // Removal uses MqttSubscribeParams equality, not the topic-string match used by
        // addSubscription, and the broker-side work is queued on the thread pool with this params
        // object.
        synchronized (subscriptions) {
            subscriptions.remove(subscribeParams);
        }
        ThreadPoolManager.getInstance().executeTask(new TaskRunnable(this, subscribeParams, 13));
    }

    public void updateCredentials(String accessKey, String secretKey, String sessionToken) {
        // The existing client's credentials are refreshed in place; the call is ignored when any
        // value is null or no client exists.
        if (accessKey == null || secretKey == null || sessionToken == null || mqttClient == null) {
            return;
        }
        AppLog.w("测试MQTT 刷新MQTT连接用户授权资格证书信息..");
        mqttClient.updateCredentials(accessKey, secretKey, sessionToken);
    }

    public void subscribeTopic(MqttSubscribeParams subscribeParams, ResultCallback<Object> callback) {
        try {
            MqttTopic topic = new MqttTopic(
                    this,
                    subscribeParams.getTopic(),
                    AWSIotQos.QOS1,
                    subscribeParams);
            // A client that is absent or not CONNECTED clears the connected flag, parks the topic
            // for replay on the next success, and reports onFailure("").
            if (mqttClient == null || mqttClient.getConnectionStatus() != AWSIotConnectionStatus.CONNECTED) {
                AppLog.w("测试MQTT 无法订阅消息, MQTT未连接成功..");
                connected = false;
                addPendingTopic(subscribeParams);
                if (callback != null) {
                    callback.onFailure("");
                }
                return;
            }
            // A topic already in the client's map is only recorded locally, which avoids a second
            // broker subscription.
            if (isSubscribe(subscribeParams)) {
                AppLog.i(String.format("测试MQTT (%s)该消息已经订阅: ", getRegion()) + topic.getTopic());
                addSubscription(callback, subscribeParams);
                return;
            }
            AppLog.i(String.format("测试MQTT (%s)订阅消息topic: ", getRegion()) + topic.getTopic());
            mqttClient.subscribe(topic);
            addSubscription(callback, subscribeParams);
        } catch (Exception exception) {
            AppLog.e("测试MQTT 订阅消息异常: " + exception.getMessage());
            if (callback != null) {
                callback.onFailure("");
            }
        }
    }

    public int getMQTTStatus() {
        return status;
    }

    public List<MqttSubscribeParams> getSubscriptionTopicList() {
        // Returns a copy, so callers can iterate while this connection's list changes.
        return new ArrayList(subscriptions);
    }

    public boolean isConnectSuccess() {
        // The flag is also cleared by subscribeTopic whenever it finds the client not CONNECTED.
        return connected;
    }

    public boolean isConnecting() {
        return connecting;
    }
}
