/*
 * MQTT push listener for motion test change reports (MotionChangeShadowBean); the matching handler in app.mqtt.handler hands the parsed message
 * to every registered listener of this type.
 */
package app.callback;

public interface MotionTestChangeListener<T> extends ResultCallback<T> {
}
