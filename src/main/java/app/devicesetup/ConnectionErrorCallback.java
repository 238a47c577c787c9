/*
 * Result callback that ignores success and, on failure, passes the server-connection error string
 * rather than the received error to DeviceSubscribePresenter.setInfoFailed.
 */
package app.devicesetup;

import app.mvp.ResultCallback;
import app.util.ResourceUtils;
import com.xsense.security.R;

public final class ConnectionErrorCallback implements ResultCallback<String> {

    public final DeviceSubscribePresenter presenter;

    public ConnectionErrorCallback(DeviceSubscribePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String s) {

    }

    @Override
    public void onFailure(String error) {
        presenter.setInfoFailed(ResourceUtils.getStringById(R.string.sever_connection_error));
    }

}
