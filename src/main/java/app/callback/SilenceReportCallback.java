/*
 * Listener for alarm silence reports; it is also a AlarmSilenceListener, so the handler of that type
 * delivers to it.
 */
package app.callback;

public interface SilenceReportCallback<T> extends AlarmSilenceListener<T> {
}
