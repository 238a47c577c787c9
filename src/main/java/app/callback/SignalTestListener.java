/*
 * MQTT push listener for driveway signal test reports (DrivewaySignalTestBean); the matching handler in app.mqtt.handler hands the parsed message
 * to every registered listener of this type.
 */
package app.callback;

public interface SignalTestListener<T> extends ResultCallback<T> {
}
