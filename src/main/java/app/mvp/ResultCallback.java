package app.mvp;

/**
 * Callback pair for async work: the result on success, an error message on failure.
 */
public interface ResultCallback<T> {
    void onSuccess(T t);

    void onFailure(String error);
}
