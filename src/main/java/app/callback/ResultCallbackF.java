/*
 * Re-declares onResult from the raw ResultCallback with an Object parameter.
 * Listener type of the DeviceConfigListener messages.
 */
package app.callback;

/**
 * 结果回调
 *
 */
public interface ResultCallbackF extends DeviceConfigListener {
    @Override
    void onResult(Object result);
}
