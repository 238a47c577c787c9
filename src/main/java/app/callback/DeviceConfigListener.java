/*
 * MQTT push listener for device shadow reports (DeviceShadowBean); the matching handler in app.mqtt.handler hands the parsed message
 * to every registered listener of this type.
 */
package app.callback;

public interface DeviceConfigListener<T> extends ResultCallback<T> {
}
