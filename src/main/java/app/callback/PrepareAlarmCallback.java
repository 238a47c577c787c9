/*
 * MQTT push listener for pre-alarm lists (List of CoPreAlarmTopicResult).
 */
package app.callback;

public interface PrepareAlarmCallback<T> extends ResultCallback<T> {
}
