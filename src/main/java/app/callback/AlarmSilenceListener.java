/*
 * MQTT push listener for alarm silence reports (AlarmSilenceReportBean); the matching handler in app.mqtt.handler hands the parsed message
 * to every registered listener of this type.
 */
package app.callback;

public interface AlarmSilenceListener<T> extends ResultCallback<T> {
}
