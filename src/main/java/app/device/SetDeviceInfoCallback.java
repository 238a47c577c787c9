/*
 * Result callback for a device-info shadow write: a failure goes to
 * DeviceInfoPresenter.handleSetFailure, and success takes no action here.
 */
package app.device;

import app.mvp.ResultCallback;

public final class SetDeviceInfoCallback implements ResultCallback<String> {

    public final DeviceInfoPresenter presenter;

    public SetDeviceInfoCallback(DeviceInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result) {

    }

    @Override
    public void onFailure(String errorMessage) {
        this.presenter.handleSetFailure();
    }
}
