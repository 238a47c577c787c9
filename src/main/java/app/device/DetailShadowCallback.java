/*
 * Delivers a shadow fetch result to DeviceDetailPresenter. On success it sets pendingRetry and
 * calls retryPendingRequest, then hands the shadow to the view if one is still attached. A failure
 * goes straight to failDeviceInfo.
 */
package app.device;

import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.callback.IDeviceShadowCallBack;

public final class DetailShadowCallback implements IDeviceShadowCallBack {
    public final DeviceDetailPresenter presenter;

    public DetailShadowCallback(DeviceDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(DeviceShadowBean shadowBean) {
        presenter.pendingRetry = true;
        presenter.retryPendingRequest();
        if (presenter.getView() != null) {
            presenter.getView().onGetDeviceInfoSuccess(shadowBean);
        }
    }

    @Override
    public void onFailure(String err) {
        presenter.setDeviceInfoFailed(err);
    }
}
