/*
 * MQTT push listener for dispatch status (security plan) messages, as the raw payload string; the matching handler in app.mqtt.handler hands the parsed message
 * to every registered listener of this type.
 */
package app.callback;

public interface DispatchStatusListener<T> extends ResultCallback<T> {
}
