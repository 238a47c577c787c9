/*
 * Re-declares onResult from the raw ResultCallback with an Object parameter.
 * Listener type of the light schedule event messages (LightScheduleEventCallback).
 */
package app.callback;

/**
 * 结果回调
 *
 */
public interface ResultCallbackX extends LightScheduleEventCallback {
    @Override
    void onResult(Object result);
}
