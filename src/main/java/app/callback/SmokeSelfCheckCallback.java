/*
 * Re-declares onResult from the raw ResultCallback with an Object parameter.
 * Listener type of the SmokeSelfCheckListener messages.
 */
package app.callback;

/**
 * 结果回调
 *
 */
public interface SmokeSelfCheckCallback extends SmokeSelfCheckListener {
    @Override
    void onResult(Object result);
}
