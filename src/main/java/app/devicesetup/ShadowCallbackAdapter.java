/*
 * Forwards device shadow results to a DevicePresenter: a loaded DeviceShadowBean goes to
 * onDeviceInfoLoaded, and a failure only calls stopIfLoading.
 */
package app.devicesetup;

import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.callback.IDeviceShadowCallBack;

public final class ShadowCallbackAdapter implements IDeviceShadowCallBack {
    public final DevicePresenter handler;

    public ShadowCallbackAdapter(DevicePresenter handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(DeviceShadowBean result) {
        handler.onDeviceInfoLoaded(result);
    }

    @Override
    public void onFailure(String error) {
        // The error text is dropped here and never reaches the presenter.
        handler.stopIfLoading();
    }
}
