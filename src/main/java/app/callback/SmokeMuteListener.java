/*
 * MQTT push listener for smoke mute reports (SmokeMuteUpShadowBean); the matching handler in app.mqtt.handler hands the parsed message
 * to every registered listener of this type.
 */
package app.callback;

public interface SmokeMuteListener<T> extends ResultCallback<T> {
}
