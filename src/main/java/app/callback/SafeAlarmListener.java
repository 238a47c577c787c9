/*
 * MQTT push listener for house safe-alarm events (EventSafeAlarmResult); the matching handler in app.mqtt.handler hands the parsed message
 * to every registered listener of this type.
 */
package app.callback;

public interface SafeAlarmListener<T> extends ResultCallback<T> {
}
