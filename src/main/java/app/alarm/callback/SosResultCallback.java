/*
 * Reports an SOS request's outcome to a MainModeChildFragment: both outcomes hide the loading
 * indicator first, then show the matching short toast.
 */
package app.alarm.callback;

import app.mvp.ResultCallback;
import com.evvera.iot.module.main.content.MainModeChildFragment;
import com.xsense.security.R;
import app.util.ToastUtils;

public final class SosResultCallback implements ResultCallback<String> {
    public final MainModeChildFragment fragment;

    public SosResultCallback(MainModeChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        fragment.onHideLoading();
        ToastUtils.showShortToast(fragment.getString(R.string.toast_sos_success));
    }

    /**
     * The result text passed in is not shown; only the fixed failure string is.
     */
    @Override
    public void onFailure(String result) {
        fragment.onHideLoading();
        ToastUtils.showShortToast(fragment.getString(R.string.toast_sos_fail));
    }
}
