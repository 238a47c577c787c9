/*
 * Holds the app's one MqttConnectionManager, created on first use with a MqttPushListenerManager as its
 * push-listener registry.
 */
package app.mqtt;

import app.mqtt.handler.MqttPushListenerManager;

public final class MqttManager {

    public static volatile MqttConnectionManager instance;

    public static MqttConnectionManager getInstance() {
        if (instance == null) {
            synchronized (MqttManager.class) {
                if (instance == null) {
                    instance = MqttConnectionManager.create(new MqttPushListenerManager());
                }
            }
        }
        return instance;
    }
}
