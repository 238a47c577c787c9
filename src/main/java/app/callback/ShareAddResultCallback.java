/*
 * Listener for share-added events; it is also a ShareAddListener, so the handler of that type delivers
 * to it.
 */
package app.callback;

public interface ShareAddResultCallback<T> extends ShareAddListener<T> {
}
