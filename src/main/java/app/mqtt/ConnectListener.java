/*
 * Turns one region's connection events into manager updates. On success it resubscribes the
 * manager's recovery topics, drains that region's pending subscriptions into this connection and
 * then notifies the manager. On failure it moves the connection's topics into the manager's topics list,
 * removes the connection from the manager's client map, and fails and clears every callback
 * waiting on the region. The region key always comes from params.getMQTTRegion().
 */
package app.mqtt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.iot.topic.MqttConnectParams;
import app.iot.topic.MqttSubscribeParams;
import app.log.AppLog;
import app.mvp.ResultCallback;
import app.util.CheckUtils;

public final class ConnectListener implements MqttConnection.ConnectCallback {
    public final MqttConnectionManager manager;
    public final MqttConnectParams params;
    public final MqttConnection connection;

    @Override
    public void onSuccess(Object result) {
        // resubscribe the topics kept after an abnormal close
        if (CheckUtils.isEmpty(this.manager.topics)) {
            AppLog.d("测试MQTT 没有等待恢复异常关闭的topic..");
        } else {
            // Iterates over a copy of topics; entries stay in that list after being
            // resubscribed.
            for (Iterator iterator = new ArrayList<>(this.manager.topics).iterator(); iterator.hasNext();) {
                MqttSubscribeParams subscribeParams = (MqttSubscribeParams) iterator.next();
                this.manager.subscribeTopic(subscribeParams, null);
            }
        }
        String mqttRegion = this.params.getMQTTRegion();
        List list = (List) this.manager.pendingTopics.get(mqttRegion);
        if (!CheckUtils.isEmpty(list)) {
            // The region's list is copied and cleared before the replay, so each queued request
            // reaches this connection once.
            ArrayList copy = new ArrayList<>(list);
            list.clear();
            for (MqttSubscribeParams subscribeParams : (ArrayList<MqttSubscribeParams>) copy) {
                this.connection.subscribeTopic(subscribeParams, null);
            }
        }
        this.manager.notifySuccess(this.params, result);
    }

    @Override
    public void onFailure(String error) {
        // keep the connection's topics so they can be recovered later
        if (this.connection != null) {
            List<MqttSubscribeParams> subscriptionTopicList = this.connection.getSubscriptionTopicList();
            if (!CheckUtils.isEmpty(subscriptionTopicList)) {
                if (this.manager.topics == null) {
                    this.manager.topics = new ArrayList<>();
                }
                for (MqttSubscribeParams subscribeParams : subscriptionTopicList) {
                    // contains relies on MqttSubscribeParams equality, so repeated failures do not
                    // add the same params twice.
                    if (!this.manager.topics.contains(subscribeParams)) {
                        this.manager.topics.add(subscribeParams);
                    }
                }
                AppLog.d("测试MQTT 被异常关闭, 等待恢复的Topic: " + this.manager.topics);
            }
        }
        // The connection is dropped from the manager's map only after its topics were copied
        // above, and its local list is then cleared.
        MqttConnection removed = (MqttConnection) this.manager.clients.remove(this.params.getMQTTRegion());
        if (removed != null) {
            removed.unsubscribeAllTopic();
        }
        AppLog.i("测试MQTT onConnectFailed: " + error);
        List list = (List) this.manager.pendingCallbacks.get(this.params.getMQTTRegion());
        if (list != null) {
            for (ResultCallback callback : new ArrayList<ResultCallback>(list)) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
            list.clear();
            // Status 0 is pushed only when the region had a callback list.
            this.manager.notifyStatus(this.params.getMQTTRegion(), 0);
        }
    }

    @Override
    public void onLost() {
        // A temporary loss only forwards status 2; topics and the connection stay in place.
        this.manager.notifyStatus(this.params.getMQTTRegion(), 2);
    }

    public ConnectListener(MqttConnectionManager manager, MqttConnectParams params, MqttConnection connection) {
        this.manager = manager;
        this.params = params;
        this.connection = connection;
    }
}
