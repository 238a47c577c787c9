/*
 * Listener for smoke mute shadow reports; it is also a SmokeMuteListener, so the handler of that type
 * delivers to it.
 */
package app.callback;

public interface ShadowResultListener<T> extends SmokeMuteListener<T> {
}
