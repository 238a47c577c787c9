/*
 * Ends getDeviceInfo's shadow fetch. Both outcomes hide loading; success passes the shadow to the
 * view, and failure replaces the server message with the generic connection error.
 */
package app.devicecontrol;

import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.callback.IDeviceShadowCallBack;
import com.xsense.security.R;

import app.util.ResourceUtils;

public final class DeviceShadowCallback implements IDeviceShadowCallBack {

  public final DeviceSettingPresenterImpl presenter;

  public DeviceShadowCallback(DeviceSettingPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(DeviceShadowBean bean) {
    // hideLoading runs before the view check, so it is called even when getView() is null.
    this.presenter.hideLoading();
    if (this.presenter.getView() != null) {
      (this.presenter.getView()).onGetDeviceInfoSuccess(bean);
    }
  }

  @Override
  public void onFailure(String msg) {
    String errorMsg = ResourceUtils.getStringById(R.string.sever_connection_error);
    this.presenter.hideLoading();
    if (this.presenter.getView() != null) {
      (this.presenter.getView()).onGetDeviceInfoFailure(errorMsg);
    }

  }

}
