/*
 * MQTT push listener for share-deleted events (EventShareDeleteResult); the matching handler in app.mqtt.handler hands the parsed message
 * to every registered listener of this type.
 */
package app.callback;

public interface ShareDeleteListener<T> extends ResultCallback<T> {
}
