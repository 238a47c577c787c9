/*
 * MQTT push listener for STH51 temperature log messages (STH51LogTopicResult); the matching handler in app.mqtt.handler hands the parsed message
 * to every registered listener of this type.
 */
package app.callback;

public interface TemperatureLogListener<T> extends ResultCallback<T> {
}
