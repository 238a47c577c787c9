/*
 * Declares the station screen's callbacks: a success and a failure callback each for station info,
 * share-permission removal, station update, station deletion, volume change and LED change, plus
 * OTA availability and the loading and presenter hooks.
 */
package app.device;

import com.evvera.iot.ams.bean.DesiredBean;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.shadow.StationShadowBean;
import com.evvera.iot.bean.topic.StationUpdateTopicResult;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface StationSettingView extends MvpView {
    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    void onGetStationInfoSuccess(StationShadowBean o);

    void onGetStationInfoFailure(String errStr);

    void onDeleteSharePermissionsSuccess();

    void onDeleteSharePermissonsFailure(String errStr);

    void onUpdateStationSuccess(BaseStationBean baseStationBean);

    void onUpdateStationFailure(String errStr);

    void onDeleteStationSuccess(String stationId);

    void onDeleteStationFailure(String errStr);

    void onChangeVolumeSuccess(DesiredBean desiredBean);

    void onChangeVolumeFailure(String errStr);

    void onChangeLEDFailure(String errStr);

    /**
     * Receives the light state as a String, while StationSettingContract.changeLED takes it as an int.
     */
    void onChangeLEDSuccess(String isLightOn);

    /**
     * 设备是否需要OTA升级
     */
    void onHasOTAUpdate(StationUpdateTopicResult stationResult);

    @Override
    Presenter setPresenter();

}
