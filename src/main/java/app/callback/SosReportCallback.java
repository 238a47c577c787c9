/*
 * Listener for SOS alarm reports; it is also a SosAlarmCallback, so the handler of that type delivers
 * to it.
 */
package app.callback;

public interface SosReportCallback<T> extends SosAlarmCallback<T> {
}
