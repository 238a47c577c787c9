/*
 * Listener for station shadow reports; it is also a StationConfigListener, so the handler of that type
 * delivers to it.
 */
package app.callback;

public interface StationShadowCallback<T> extends StationConfigListener<T> {
}
