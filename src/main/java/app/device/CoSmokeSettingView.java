/*
 * Callbacks a device settings screen receives from its presenter: device deletion, removal of
 * share permissions, shadow and CO peak reads, station settings reads and writes, and name and
 * room updates. Each is reported as success with its data or failure with a message, alongside
 * loading control.
 */
package app.device;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.evvera.iot.bean.shadow.CoPeakShadowBean;
import com.evvera.iot.bean.shadow.StationShadowBean;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface CoSmokeSettingView extends MvpView {
    void onDeleteDeviceFailure(String str);

    void onDeleteDeviceSuccess(String str);

    void onDeleteSharePermissionsSuccess();

    void onDeleteSharePermissonsFailure(String str);

    void onGetCoPeakInfoSuccess(CoPeakShadowBean coPeakShadowBean);

    void onGetShadowInfoFailure(String str);

    void onGetShadowInfoSuccess(StationShadowBean stationShadowBean);

    void onGetStationInfoFailure(String str);

    void onGetStationInfoFailureFailure(String str);

    void onGetStationInfoSuccess(SmokeSettingsBean smokeSettingsBean);

    @Override
    void onHideLoading();

    void onSetDeviceInfoFailure(String str);

    void onSetDeviceInfoSuccess(SmokeSettingsBean smokeSettingsBean);

    @Override
    void onShowLoading();

    void onUpdateNameAndRoomFailure(String str);

    void onUpdateNameAndRoomSuccess(BaseStationBean baseStationBean);

    /**
     * Takes no argument and returns a Presenter, despite the setter-like name.
     */
    @Override
    Presenter setPresenter();
}
