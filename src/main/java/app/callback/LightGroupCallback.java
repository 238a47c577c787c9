/*
 * Listener for light group updates (LightGroupItem); it is also a ResultCallbackU, so the handler of
 * that type delivers to it.
 */
package app.callback;

public interface LightGroupCallback extends ResultCallbackU {
}
