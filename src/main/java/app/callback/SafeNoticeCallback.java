/*
 * Re-declares onResult from the raw ResultCallback with an Object parameter.
 * Listener type of the SafeNoticeListener messages.
 */
package app.callback;

/**
 * 结果回调
 *
 */
public interface SafeNoticeCallback extends SafeNoticeListener {
    @Override
    void onResult(Object result);
}
