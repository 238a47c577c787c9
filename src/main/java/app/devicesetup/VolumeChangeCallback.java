/*
 * Receives the result of the volume shadow write from DeviceSettingsPresenter.changeVolume.
 * Success does nothing here, and failure calls onVolumeChangeFailed, which frees volumeIdle and
 * shows the view's failure text.
 */
package app.devicesetup;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

import app.mvp.ResultCallback;

public final class VolumeChangeCallback implements ResultCallback<String> {

    public final DeviceSettingsPresenter presenter;

    public VolumeChangeCallback(DeviceSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result) {

    }

    @Override
    public void onFailure(String error) {
        String message = WeApplication.getContext().getString(R.string.sever_connection_error);
        presenter.onVolumeChangeFailed();

    }
}
