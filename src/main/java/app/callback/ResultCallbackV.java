/*
 * Re-declares onResult from the raw ResultCallback with an Object parameter.
 * Listener type of the GroupMotionUpCallback messages.
 */
package app.callback;

/**
 * 结果回调
 *
 */
public interface ResultCallbackV extends GroupMotionUpCallback {
    @Override
    void onResult(Object result);
}
