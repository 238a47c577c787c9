/*
 * Listener for pre-alarm lists; it is also a PrepareAlarmCallback, so the handler of that type
 * delivers to it.
 */
package app.callback;

public interface ListResultCallback<T> extends PrepareAlarmCallback<T> {
}
