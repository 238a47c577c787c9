/*
 * Re-declares onResult from the raw ResultCallback with an Object parameter.
 * Listener type of the SignalTestListener messages.
 */
package app.callback;

/**
 * 结果回调
 *
 */
public interface ResultCallbackK extends SignalTestListener {
    @Override
    void onResult(Object result);
}
