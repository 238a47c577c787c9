/*
 * MQTT push listener for device push reports (Device2PushShadowBean).
 */
package app.callback;

public interface DevicePushCallback<T> extends ResultCallback<T> {
}
