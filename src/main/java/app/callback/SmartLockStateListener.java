/*
 * MQTT push listener for smart lock state reports (SmartLockStateBean); the matching handler in app.mqtt.handler hands the parsed message
 * to every registered listener of this type.
 */
package app.callback;

public interface SmartLockStateListener<T> extends ResultCallback<T> {
}
