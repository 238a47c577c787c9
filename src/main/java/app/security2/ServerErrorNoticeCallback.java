/*
 * Callback that reports a failed smoke mute request to the presenter. On failure it passes the
 * localized server connection error to onSmokeMuteFailed and drops the server's error text.
 * Success does nothing.
 */
package app.security2;

import com.xsense.security.R;

import app.mvp.ResultCallback;
import app.util.ResourceUtils;

public final class ServerErrorNoticeCallback implements ResultCallback<String> {

    public final DeviceControlPresenter presenter;

    public ServerErrorNoticeCallback(DeviceControlPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String error) {
        presenter.onSmokeMuteFailed(ResourceUtils.getStringById(R.string.sever_connection_error));
    }

    @Override
    public void onSuccess(String result) {

    }
}
