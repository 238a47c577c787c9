/*
 * Re-declares onResult from the raw ResultCallback with an Object parameter.
 * Listener type of the SmartInfoListener messages.
 */
package app.callback;

/**
 * 结果回调
 *
 */
public interface SmartInfoCallback extends SmartInfoListener {
    @Override
    void onResult(Object result);
}
