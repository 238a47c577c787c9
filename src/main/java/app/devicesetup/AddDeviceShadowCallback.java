/*
 * Receives the thing-shadow read started by AddDevicePresenter.getDeviceInfo. It forwards either
 * the shadow bean or the failure message directly to the presenter's current view, if one is attached.
 */
package app.devicesetup;

import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.callback.IDeviceShadowCallBack;

public final class AddDeviceShadowCallback implements IDeviceShadowCallBack {
    public final AddDevicePresenter presenter;

    public AddDeviceShadowCallback(AddDevicePresenter addDevicePresenter) {
        this.presenter = addDevicePresenter;
    }

    @Override
    public void onSuccess(DeviceShadowBean deviceShadowBean) {
        if (this.presenter.getView() != null) {
            this.presenter.getView().onGetDeviceInfoSuccess(deviceShadowBean);
        }
    }

    @Override
    public void onFailure(String str) {
        if (this.presenter.getView() != null) {
            this.presenter.getView().onGetDeviceInfoFailure(str);
        }
    }
}
