/*
 * MQTT push listener for driveway alarm activation reports (DrivewayActivateBean); the matching handler in app.mqtt.handler hands the parsed message
 * to every registered listener of this type.
 */
package app.callback;

public interface DrivewayAlarmListener<T> extends ResultCallback<T> {
}
