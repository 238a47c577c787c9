/*
 * MQTT push listener for keypad request-id messages, as the raw payload string; the matching handler in app.mqtt.handler hands the parsed message
 * to every registered listener of this type.
 */
package app.callback;

public interface KeyboardRequestIdCallback<T> extends ResultCallback<T> {
}
