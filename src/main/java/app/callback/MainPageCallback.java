/*
 * Listener for main-page device lists; it is also a MainPageListener, so the handler of that type
 * delivers to it.
 */
package app.callback;

public interface MainPageCallback<T> extends MainPageListener<T> {
}
