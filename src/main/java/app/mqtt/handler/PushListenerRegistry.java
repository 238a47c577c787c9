/*
 * Declares what a push listener registry offers: adding callbacks for a house and region, checking
 * for them, removing them singly, by params or per house, clearing everything, and routing an
 * incoming AWS IoT message to them.
 */
package app.mqtt.handler;

import app.callback.ResultCallback;
import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;

import com.amazonaws.services.iot.client.AWSIotMessage;

public interface PushListenerRegistry {
    void addPushListener(MqttPushListenerParams params, ResultCallback listener);

    void clear();

    void handleMessage(MqttSubscribeParams params, AWSIotMessage message);

    boolean isPushListenerOrNameExist(MqttPushListenerParams params, ResultCallback listener);

    void removePushListener(ResultCallback listener);

    void removePushListener(MqttPushListenerParams params, ResultCallback listener);

    void removePushListenerByHouseIdRegion(MqttPushListenerParams params);
}
