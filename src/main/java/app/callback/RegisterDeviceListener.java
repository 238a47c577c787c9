/*
 * MQTT push listener for device registration results (RegisterDeviceResult); the matching handler in app.mqtt.handler hands the parsed message
 * to every registered listener of this type.
 */
package app.callback;

public interface RegisterDeviceListener<T> extends ResultCallback<T> {
}
