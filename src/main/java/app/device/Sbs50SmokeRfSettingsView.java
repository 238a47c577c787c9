/*
 * Callbacks a device settings screen receives from its presenter, with one success and one failure
 * method per operation. Deleting reports a string, reading info reports the device shadow, volume
 * and info updates pass a desired state, renaming passes the device, and notification reads and
 * writes pass smoke settings. Every failure carries a message string.
 */
package app.device;

import app.mvp.MvpView;
import app.mvp.Presenter;
import com.evvera.iot.ams.bean.DesiredBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;

public interface Sbs50SmokeRfSettingsView extends MvpView {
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
