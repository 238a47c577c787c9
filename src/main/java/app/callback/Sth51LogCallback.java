/*
 * Listener for STH51 temperature logs; it is also a TemperatureLogListener, so the handler of that
 * type delivers to it.
 */
package app.callback;

public interface Sth51LogCallback<T> extends TemperatureLogListener<T> {
}
