/*
 * Result callback for a device mute request: success is ignored, and failure shows a short toast
 * with the server connection error string from the application context.
 */
package app.security2;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

import app.mvp.ResultCallback;
import app.util.ToastUtils;

/**
 * 设备静音回调接口
 * */
public final class MuteFailureToastCallback implements ResultCallback<String> {

    @Override
    public void onSuccess(String result) {

    }

    @Override
    public void onFailure(String error) {
        ToastUtils.showShortToast(WeApplication.getContext().getResources().getString(R.string.sever_connection_error));
    }
}
