/*
 * MQTT push listener for light group events (EventLightGroupResult); the matching handler in app.mqtt.handler hands the parsed message
 * to every registered listener of this type.
 */
package app.callback;

public interface LightGroupEventCallback<T> extends ResultCallback<T> {
}
