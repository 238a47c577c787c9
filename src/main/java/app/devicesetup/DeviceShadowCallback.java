/*
 * Callback for a device shadow fetch made by TempHumidityDevicePresenter. Both outcomes hide the loading
 * indicator; only success forwards the shadow to the view, and a failure reaches the view as
 * nothing more than the hidden indicator.
 */
package app.devicesetup;

import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.callback.IDeviceShadowCallBack;

public final class DeviceShadowCallback implements IDeviceShadowCallBack {

    public final TempHumidityDevicePresenter presenter;

    @Override
    public void onSuccess(final DeviceShadowBean deviceShadowBean) {

        presenter.hideLoading();
        // The view may already be detached, so it is null-checked.
        if (presenter.getView() != null) {
            presenter.getView().onGetDeviceInfoSuccess(deviceShadowBean);
        }

    }

    @Override
    public void onFailure(final String errorMsg) {
        presenter.hideLoading();
    }

    public DeviceShadowCallback(TempHumidityDevicePresenter presenter) {
        this.presenter = presenter;
    }
}
