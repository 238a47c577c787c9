/*
 * Receives the password shadow read started by SmartDoorPresenter.getSmartDoorInfo. Both outcomes
 * mark infoReady before calling hideLoadingIfReady so loading is hidden, then pass the result or
 * the message to the view if one is attached.
 */
package app.device;

import com.evvera.iot.ams.bean.SmartCodeReportedBean;
import com.evvera.iot.callback.ISmartDeviceShadowCallBack;

public final class SmartDeviceShadowCallback implements ISmartDeviceShadowCallBack {

    public final SmartDoorPresenter presenter;

    public SmartDeviceShadowCallback(SmartDoorPresenter smartDoorPresenter) {
        this.presenter = smartDoorPresenter;
    }

    @Override
    public final void onFailure(String str) {
        SmartDoorPresenter presenter = this.presenter;
        // Must come before hideLoadingIfReady, which does nothing while the flag is false.
        presenter.infoReady = true;
        presenter.hideLoadingIfReady();
        if (presenter.getView() != null) {
            presenter.getView().onGetDeviceDetailInfoFailure(str);
        }
    }

    @Override
    public final void onSuccess(SmartCodeReportedBean smartCodeReportedBean) {
        SmartDoorPresenter presenter = this.presenter;
        presenter.infoReady = true;
        presenter.hideLoadingIfReady();
        if (presenter.getView() != null) {
            presenter.getView().onGetDeviceDetailInfoSuccess(smartCodeReportedBean);
        }
    }
}
