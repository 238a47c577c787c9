/*
 * MQTT push listener for CO peak reset reports (List of CoPeakResetInfoBean).
 */
package app.callback;

public interface CoPeakResetCallback<T> extends ResultCallback<T> {
}
