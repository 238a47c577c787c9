/*
 * Completes SmokeDevicePresenter's cloud shadow read. On success or failure it sets
 * deviceInfoReady and calls checkAllLoaded, so the spinner can clear. Only success forwards the
 * shadow to the view; a failure is not reported to it.
 */
package app.device;

import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.callback.IDeviceShadowCallBack;

public final class DeviceInfoShadowCallback implements IDeviceShadowCallBack {
    public final SmokeDevicePresenter presenter;

    public DeviceInfoShadowCallback(SmokeDevicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(DeviceShadowBean shadowBean) {
        presenter.deviceInfoReady = true;
        presenter.checkAllLoaded();
        if (presenter.getView() != null) {
            presenter.getView().onGetDeviceInfoSuccess(shadowBean);
        }
    }

    @Override
    public void onFailure(String err) {
        presenter.deviceInfoReady = true;
        presenter.checkAllLoaded();
    }
}
