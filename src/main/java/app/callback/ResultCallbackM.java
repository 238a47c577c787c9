/*
 * Re-declares onResult from the raw ResultCallback with an Object parameter.
 * Listener type of the EventHouseListener messages.
 */
package app.callback;

/**
 * 结果回调
 *
 */
public interface ResultCallbackM extends EventHouseListener {
    @Override
    void onResult(Object result);
}
