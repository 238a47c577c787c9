/*
 * MQTT push listener for master station list changes (List).
 */
package app.callback;

public interface MasterListCallback<T> extends ResultCallback<T> {
}
