/*
 * String ResultCallback that toasts the server connection error string on failure and ignores
 * success, so callers need no error handling.
 */
package app.security2;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

import app.mvp.ResultCallback;
import app.util.ToastUtils;

public final class ServerErrorCallback implements ResultCallback<String> {
    @Override
    public void onFailure(String msg) {
        ToastUtils.showShortToast(WeApplication.getContext().getResources().getString(R.string.sever_connection_error));
    }

    @Override
    public void onSuccess(String result) {
        // ignore
    }
}
