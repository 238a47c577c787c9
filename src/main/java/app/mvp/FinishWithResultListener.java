package app.mvp;

/**
 * Completion callback that receives the finished operation's result value.
 */
public interface FinishWithResultListener<T> {
    void onFinish(T value);
}
