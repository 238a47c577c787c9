/*
 * Re-declares onResult from the raw ResultCallback with an Object parameter.
 * Listener type of the ShareDeleteListener messages.
 */
package app.callback;

/**
 * 结果回调
 *
 */
public interface ResultCallbackQ extends ShareDeleteListener {
    @Override
    void onResult(Object result);
}
