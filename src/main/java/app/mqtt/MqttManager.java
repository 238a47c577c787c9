/*
 * Holds the app's one MqttManager2, created on first use with a MqttPushListenerManager as its
 * push-listener registry.
 */
package app.mqtt;

import app.mqtt.handler.MqttPushListenerManager;

public final class MqttManager {

    public static volatile MqttManager2 instance;

    public static MqttManager2 getInstance() {
        if (instance == null) {
            synchronized (MqttManager.class) {
                if (instance == null) {
                    instance = MqttManager2.create(new MqttPushListenerManager());
                }
            }
        }
        return instance;
    }
}
