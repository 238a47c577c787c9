/*
 * Re-declares onResult from the raw ResultCallback with an Object parameter.
 * Listener type of the SafeAlarmListener messages.
 */
package app.callback;

/**
 * 结果回调
 *
 */
public interface ResultCallbackN extends SafeAlarmListener {
    @Override
    void onResult(Object result);
}
