/*
 * Callbacks for the extended device settings screen, one success and one failure method for each
 * presenter operation. Deleting gives a string, reading info gives the device shadow, and volume
 * and info changes give a desired state. Renaming gives the device, and notification reads and
 * writes give smoke settings. Failures always carry a message.
 */
package app.device;

import app.mvp.MvpView;
import app.mvp.Presenter;
import com.evvera.iot.ams.bean.DesiredBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;

public interface ExtendedDeviceSettingsView extends MvpView {
    void onChangeVolumeFailure(String str);

    void onChangeVolumeSuccess(DesiredBean desiredBean);

    void onDeleteDeviceFailure(String str);

    void onDeleteDeviceSuccess(String str);

    void onGetDeviceInfoFailure(String str);

    void onGetDeviceInfoSuccess(DeviceShadowBean deviceShadowBean);

    @Override
    void onHideLoading();

    void onQueryNotificationFailed(String str);

    void onQueryNotificationSuccess(SmokeSettingsBean smokeSettingsBean);

    void onSetDeviceInfoFailure(String str);

    void onSetDeviceInfoSuccess(SmokeSettingsBean smokeSettingsBean);

    @Override
    void onShowLoading();

    void onUpdateDeviceInfoFailure(String str);

    void onUpdateDeviceInfoSuccess(DesiredBean desiredBean);

    void onUpdateNameAndRoomFailure(String str);

    void onUpdateNameAndRoomSuccess(DeviceBean deviceBean);

    @Override
    Presenter setPresenter();
}
