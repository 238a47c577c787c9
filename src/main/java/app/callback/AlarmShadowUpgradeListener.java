/*
 * MQTT push listener for alarm shadow upgrade reports; the matching handler in app.mqtt.handler hands the parsed message
 * to every registered listener of this type.
 */
package app.callback;

public interface AlarmShadowUpgradeListener<T> extends ResultCallback<T> {
}
