/*
 * Callback that reports a failed smoke mute request to the presenter. On failure it sends the
 * localized server connection error to onSmokeMuteFailed in place of the server's text. Success is
 * ignored.
 */
package app.security2;

import com.xsense.security.R;

import app.mvp.ResultCallback;
import app.util.ResourceUtils;

public final class ServerErrorToastCallback implements ResultCallback<String> {

    public final DeviceControlPresenter presenter;

    public ServerErrorToastCallback(DeviceControlPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onSuccess(String result) {

    }

    @Override
    public void onFailure(String error) {
        presenter.onSmokeMuteFailed(ResourceUtils.getStringById(R.string.sever_connection_error));
    }
}
