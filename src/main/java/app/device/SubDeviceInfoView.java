/*
 * Screen callbacks for a device detail view, which its presenter calls to report results. Each
 * operation has a success and a failure method: loading the device shadow, applying a
 * desired-state update, changing the name and room, and deleting the device. A separate result
 * method delivers the main-page device bean, and the loading pair shows and hides progress around
 * requests.
 */
package app.device;

import com.evvera.iot.ams.bean.DesiredBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;

import app.mvp.MvpView;
import app.mvp.Presenter;

/**
 * 设备详情界面
 */
public interface SubDeviceInfoView extends MvpView {

    @Override
    Presenter setPresenter();

    void onGetDeviceInfoSuccess(DeviceShadowBean shadow);

    void onGetDeviceInfoFailure(String err);

    void onGetDeviceMainPageResult(DeviceBean bean);

    void onUpdateDeviceInfoSuccess(DesiredBean state);

    void onUpdateDeviceInfoFailure(String err);

    void onUpdateNameAndRoomSuccess(DeviceBean device);

    void onUpdateNameAndRoomFailure(String err);

    void onDeleteDeviceSuccess(String deviceSn);

    void onDeleteDeviceFailure(String err);

    @Override
    void onShowLoading();

    @Override
    void onHideLoading();
}
