/*
 * MQTT push listener for safe alarm lists (List of AlarmTopicResult); the matching handler in app.mqtt.handler hands the parsed message
 * to every registered listener of this type.
 */
package app.callback;

public interface SafeAlarmCallback<T> extends ResultCallback<T> {
}
