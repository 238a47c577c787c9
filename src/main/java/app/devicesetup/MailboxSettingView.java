/*
 * View contract for a device settings screen. The presenter reports rename, delete, device-info
 * fetch, volume change and info change through paired success and failure callbacks, and also
 * pushes main page updates; loading and presenter binding come from MvpView.
 */
package app.devicesetup;

import com.evvera.iot.ams.bean.MailboxDesiredBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface MailboxSettingView extends MvpView {

    void onChangeDeviceNameSuccess(DeviceBean deviceBean);

    void onChangeDeviceNameFailure(String msg);

    /**
     * Success passes back only the serial of the deleted device, not its bean.
     */
    void onDeleteDeviceSuccess(String deviceSn);

    void onDeleteDeviceFailure(String errString);

    void onGetDeviceInfoSuccess(DeviceShadowBean shadowState);

    void onGetDeviceInfoFailure(String error);

    void onMainPageUpdate(DeviceBean deviceBean);

    /**
     * Volume and info changes both report the desired MailboxDesiredBean state that was applied.
     */
    void onChangeVolumeSuccess(MailboxDesiredBean stationDesiredBean);

    void onChangeVolumeFailure(String error);

    void onChangeInfoSuccess(MailboxDesiredBean stationDesiredBean);

    void onChangeInfoFailure(String error);

    @Override
    void onHideLoading();

    @Override
    void onShowLoading();

    @Override
    Presenter setPresenter();
}
