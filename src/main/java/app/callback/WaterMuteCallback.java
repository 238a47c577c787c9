/*
 * MQTT push listener for water-leak mute messages (WaterMuteTopicResult).
 */
package app.callback;

public interface WaterMuteCallback<T> extends ResultCallback<T> {
}
