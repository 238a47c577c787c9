package app.devicesetup;

import app.mvp.MvpView;
import app.mvp.Presenter;

import com.evvera.iot.ams.bean.TempHumidityDesiredBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;

/**
 * View interface for temperature-humidity device state.
 *
 * 温湿度设备状态的页面接口。
 */
public interface TempHumidityDeviceView extends MvpView {
    /**
     * Called after device information loading succeeds.
     *
     * 设备信息加载成功后回调。
     */
    void onGetDeviceInfoSuccess(DeviceShadowBean bean);

    /**
     * Called when device information loading fails.
     *
     * 设备信息加载失败后回调。
     */
    void onGetDeviceInfoFailure(String error);

    /**
     * Called after device settings are saved successfully.
     *
     * 设备设置保存成功后回调。
     */
    void onSetDeviceInfoSuccess(TempHumidityDesiredBean desiredBean);

    /**
     * Called when saving device settings fails.
     *
     * 设备设置保存失败后回调。
     */
    void onSetDeviceInfoFailure(String error);

    /**
     * Called after deleting the device succeeds.
     *
     * 删除设备成功后回调。
     */
    void onDeleteDeviceSuccess(String deviceSn);

    /**
     * Called when deleting the device fails.
     *
     * 删除设备失败后回调。
     */
    void onDeleteDeviceFailure(String error);

    /**
     * Called after updating the device name and room succeeds.
     *
     * 更新设备名称和房间成功后回调。
     */
    void onUpdateNameAndRoomSuccess(DeviceBean deviceBean);

    /**
     * Called when updating the device name and room fails.
     *
     * 更新设备名称和房间失败后回调。
     */
    void onUpdateNameAndRoomFailure(String error);

    /**
     * Called when the temperature log is cleared.
     *
     * 清空温度日志时回调。
     */
    void onClearTempLog(String clearTime);

    /**
     * Called when the presenter starts loading.
     *
     * presenter 开始加载时回调。
     */
    @Override
    void onShowLoading();

    /**
     * Called when the presenter stops loading.
     *
     * presenter 停止加载时回调。
     */
    @Override
    void onHideLoading();

    /**
     * Gets the presenter of this view.
     *
     * 获取该页面的 presenter。
     */
    @Override
    Presenter setPresenter();
}
