/*
 * View contract for the device settings screen, with a success and a failure callback for each
 * operation. These cover station info, the name and room update, shadow, device deletion, settings
 * update and share permission removal, and each failure carries a message string.
 */
package app.device;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.evvera.iot.bean.shadow.StationShadowBean;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface DeviceSettingsView extends MvpView {
    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    @Override
    Presenter setPresenter();

    void onGetStationInfoFailure(String message);

    void onGetStationInfoSuccess(SmokeSettingsBean result);

    void onUpdateNameAndRoomSuccess(BaseStationBean station);

    void onUpdateNameAndRoomFailure(String message);

    void onGetShadowInfoSuccess(StationShadowBean shadow);

    void onGetShadowInfoFailure(String message);

    /**
     * Receives the id of the deleted device.
     */
    void onDeleteDeviceSuccess(String deviceId);

    void onDeleteDeviceFailure(String message);

    void onSetDeviceInfoSuccess(SmokeSettingsBean deviceBean);

    void onSetDeviceInfoFailure(String message);

    void onDeleteSharePermissionsSuccess();

    void onDeleteSharePermissonsFailure(String message);
}
