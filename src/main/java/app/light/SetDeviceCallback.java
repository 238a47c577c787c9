/*
 * Result callback for one device's on/off request. Success is ignored, and failure passes the
 * generic set-failed text to the group presenter together with the device it was created for.
 */
package app.light;

import com.evvera.iot.bean.result.DeviceBean;
import com.xsense.security.R;

import app.mvp.ResultCallback;
import app.util.ResourceUtils;

public final class SetDeviceCallback implements ResultCallback<String> {

    public final LightGroupSettingPresenter presenter;
    public final DeviceBean bean;

    public SetDeviceCallback(LightGroupSettingPresenter presenter, DeviceBean bean) {
        this.presenter = presenter;
        this.bean = bean;
    }

    @Override
    public void onSuccess(String result) {
    }

    @Override
    public void onFailure(String error) {
        presenter.failChangeLightOnOff(ResourceUtils.getStringById(R.string.tip_set_failed), bean);
    }
}
