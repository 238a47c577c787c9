/*
 * Result callback for DeviceLightPresenter's lamp shadow write: failure ends the switch through
 * changeLightFailed, while success is left to LightStatusListener when the MQTT status arrives.
 */
package app.light;

import com.xsense.security.R;

import app.mvp.ResultCallback;
import app.util.ResourceUtils;

public final class LightOnOffCallback implements ResultCallback<String> {
    public final DeviceLightPresenter presenter;

    @Override
    public void onFailure(String msg) {
        String info = ResourceUtils.getStringById(R.string.toast_not_disturb_fail);
        presenter.changeLightFailed(info);
    }

    /**
     * Request success does nothing here; the on/off timeout stays armed until the status message
     * arrives.
     */
    @Override
    public void onSuccess(String s) {
    }

    public LightOnOffCallback(DeviceLightPresenter presenter) {
        this.presenter = presenter;
    }
}
