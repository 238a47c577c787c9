/*
 * MQTT push listener for share-added events for this account (EventShareAddResult); the matching handler in app.mqtt.handler hands the parsed message
 * to every registered listener of this type.
 */
package app.callback;

public interface ShareAddListener<T> extends ResultCallback<T> {
}
