/*
 * Delivers the result of the cloud read of the "2nd_info_" shadow that getDeviceInfo starts. Both
 * outcomes hide the loading indicator that getDeviceInfo showed, and each checks for a null view
 * because it may arrive after the view has been unbound.
 */
package app.device.control;

import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.callback.IDeviceShadowCallBack;
import com.xsense.security.R;

import app.util.ResourceUtils;

public final class DeviceInfoCallback implements IDeviceShadowCallBack {

    public final Xp02SmrSettingPresenter presenter;

    public DeviceInfoCallback(Xp02SmrSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(DeviceShadowBean result) {
        presenter.hideLoading();
        DeviceSettingView view = presenter.getView();
        if (view != null) {
            view.onGetDeviceInfoSuccess(result);
        }
    }

    @Override
    public void onFailure(String error) {
        // The error returned by the SDK is replaced by a generic server connection message.
        String tip = ResourceUtils.getStringById(R.string.sever_connection_error);
        presenter.hideLoading();
        DeviceSettingView view = presenter.getView();
        if (view != null) {
            view.onGetDeviceInfoFailure(tip);
        }
    }
}
