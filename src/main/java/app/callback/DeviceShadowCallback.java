/*
 * Listener for device shadow reports; it is also a DeviceConfigListener, so the handler of that type
 * delivers to it.
 */
package app.callback;

public interface DeviceShadowCallback<T> extends DeviceConfigListener<T> {
}
