/*
 * MQTT push listener for house event messages (EventHouseTopicResult); the matching handler in app.mqtt.handler hands the parsed message
 * to every registered listener of this type.
 */
package app.callback;

public interface EventHouseListener<T> extends ResultCallback<T> {
}
