/*
 * MQTT push listener for SBS50 driveway mute messages (DrivewayMuteTopicResult); the matching handler in app.mqtt.handler hands the parsed message
 * to every registered listener of this type.
 */
package app.callback;

public interface DrivewayMuteListener<T> extends ResultCallback<T> {
}
