/*
 * Re-declares onResult from the raw ResultCallback with an Object parameter.
 * Listener type of the DrivewayInstallTestListener messages.
 */
package app.callback;

/**
 * 结果回调
 *
 */
public interface ResultCallbackI extends DrivewayInstallTestListener {
    @Override
    void onResult(Object result);
}
