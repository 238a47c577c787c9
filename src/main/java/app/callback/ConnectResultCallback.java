/*
 * Listener for station connect messages; it is also a StationConnectListener, so the handler of that
 * type delivers to it.
 */
package app.callback;

public interface ConnectResultCallback<T> extends StationConnectListener<T> {
}
