/*
 * Forwards a device-shadow fetch result to ListenerSettingPresenter's view, hiding the loading
 * indicator first in both cases. On failure the given error text is dropped and the view gets the
 * generic server-connection message instead; when no view is bound the callback is skipped.
 */
package app.devicesetup;

import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.callback.IDeviceShadowCallBack;
import com.xsense.security.R;

import app.util.ResourceUtils;

public final class ListenerSettingShadowCallback implements IDeviceShadowCallBack {
    public final ListenerSettingPresenter presenter;

    @Override
    public void onFailure(String error) {
        String stringById = ResourceUtils.getStringById(R.string.sever_connection_error);
        presenter.hideLoading();
        if (presenter.getView() != null) {
            presenter.getView().onGetDeviceInfoFailure(stringById);
        }
    }

    @Override
    public void onSuccess(DeviceShadowBean shadowBean) {
        presenter.hideLoading();
        if (presenter.getView() != null) {
            presenter.getView().onGetDeviceInfoSuccess(shadowBean);
        }
    }

    public ListenerSettingShadowCallback(ListenerSettingPresenter devicePresenter) {
        presenter = devicePresenter;
    }
}
