/*
 * Listener for driveway mute messages; it is also a DrivewayMuteListener, so the handler of that type
 * delivers to it.
 */
package app.callback;

public interface DrivewayMuteCallback<T> extends DrivewayMuteListener<T> {
}
