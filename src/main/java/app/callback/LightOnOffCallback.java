/*
 * MQTT push listener for lamp on/off reports (LightStatusDesiredBean); the matching handler in app.mqtt.handler hands the parsed message
 * to every registered listener of this type.
 */
package app.callback;

public interface LightOnOffCallback<T> extends ResultCallback<T> {
}
