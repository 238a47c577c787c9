package app.callback;

/**
 * 结果回调
 *
 */
public interface ResultCallback<T> {
    /**
     * 结果回调
     *
     * @param result 结果
     */
    void onResult(T result);
}
