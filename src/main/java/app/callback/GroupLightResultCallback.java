/*
 * MQTT push listener for group light on/off results (LightStatusDesiredBean); the matching handler in app.mqtt.handler hands the parsed message
 * to every registered listener of this type.
 */
package app.callback;

public interface GroupLightResultCallback<T> extends ResultCallback<T> {
}
