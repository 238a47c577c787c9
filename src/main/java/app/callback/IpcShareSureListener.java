/*
 * MQTT push listener for camera share confirmations (IpcShareSureTopicResult); the matching handler in app.mqtt.handler hands the parsed message
 * to every registered listener of this type.
 */
package app.callback;

public interface IpcShareSureListener<T> extends ResultCallback<T> {
}
