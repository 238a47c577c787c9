/*
 * Hears MQTT connection status changes from MqttConnectionManager.notifyStatus: the region and its status
 * (0 and 2 mean the connection was lost, 1 connected).
 */
package app.connection;

public interface MqttConnectionListener {
    void onResult(String region, int status);
}
