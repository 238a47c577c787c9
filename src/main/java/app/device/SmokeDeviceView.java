/*
 * View contract for a device settings screen. It pairs success and failure callbacks for reading
 * and updating device info, querying and setting notification settings, deleting the device and
 * changing its name and room, and adds the loading hooks and presenter getter from MvpView.
 */
package app.device;

import app.mvp.MvpView;
import app.mvp.Presenter;
import com.evvera.iot.ams.bean.DesiredBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;

public interface SmokeDeviceView extends MvpView {

    void onGetDeviceInfoSuccess(DeviceShadowBean deviceShadowBean);

    void onGetDeviceInfoFailure(String errorMsg);

    void onUpdateDeviceInfoSuccess(DesiredBean desiredBean);

    void onUpdateDeviceInfoFailure(String errorMsg);

    void onQueryNotificationSuccess(SmokeSettingsBean smokeSettingsBean);

    void onQueryNotificationFailed(String errorMsg);

    void onSetDeviceInfoSuccess(SmokeSettingsBean smokeSettingsBean);

    void onSetDeviceInfoFailure(String errorCode);

    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    @Override
    Presenter setPresenter();
    void onDeleteDeviceSuccess(String deviceSN);

    void onDeleteDeviceFailure(String errorMsg);

    void onUpdateNameAndRoomSuccess(DeviceBean deviceBean);

    void onUpdateNameAndRoomFailure(String errorMsg);

}
