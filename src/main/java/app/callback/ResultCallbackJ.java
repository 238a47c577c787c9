/*
 * Re-declares onResult from the raw ResultCallback with an Object parameter.
 * Listener type of the DrivewayMoveTestListener messages.
 */
package app.callback;

/**
 * 结果回调
 *
 */
public interface ResultCallbackJ extends DrivewayMoveTestListener {
    @Override
    void onResult(Object result);
}
