package app.mvp;

/**
 * Single no-argument callback, invoked when something finishes.
 */
public interface FinishListener {
    void onFinish();
}
