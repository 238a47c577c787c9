/*
 * MQTT push listener for SOS alarm reports (SosAlarmReportBean); the matching handler in app.mqtt.handler hands the parsed message
 * to every registered listener of this type.
 */
package app.callback;

public interface SosAlarmCallback<T> extends ResultCallback<T> {
}
