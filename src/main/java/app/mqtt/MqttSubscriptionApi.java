/*
 * MQTT push-listener and topic-subscription calls offered by presenters and screens, which hand
 * them to a MqttSubscriptionManager.
 */
package app.mqtt;

import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;
import app.mvp.ResultCallback;

public interface MqttSubscriptionApi {
    void addMQTTListener(MqttPushListenerParams params, app.callback.ResultCallback listener);

    void removeMQTTListener();

    void removeMQTTListener(app.callback.ResultCallback listener);

    void subscribeTopic(MqttSubscribeParams params, ResultCallback<Object> callback);

    void unsubscribeTopic();
}
