/*
 * Listener for mode and alarm topic results; it is also a ModeAlarmListener, so the handler of that
 * type delivers to it.
 */
package app.callback;

public interface TopicResultCallback<T> extends ModeAlarmListener<T> {
}
