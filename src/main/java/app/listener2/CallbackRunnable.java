/*
 * Delivers a finished background result to a callback when run (posted to the main thread).
 * Kind 4 is LogWriter's log upload: success calls onSuccess with true, failure calls onFailure.
 */
package app.listener2;

import app.mvp.ResultCallback;

public final class CallbackRunnable implements Runnable {
    public final ResultCallback<Object> callback;
    public final boolean success;
    public final int kind;

    public CallbackRunnable(ResultCallback<Object> callback, boolean success, int kind) {
        this.callback = callback;
        this.success = success;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (callback == null) {
            return;
        }
        if (success) {
            callback.onSuccess(Boolean.TRUE);
        } else {
            callback.onFailure("upload failed");
        }
    }
}
