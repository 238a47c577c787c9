/*
 * Listener for driveway signal test reports; it is also a SignalTestListener, so the handler of that
 * type delivers to it.
 */
package app.callback;

public interface SignalTestCallback<T> extends SignalTestListener<T> {
}
