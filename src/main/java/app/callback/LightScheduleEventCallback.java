/*
 * MQTT push listener for light schedule events (EventLightScheduleResult); the matching handler in app.mqtt.handler hands the parsed message
 * to every registered listener of this type.
 */
package app.callback;

public interface LightScheduleEventCallback<T> extends ResultCallback<T> {
}
