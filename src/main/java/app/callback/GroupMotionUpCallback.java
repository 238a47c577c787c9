/*
 * MQTT push listener for light group motion reports (LightGroupMotionUpResult); the matching handler in app.mqtt.handler hands the parsed message
 * to every registered listener of this type.
 */
package app.callback;

public interface GroupMotionUpCallback<T> extends ResultCallback<T> {
}
