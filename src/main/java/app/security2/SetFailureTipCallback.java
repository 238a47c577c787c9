/*
 * Callback that reacts only to failure: it passes the localized "set failed" tip, not the server's
 * error text, to the presenter's onLightInfoFailed. Success does nothing.
 */
package app.security2;

import com.xsense.security.R;

import app.mvp.ResultCallback;
import app.util.ResourceUtils;

public final class SetFailureTipCallback implements ResultCallback<String> {

    public final DeviceControlPresenter presenter;

    public SetFailureTipCallback(DeviceControlPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String error) {
        presenter.onLightInfoFailed(ResourceUtils.getStringById(R.string.tip_set_failed));
    }

    @Override
    public void onSuccess(String result) {

    }
}
