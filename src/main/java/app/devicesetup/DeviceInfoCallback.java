/*
 * Result handler for the volume config shadow update in DeviceShadowPresenter.changeVolume.
 * Success does nothing, since the presenter's timeout or pushed updates settle the outcome.
 * Failure calls onVolumeChangeFailed.
 */
package app.devicesetup;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

import app.mvp.ResultCallback;

public final class DeviceInfoCallback implements ResultCallback<String> {

    public final DeviceShadowPresenter presenter;

    public DeviceInfoCallback(DeviceShadowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String dummy) {
    }

    @Override
    public void onFailure(String err) {
        String errMsg = WeApplication.getContext().getString(R.string.sever_connection_error);
        presenter.onVolumeChangeFailed();
    }
}
