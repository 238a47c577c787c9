/*
 * Re-declares onResult from the raw ResultCallback with an Object parameter.
 * Listener type of the SmartLockStateListener messages.
 */
package app.callback;

/**
 * 结果回调
 *
 */
public interface SmartLockStateCallback extends SmartLockStateListener {
    @Override
    void onResult(Object result);
}
