/*
 * Remembers the push listeners and topics one presenter or screen registered with MqttManager, so
 * that they can all be removed again when it goes away. Listeners are kept with the params they
 * were added under; topics are kept in subscription order.
 */
package app.mqtt;

import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;
import app.mvp.ResultCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keyed by callback, so adding the same callback again replaces the params remembered here, while
 * MqttManager is given a second addPushListener call; insertion order sets the order of removal.
 */
public final class MqttSubscriptionManager implements MqttSubscriptionApi {

    public final LinkedHashMap<app.callback.ResultCallback, MqttPushListenerParams> listeners = new LinkedHashMap<>();
    public final List<MqttSubscribeParams> topics = new ArrayList<>();

    @Override
    public void addMQTTListener(MqttPushListenerParams params, app.callback.ResultCallback listener) {
        if (params == null || listener == null) {
            return;
        }
        listeners.put(listener, params);
        MqttManager.getInstance().addPushListener(params, listener);
    }

    @Override
    public void removeMQTTListener() {
        // Walks a copy of the entries, so changes to the map made while the loop runs do not
        // disturb it; the map is emptied only after every registration has been handed back to
        // MqttManager.
        for (Map.Entry<app.callback.ResultCallback, MqttPushListenerParams> entry : new ArrayList<>(listeners.entrySet())) {
            MqttManager.getInstance().removePushListener(entry.getValue(), entry.getKey());
        }
        listeners.clear();
    }

    @Override
    public void removeMQTTListener(app.callback.ResultCallback listener) {
        // A callback registered here is removed with the params it was added under; a non-null
        // callback not known here is still removed from MqttManager by callback alone, and null
        // does nothing.
        MqttPushListenerParams params = listeners.remove(listener);
        if (params != null) {
            MqttManager.getInstance().removePushListener(params, listener);
        } else if (listener != null) {
            MqttManager.getInstance().removePushListener(listener);
        }
    }

    @Override
    public void subscribeTopic(MqttSubscribeParams params, ResultCallback<Object> callback) {
        if (params == null) {
            return;
        }
        // Duplicates are kept in order, so a topic subscribed twice gets two unsubscribe calls
        // later.
        topics.add(params);
        MqttManager.getInstance().subscribeTopic(params, callback);
    }

    @Override
    public void unsubscribeTopic() {
        for (MqttSubscribeParams params : new ArrayList<>(topics)) {
            MqttManager.getInstance().unsubscribeTopic(params);
        }
        topics.clear();
    }
}
