/*
 * MQTT push listener for express box add messages, as the raw payload string; the matching handler in app.mqtt.handler hands the parsed message
 * to every registered listener of this type.
 */
package app.callback;

public interface ExpressBoxAddListener<T> extends ResultCallback<T> {
}
