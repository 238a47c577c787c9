/*
 * MQTT push listener for mode and alarm messages (ModeAndAlarmTopicResult); the matching handler in app.mqtt.handler hands the parsed message
 * to every registered listener of this type.
 */
package app.callback;

public interface ModeAlarmListener<T> extends ResultCallback<T> {
}
