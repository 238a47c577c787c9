/*
 * Re-declares onResult from the raw ResultCallback with an Object parameter.
 * Listener type of the MotionTestConfirmListener messages.
 */
package app.callback;

/**
 * 结果回调
 *
 */
public interface MotionTestConfirmCallback extends MotionTestConfirmListener {
    @Override
    void onResult(Object result);
}
