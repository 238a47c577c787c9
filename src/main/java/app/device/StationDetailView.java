/*
 * Callbacks that a base-station detail screen implements. They cover shadow info as
 * StationShadowBean, a name and room update returning the BaseStationBean, deletion by serial, and
 * share-permission removal, each with success and failure, plus loading hooks.
 */
package app.device;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.shadow.StationShadowBean;

import app.mvp.MvpView;
import app.mvp.Presenter;

/**
 * 基站详情View接口
 */
public interface StationDetailView extends MvpView {


    @Override
    Presenter setPresenter();

    void onGetDeviceInfoSuccess(StationShadowBean bean);

    void onGetDeviceInfoFailure(String err);

    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    void onUpdateNameAndRoomSuccess(BaseStationBean stationBean);

    void onUpdateNameAndRoomFailure(String err);

    void onDeleteDeviceSuccess(String deviceSn);

    void onDeleteDeviceFailure(String err);

    /**
     * Success carries no data; the screen must already know which permission was removed.
     */
    void onDeleteSharePermissionsSuccess();

    void onDeleteSharePermissionsFailure(String err);
}
