/*
 * Re-declares onResult from the raw ResultCallback with an Object parameter.
 * Listener type of the SmokeSelfCheckListener messages.
 */
package app.callback;

/**
 * 结果回调
 *
 */
public interface ResultCallbackM0 extends SmokeSelfCheckListener {
    @Override
    void onResult(Object result);
}
