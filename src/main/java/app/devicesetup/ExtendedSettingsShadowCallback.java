/*
 * Relays a device shadow fetch to DeviceShadowPresenter. Both outcomes hide loading, but only a
 * success reaches the view, cast to ExtendedDeviceSettingsView, so the bound view must have that
 * type or the cast throws.
 */
package app.devicesetup;

import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.callback.IDeviceShadowCallBack;

import app.device.ExtendedDeviceSettingsView;

public final class ExtendedSettingsShadowCallback implements IDeviceShadowCallBack {

    public final DeviceShadowPresenter presenter;

    @Override
    public final void onSuccess(DeviceShadowBean deviceShadow) {
        this.presenter.hideLoading();
        if (this.presenter.getView() != null) {
            ((ExtendedDeviceSettingsView) this.presenter.getView()).onGetDeviceInfoSuccess(deviceShadow);
        }
    }

    @Override
    public final void onFailure(String msg) {
        // The failure message is dropped; the view is not told.
        this.presenter.hideLoading();
    }

    public ExtendedSettingsShadowCallback(DeviceShadowPresenter deviceSettingsPresenter) {
        this.presenter = deviceSettingsPresenter;
    }
}
