/*
 * MQTT push listener for main-page device lists (List of DeviceBean); the matching handler in app.mqtt.handler hands the parsed message
 * to every registered listener of this type.
 */
package app.callback;

public interface MainPageListener<T> extends ResultCallback<T> {
}
