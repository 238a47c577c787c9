/*
 * Listener for device registration results; it is also a RegisterDeviceListener, so the handler of
 * that type delivers to it.
 */
package app.callback;

public interface RegisterDeviceResultCallback<T> extends RegisterDeviceListener<T> {
}
