/*
 * Callback contract for a device settings screen. Each operation has a success and a failure
 * method; failures carry a message string, and shadow reads and writes deliver a DeviceShadowBean.
 */
package app.devicesetup;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface DeviceSettingView extends MvpView {

    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    void onGetDeviceInfoSuccess(DeviceShadowBean deviceBean);

    void onGetDeviceInfoFailure(String str);

    void onSetDeviceInfoSuccess(DeviceShadowBean deviceBean);

    void onSetDeviceInfoFailure(String str);

    /**
     * Despite the parameter name, success receives the updated DeviceBean, not a string.
     */
    void onUpdateDeviceNameAndRoomSuccess(DeviceBean str);

    void onUpdateDeviceNameAndRoomFailure(String str);

    void onDeleteDeviceSuccess(String str);

    void onDeleteDeviceFailure(String str);

    @Override
    Presenter setPresenter();

    void onDrivewayActivateSuccess(String str);

    void onDrivewayActivateFailure(String str);

    /**
     * Notification query and set both report a SmokeSettingsBean on success.
     */
    void onSetNotificationsSuccess(SmokeSettingsBean smokeSettingsBean);

    void onSetNotificationsFailed(String str);

    void onQueryNotificationSuccess(SmokeSettingsBean smokeSettingsBean);

    void onQueryNotificationFailed(String str);

}
