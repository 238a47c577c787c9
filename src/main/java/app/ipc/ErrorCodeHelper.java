/*
 * Turns a failed request's throwable into the message shown to the user: no network, a timeout,
 * or the generic server connection error.
 */
package app.ipc;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public final class ErrorCodeHelper {
    private ErrorCodeHelper() {
    }

    public static String getNetworkErrorString(Throwable throwable) {
        if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
            return WeApplication.getContext().getString(R.string.hint_network_error);
        }
        if (throwable instanceof SocketTimeoutException) {
            return WeApplication.getContext().getString(R.string.hint_network_timeout);
        }
        return WeApplication.getContext().getString(R.string.sever_connection_error);
    }
}
