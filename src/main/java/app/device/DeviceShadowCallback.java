/*
 * Adapts the device-info shadow read to DeviceInfoPresenter: success goes to handleShadowSuccess,
 * which hides loading and notifies the view; failure only hides loading and sends the view no
 * error.
 */
package app.device;

import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.callback.IDeviceShadowCallBack;

public final class DeviceShadowCallback implements IDeviceShadowCallBack {

    public final DeviceInfoPresenter presenter;

    public DeviceShadowCallback(DeviceInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(DeviceShadowBean shadowBean) {
        presenter.handleShadowSuccess(shadowBean);
    }
    @Override
    public void onFailure(String errorMessage) {
        presenter.hideLoading();
    }
}
