/*
 * MQTT push listener for smoke self-check reports (List of SmokeCheckSelfUpShadowBean); the matching handler in app.mqtt.handler hands the parsed message
 * to every registered listener of this type.
 */
package app.callback;

public interface SmokeSelfCheckListener<T> extends ResultCallback<T> {
}
