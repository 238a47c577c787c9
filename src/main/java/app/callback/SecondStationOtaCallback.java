/*
 * MQTT push listener for second-station OTA updates (StationUpdateTopicResult); the matching handler in app.mqtt.handler hands the parsed message
 * to every registered listener of this type.
 */
package app.callback;

public interface SecondStationOtaCallback<T> extends ResultCallback<T> {
}
