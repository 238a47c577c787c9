/*
 * Re-declares onResult from the raw ResultCallback with an Object parameter.
 * Listener type of the light group event messages (LightGroupEventCallback).
 */
package app.callback;

/**
 * 结果回调
 *
 */
public interface ResultCallbackU extends LightGroupEventCallback {
    @Override
    void onResult(Object result);
}
