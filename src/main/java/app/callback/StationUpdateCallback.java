/*
 * Listener for station OTA updates; it is also a StationOtaCallback and SecondStationOtaCallback, so
 * the handler of that type delivers to it.
 */
package app.callback;

public interface StationUpdateCallback<T> extends StationOtaCallback<T>, SecondStationOtaCallback<T> {
}
