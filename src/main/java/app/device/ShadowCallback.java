/*
 * Receives the device's password shadow for DeviceDetailPresenter and passes the reported data on
 * to the bound view.
 */
package app.device;

import com.evvera.iot.ams.bean.SmartCodeReportedBean;
import com.evvera.iot.callback.ISmartDeviceShadowCallBack;

public final class ShadowCallback
        implements ISmartDeviceShadowCallBack {

    public final DeviceDetailPresenter owner;

    public ShadowCallback(DeviceDetailPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(String s) {
    }

    @Override
    public final void onSuccess(SmartCodeReportedBean smartCodeReportedBean) {
        // pendingRetry is set before retryPendingRequest so that the loading indicator is hidden
        // before the data reaches the view.
        this.owner.pendingRetry = true;
        owner.retryPendingRequest();
        if (this.owner.getView() != null) {
            this.owner.getView().onGetDeviceDetailInfoSuccess(smartCodeReportedBean);
        }
    }
}
