/*
 * Re-declares onResult from the raw ResultCallback with an Object parameter.
 */
package app.callback;

/**
 * 结果回调
 *
 */
public interface ResultCallbackJ extends ResultCallback {
    @Override
    void onResult(Object result);
}
