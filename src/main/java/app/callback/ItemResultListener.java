/*
 * Listener for light group item changes (LightGroupItem); it is also a ResultCallbackU, so the handler
 * of that type delivers to it.
 */
package app.callback;

public interface ItemResultListener extends ResultCallbackU {
}
