/*
 * Routes the outcome of an asynchronous server request to an INoBodyCallBack. One class serves
 * several requests, and the procId fixed at construction picks which result or error branch accept
 * runs. DeviceMenuManager.queryRequestId creates two instances for the same subscription: procId 0
 * handles the result and procId 1 handles the error. Every branch casts its input to the type it
 * expects, logs it, and ends in exactly one onSuccess or onFailure call.
 */
package adddevice;

import io.reactivex.functions.Consumer;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QueryRequestIdResult;
import com.evvera.iot.callback.INoBodyCallBack;
import com.xsense.security.R;

import app.log.AppLog;
import app.util.ResourceUtils;

public final class ResponseConsumer implements Consumer {
    // procId selects which request's result or error this instance handles
    @Override
    public final void accept(Object input) {
        // The cast in each case assumes the instance was wired to the matching subscription slot;
        // a result branch given a Throwable, or the reverse, throws ClassCastException.
        switch (procId) {
            case 0: {
                QueryRequestIdResult result = (QueryRequestIdResult) input;
                AppLog.d(android.support.v4.media.a_2.t("\u6ce8\u518c\u72b6\u6001\u67e5\u8be2 result: ")
                        .append(result.toString()).toString());
                // Only reCode "200" counts as success, and the server's isReported value is handed
                // on; any other code goes to onFailure unchanged, e.g. reCode "500" gives
                // onFailure("500").
                if ("200".equals(result.getReCode())) {
                    callback.onSuccess(result.getReData().getIsReported());
                } else {
                    callback.onFailure(result.getReCode());
                }
                return;
            }
            // Cases 1, 4, 5 and 7 share one shape: the raw exception message goes to the callback,
            // and that message is null when the Throwable carries none.
            case 1: {
                Throwable e = (Throwable) input;
                AppLog.e(android.support.v4.media.a_2.t(" error: ").append(e.toString()).toString());
                e.printStackTrace();
                callback.onFailure(e.getMessage());
                return;
            }
            // Unlike the message-passing error cases, this one, case 6 and the default case hand
            // the callback a fixed localized connection-error string instead of the exception
            // text.
            case 2: {
                Throwable e = (Throwable) input;
                AppLog.e(android.support.v4.media.a_2.t("\u4fee\u6539Room\u6216\u8005DeviceName \u5931\u8d25error: ")
                        .append(e.toString()).toString());
                e.printStackTrace();
                callback.onFailure(ResourceUtils.getStringById(R.string.sever_connection_error));
                return;
            }
            case 3: {
                NoBodyResult result = (NoBodyResult) input;
                // Success is decided by the helper check against "200". On success the callback
                // gets an empty string; otherwise it gets the result's error code.
                if (com.google.android.gms.internal.measurement.a_2.B(result,
                        android.support.v4.media.a_2.t("\u623f\u5c4b\u8bbe\u5907\u8fd4\u56de result: "), "200")) {
                    callback.onSuccess("");
                } else {
                    callback.onFailure(result.getErrCode());
                }
                return;
            }
            case 4: {
                Throwable e = (Throwable) input;
                AppLog.e(android.support.v4.media.a_2.t(" error: ").append(e.toString()).toString());
                e.printStackTrace();
                callback.onFailure(e.getMessage());
                return;
            }
            case 5: {
                Throwable e = (Throwable) input;
                AppLog.e(android.support.v4.media.a_2.t(" error: ").append(e.toString()).toString());
                e.printStackTrace();
                callback.onFailure(e.getMessage());
                return;
            }
            case 6: {
                Throwable e = (Throwable) input;
                AppLog.w(android.support.v4.media.a_2.t("\u5220\u9664\u57fa\u7ad9 error: ").append(e.toString())
                        .toString());
                e.printStackTrace();
                callback.onFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
            }
            case 7: {
                Throwable e = (Throwable) input;
                AppLog.e(android.support.v4.media.a_2.t(" error: ").append(e.toString()).toString());
                e.printStackTrace();
                callback.onFailure(e.getMessage());
                return;
            }
            // Any procId not listed above, including a negative one, lands here and is treated as
            // a Throwable.
            default: {
                Throwable e = (Throwable) input;
                AppLog.e(android.support.v4.media.a_2.t("\u521b\u5efa\u57fa\u7ad9 error: ").append(e.toString())
                        .toString());
                e.printStackTrace();
                callback.onFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
            }
        }
    }

    public ResponseConsumer(INoBodyCallBack callback, int procId) {
        this.procId = procId;
        this.callback = callback;
    }

    public final int procId;
    public final INoBodyCallBack callback;
}
