/*
 * MQTT push listener for security mode change shadow reports (ModeDeviceShadowBean); the matching handler in app.mqtt.handler hands the parsed message
 * to every registered listener of this type.
 */
package app.callback;

public interface ChangeModeListener<T> extends ResultCallback<T> {
}
