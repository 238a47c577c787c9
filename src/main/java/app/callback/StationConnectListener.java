/*
 * MQTT push listener for station connect messages (StationConnectTopicResult); the matching handler in app.mqtt.handler hands the parsed message
 * to every registered listener of this type.
 */
package app.callback;

public interface StationConnectListener<T> extends ResultCallback<T> {
}
