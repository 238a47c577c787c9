/*
 * Adapts a ResultCallback. Failures pass through with their message, and any success reaches the
 * wrapped callback as an empty string, dropping the result.
 */
package app.ipc;

import app.mvp.ResultCallback;

public final class ForwardingCallback implements ResultCallback {
    public final ResultCallback callback;

    public ForwardingCallback(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public void onFailure(String result) {
        callback.onFailure(result);
    }

    @Override
    public void onSuccess(Object t) {
        callback.onSuccess("");
    }
}
