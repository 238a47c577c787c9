/*
 * Runnable that hands a list to ResultCallback.onSuccess. IotShadowClient posts it with code 2
 * after a non-empty parse.
 */
package app.account;

import app.mvp.ResultCallback;

import java.util.List;

public final class ListSuccessTask implements Runnable {

    public final int code;
    public final ResultCallback callback;
    public final List<?> items;

    public ListSuccessTask(ResultCallback callback, List<?> items, int code) {
        this.code = code;
        this.callback = callback;
        this.items = items;
    }

    @Override
    public final void run() {
        // Every code, including unlisted ones, calls onSuccess(items) the same way, so callback
        // must be non-null.
        switch (code) {
            case 0:
                callback.onSuccess(items);
                break;
            case 1:
                callback.onSuccess(items);
                break;
            default:
                callback.onSuccess(items);
                break;
        }
    }
}
