/*
 * Listener for lamp and group light status reports; it is also a LightOnOffCallback and
 * GroupLightResultCallback, so the handler of that type delivers to it.
 */
package app.callback;

public interface LightStatusCallback<T> extends LightOnOffCallback<T>, GroupLightResultCallback<T> {
}
