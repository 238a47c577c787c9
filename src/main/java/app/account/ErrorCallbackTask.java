/*
 * Runnable that reports an Exception to a ResultCallback; the code decides how the error becomes a
 * message.
 */
package app.account;

import app.log.AppLog;
import app.mvp.ResultCallback;

import com.xsense.security.R;

public final class ErrorCallbackTask implements Runnable {

    public final int code;

    public final Exception error;

    public final ResultCallback callback;

    public ErrorCallbackTask(ResultCallback callback, Exception error, int code) {
        this.code = code;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        // Code 0 logs the exception, then passes R.string.sever_connection_error and the callback
        // to a_2.r, skipping that step when callback is null. The other codes need a non-null
        // callback and error.
        switch (code) {
            case 0: {
                Exception error = this.error;
                ResultCallback callback = this.callback;
                AppLog.d(android.support.v4.media.a_2.t("IotStrClient error :").append(error.toString()).toString());
                if (callback != null) {
                    com.google.android.gms.internal.measurement.a_2.r(R.string.sever_connection_error, callback);
                    break;
                }
                break;
            }
            // Codes 1 and 3 send getMessage(), which can be null. Code 2 and the default send
            // toString(), which also includes the exception class name.
            case 1:
                callback.onFailure(error.getMessage());
                break;
            case 2:
                callback.onFailure(error.toString());
                break;
            case 3:
                callback.onFailure(error.getMessage());
                break;
            default:
                callback.onFailure(error.toString());
                break;
        }
    }

    /**
     * Shortcut constructor that always selects code 0.
     */
    public ErrorCallbackTask(Exception error, ResultCallback callback) {
        this.code = 0;
        this.error = error;
        this.callback = callback;
    }
}
