/*
 * MQTT push listener for driveway install test up messages (DrivewayInstallTestUpBean); the matching handler in app.mqtt.handler hands the parsed message
 * to every registered listener of this type.
 */
package app.callback;

public interface DrivewayMoveTestListener<T> extends ResultCallback<T> {
}
