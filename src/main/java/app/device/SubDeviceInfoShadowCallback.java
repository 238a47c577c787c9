/*
 * Receives the device shadow read for SubDeviceInfoPresenter. On success it hands the shadow to the
 * view, on failure it shows the generic server-connection error, and in both cases it cancels the
 * presenter's info timeout.
 */
package app.device;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.callback.IDeviceShadowCallBack;
import com.xsense.security.R;

public final class SubDeviceInfoShadowCallback implements IDeviceShadowCallBack {
    public final SubDeviceInfoPresenter presenter;

    public SubDeviceInfoShadowCallback(SubDeviceInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(DeviceShadowBean result) {
        this.presenter.infoLoading = true;
        this.presenter.hideIfInfoLoading();
        // The view may be gone by the time the shadow arrives, so it is checked for null; the
        // timeout is cancelled either way.
        if (this.presenter.getView() != null) {
            this.presenter.getView().onGetDeviceInfoSuccess(result);
        }
        SubDeviceInfoPresenter.cancelInfoTimeout(this.presenter);
    }

    @Override
    public void onFailure(String errorMsg) {
        SubDeviceInfoPresenter.cancelInfoTimeout(this.presenter);
        this.presenter.showInfoFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
    }
}
