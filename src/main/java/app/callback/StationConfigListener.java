/*
 * MQTT push listener for station shadow reports (StationShadowBean); the matching handler in app.mqtt.handler hands the parsed message
 * to every registered listener of this type.
 */
package app.callback;

public interface StationConfigListener<T> extends ResultCallback<T> {
}
