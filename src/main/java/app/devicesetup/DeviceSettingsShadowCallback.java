/*
 * Receives the online shadow read started by DeviceSettingsPresenter.getDeviceInfoOnline. On
 * success it sets deviceInfoLoaded before calling checkLoadComplete, so loading hides if
 * notifications have already finished, and then passes the bean to the view. On failure it leaves
 * the flag unchanged and only rechecks.
 */
package app.devicesetup;

import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.callback.IDeviceShadowCallBack;

import app.device.Sbs50SmokeRfSettingsView;

public final class DeviceSettingsShadowCallback implements IDeviceShadowCallBack {

    public final DeviceSettingsPresenter presenter;

    public DeviceSettingsShadowCallback(DeviceSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(DeviceShadowBean shadowBean) {
        presenter.deviceInfoLoaded = true;
        presenter.checkLoadComplete();

        Sbs50SmokeRfSettingsView view = presenter.getView();
        if (view != null) view.onGetDeviceInfoSuccess(shadowBean);
    }

    @Override
    public void onFailure(String error) {
        presenter.checkLoadComplete();
    }
}
