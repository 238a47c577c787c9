/*
 * Re-declares onResult from the raw ResultCallback with an Object parameter.
 * Listener type of the MotionTestChangeListener messages.
 */
package app.callback;

/**
 * 结果回调
 *
 */
public interface MotionTestChangeCallback extends MotionTestChangeListener {
    @Override
    void onResult(Object result);
}
