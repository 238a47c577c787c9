/*
 * Listener for driveway alarm activation reports; it is also a DrivewayAlarmListener, so the handler
 * of that type delivers to it.
 */
package app.callback;

public interface DrivewayActivateCallback<T> extends DrivewayAlarmListener<T> {
}
