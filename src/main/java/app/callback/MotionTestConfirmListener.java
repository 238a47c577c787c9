/*
 * MQTT push listener for motion test confirm reports (MotionConfirmShadowBean); the matching handler in app.mqtt.handler hands the parsed message
 * to every registered listener of this type.
 */
package app.callback;

public interface MotionTestConfirmListener<T> extends ResultCallback<T> {
}
