/*
 * MQTT push listener for driveway alarm test shadow lists (List of DrivewayAlarmShadowBean).
 */
package app.callback;

public interface DrivewayAlarmCallback<T> extends ResultCallback<T> {
}
