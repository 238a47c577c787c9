/*
 * Handles the reply to a do-not-disturb request for one device on behalf of
 * DeviceControlPresenter. Success does nothing. A failure passes the localized not-disturb failure
 * text and the device to onLightOnOffFailed, reusing that presenter's light-switch failure path.
 */
package app.security2;

import com.evvera.iot.bean.result.DeviceBean;
import com.xsense.security.R;

import app.mvp.ResultCallback;
import app.util.ResourceUtils;

public final class DeviceMuteCallback implements ResultCallback<String> {
    public final DeviceControlPresenter presenter;
    public final DeviceBean device;

    public DeviceMuteCallback(DeviceControlPresenter presenter, DeviceBean device) {
        this.presenter = presenter;
        this.device = device;
    }

    @Override
    public void onSuccess(String response) {
    }

    @Override
    public void onFailure(String error) {
        presenter.onLightOnOffFailed(
                ResourceUtils.getStringById(
                        R.string.toast_not_disturb_fail
                ), device
        );
    }
}
