/*
 * One consumer class covers four device settings outcomes, chosen by type: 0 and 1 handle errors,
 * and 2 and 3 deliver results. The accepted object is cast per branch to Throwable,
 * DeviceShadowBean or SmokeSettingsBean, so a mismatched type and value throws ClassCastException.
 * Error branches log the failure, print the stack trace and replace it with the server connection
 * error message.
 */
package app.devicesetup;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.xsense.security.R;

import app.device.ExtendedDeviceSettingsView;
import app.log.AppLog;
import app.mvp.BasePresenter;
import io.reactivex.functions.Consumer;

/**
 * 按 type 处理设备设置的结果和错误
 */
public final class DeviceInfoErrorConsumer implements Consumer {
    public final int type;

    public final DeviceShadowPresenter presenter;

    public DeviceInfoErrorConsumer(DeviceShadowPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object s) {
        switch (type) {
            case 0:
                // Setting RF smoke notification parameters failed. Loading is hidden and the view,
                // cast to ExtendedDeviceSettingsView, gets the message.
                BasePresenter presenter = this.presenter;
                Throwable throwable = (Throwable) s;

                AppLog.w("设置RF烟感通知参数 error: " + throwable.toString());
                throwable.printStackTrace();
                String errorMessage = WeApplication.getContext().getString(R.string.sever_connection_error);
                presenter.hideLoading();
                if (presenter.getView() != null) {
                    ((ExtendedDeviceSettingsView) presenter.getView()).onSetDeviceInfoFailure(errorMessage);
                }
                break;
            case 1:
                // Querying notification settings failed; the presenter handles the message itself.
                DeviceShadowPresenter presenter1 = this.presenter;
                Throwable throwable1 = (Throwable) s;

                AppLog.w("查询通知设置 error: " + throwable1.toString());
                throwable1.printStackTrace();
                presenter1.queryNotificationFailed(WeApplication.getContext().getString(R.string.sever_connection_error));
                break;
            case 2:
                BasePresenter presenter2 = this.presenter;
                DeviceShadowBean deviceShadowBean = (DeviceShadowBean) s;

                // Device info loaded; it is delivered only if a view is attached.
                if (presenter2.getView() != null) {
                    ((ExtendedDeviceSettingsView) presenter2.getView()).onGetDeviceInfoSuccess(deviceShadowBean);
                }
                break;
            default:
                // Any other type delivers the queried notification settings.
                BasePresenter presenter3 = this.presenter;
                SmokeSettingsBean result = (SmokeSettingsBean) s;

                if (presenter3.getView() != null) {
                    ((ExtendedDeviceSettingsView) presenter3.getView()).onQueryNotificationSuccess(result);
                }
        }
    }
}
