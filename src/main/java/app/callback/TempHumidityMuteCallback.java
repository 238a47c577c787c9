/*
 * MQTT push listener for temperature/humidity mute messages (TempHumidityMuteTopicResult); the matching handler in app.mqtt.handler hands the parsed message
 * to every registered listener of this type.
 */
package app.callback;

public interface TempHumidityMuteCallback<T> extends ResultCallback<T> {
}
