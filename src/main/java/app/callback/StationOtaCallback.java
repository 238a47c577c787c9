/*
 * MQTT push listener for station OTA updates (StationUpdateTopicResult); the matching handler in app.mqtt.handler hands the parsed message
 * to every registered listener of this type.
 */
package app.callback;

public interface StationOtaCallback<T> extends ResultCallback<T> {
}
