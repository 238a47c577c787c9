/*
 * Listener for mode and alarm messages; it is also a ModeAlarmListener, so the handler of that type
 * delivers to it.
 */
package app.callback;

public interface ModeAndAlarmCallback<T> extends ModeAlarmListener<T> {
}
