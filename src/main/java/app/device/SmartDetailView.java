/*
 * Callbacks that a smart device detail screen implements for its presenter. They cover shadow and
 * main-page device info, name and room updates, reading and syncing detail info, deletion, and
 * querying and saving notification settings, mostly as success and failure pairs. The loading pair
 * shows and hides progress around requests.
 */
package app.device;

import com.evvera.iot.ams.bean.SmartCodeReportedBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.SmartSettingsBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;

import app.mvp.MvpView;
import app.mvp.Presenter;

/**
 * 智能设备详情界面
 */
public interface SmartDetailView extends MvpView {

    @Override
    Presenter setPresenter();

    void onGetDeviceInfoSuccess(DeviceShadowBean shadow);

    void onGetDeviceInfoFailure(String err);

    /**
     * Single result method with no failure counterpart.
     */
    void onGetDeviceMainPageResult(DeviceBean bean);

    void onUpdateDeviceInfoFailure(String err);

    void onUpdateNameAndRoomSuccess(DeviceBean device);

    void onUpdateNameAndRoomFailure(String err);

    void onGetDeviceDetailInfoSuccess(SmartCodeReportedBean reported);

    void onGetDeviceDetailInfoFailure(String err);

    /**
     * The detail sync has only a success callback; this interface declares no matching failure
     * method.
     */
    void onUpdateSmartDetailInfoSuccess(SmartCodeReportedBean reportedSync);

    void onDeleteDeviceSuccess(String deviceSn);

    void onDeleteDeviceFailure(String err);

    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    /**
     * Notification results carry SmartSettingsBean, the same type the presenter's
     * setNototifications accepts.
     */
    void onSetNotificationSuccess(SmartSettingsBean gatewaySettings);

    void onSetNotificationFailed(String err);

    void onQueryNotificationSuccess(SmartSettingsBean gatewaySettings);

    void onQueryNotificationFailed(String err);
}
