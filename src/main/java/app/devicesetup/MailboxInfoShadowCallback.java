/*
 * Delivers the info shadow read started by DeviceSubscribePresenter.getDeviceInfo. Both outcomes
 * hide loading; success hands the DeviceShadowBean to the view, and failure shows the server
 * connection error text instead of the returned message.
 */
package app.devicesetup;

import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.callback.IDeviceShadowCallBack;
import com.xsense.security.R;

import app.util.ResourceUtils;

final public class MailboxInfoShadowCallback implements IDeviceShadowCallBack {
    public final DeviceSubscribePresenter presenter;

    public MailboxInfoShadowCallback(DeviceSubscribePresenter deviceSubscribePresenter) {
        presenter = deviceSubscribePresenter;
    }

    @Override
    public void onSuccess(DeviceShadowBean deviceShadowBean) {
        // Loading is hidden before the view check, so it is cleared even after the view is gone.
        presenter.hideLoading();
        if (presenter.getView() != null) {
            presenter.getView().onGetDeviceInfoSuccess(deviceShadowBean);
        }
    }

    @Override
    public void onFailure(String message) {
        String errMessage = ResourceUtils.getStringById(R.string.sever_connection_error);
        presenter.hideLoading();
        if (presenter.getView() != null) {
            presenter.getView().onGetDeviceInfoFailure(errMessage);
        }
    }
}
