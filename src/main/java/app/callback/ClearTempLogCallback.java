/*
 * MQTT push listener for clear temperature log events (EventClearTempLogResult).
 */
package app.callback;

public interface ClearTempLogCallback<T> extends ResultCallback<T> {
}
