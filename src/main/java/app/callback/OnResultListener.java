/*
 * Listener for self-test reports; it is also a SmokeSelfCheckListener, so the handler of that type
 * delivers to it.
 */
package app.callback;

public interface OnResultListener<T> extends SmokeSelfCheckListener<T> {
}
