/*
 * Callback for DevicePresenter's settings shadow write. Success is ignored, and any failure
 * reaches showSetInfoFailure with the server-connection error text instead of the message
 * received.
 */
package app.devicesetup;

import app.mvp.ResultCallback;
import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

public final class SetDeviceInfoCallback implements ResultCallback<String> {

    public final DevicePresenter presenter;

    public SetDeviceInfoCallback(DevicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String s) {

    }

    @Override
    public void onFailure(String errMsg) {
        presenter.showSetInfoFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
    }

}
