/*
 * MQTT push listener for smart code reports (SmartCodeReportedBean); the matching handler in app.mqtt.handler hands the parsed message
 * to every registered listener of this type.
 */
package app.callback;

public interface SmartInfoListener<T> extends ResultCallback<T> {
}
