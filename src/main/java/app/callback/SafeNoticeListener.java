/*
 * MQTT push listener for device safe notices (List of DevicePushTopicBean); the matching handler in app.mqtt.handler hands the parsed message
 * to every registered listener of this type.
 */
package app.callback;

public interface SafeNoticeListener<T> extends ResultCallback<T> {
}
