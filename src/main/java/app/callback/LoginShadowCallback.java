/*
 * MQTT push listener for login shadow reports (LoginShadowBean).
 */
package app.callback;

public interface LoginShadowCallback<T> extends ResultCallback<T> {
}
