/*
 * Lists the callbacks the device settings screen implements. Each presenter request has a success
 * method and a failure method, and there are also loading indicator hooks and the presenter
 * accessor.
 */
package app.devicesetup;

import com.evvera.iot.ams.bean.ListenerDesiredBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;

import app.mvp.MvpView;
import app.mvp.Presenter;

/**
 * 设备设置页面的视图回调
 */
public interface ListenerSettingView extends MvpView {

    void onChangeDeviceNameSuccess(DeviceBean result);

    void onChangeDeviceNameFailure(String errorMessage);

    void onChangeRoomSuccess(DeviceBean result);

    void onChangeRoomFailed(String message);

    /**
     * Info success carries the full device shadow.
     */
    void onGetDeviceInfoSuccess(DeviceShadowBean result);

    void onGetDeviceInfoFailure(String errorMessage);

    void onDeleteDeviceSuccess(String deviceId);

    void onDeleteDeviceFailure(String errorMessage);

    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    void onChangeVolumeFailure(String message);

    /**
     * Volume success receives the desired state rather than a fresh shadow.
     */
    void onChangeVolumeSuccess(ListenerDesiredBean variable);

    @Override
    public abstract Presenter setPresenter();
}
