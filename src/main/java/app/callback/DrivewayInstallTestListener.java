/*
 * MQTT push listener for driveway alarm install test reports (DrivewayInstallTestBean); the matching handler in app.mqtt.handler hands the parsed message
 * to every registered listener of this type.
 */
package app.callback;

public interface DrivewayInstallTestListener<T> extends ResultCallback<T> {
}
