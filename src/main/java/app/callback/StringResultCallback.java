/*
 * Listener for string payloads (dispatch status); it is also a DispatchStatusListener, so the handler
 * of that type delivers to it.
 */
package app.callback;

public interface StringResultCallback<T> extends DispatchStatusListener<T> {
}
