/*
 * Re-declares onResult from the raw ResultCallback with an Object parameter.
 * Listener type of the SmokeMuteListener messages.
 */
package app.callback;

/**
 * 结果回调
 *
 */
public interface SmokeMuteReportCallback extends SmokeMuteListener {
    @Override
    void onResult(Object result);
}
