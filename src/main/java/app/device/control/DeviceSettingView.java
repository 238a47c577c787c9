/*
 * Declares the callbacks a device settings screen receives. They cover control of the loading
 * indicator and paired success and failure results for reading device state, renaming, changing
 * volume, changing room and deleting, plus a location update pushed from the house topic. Most
 * successes carry the updated bean, deletion success carries a code, and every failure carries a
 * code string.
 */
package app.device.control;

import com.evvera.iot.ams.bean.ListenerDesiredBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.bean.topic.EventHouseUpdateLocateResult;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface DeviceSettingView extends MvpView {
    /**
     * 显示加载框
     */
    @Override
    void onShowLoading();

    /**
     * 隐藏加载框
     */
    @Override
    void onHideLoading();


    /**
     * 获取设备的状态等信息成功
     */
    void onGetDeviceInfoSuccess(DeviceShadowBean deviceBean);

    /**
     * 获取设备的状态等信息失败
     */
    void onGetDeviceInfoFailure(String code);

    /**
     * 修改设备名称成功
     */
    void onChangeDeviceNameSuccess(DeviceBean deviceBean);

    /**
     * 修改音量成功
     */
    void onChangeVolumeSuccess(ListenerDesiredBean deviceBean);

    /**
     * 修改音量失败
     */
    void onChangeVolumeFailure(String code);

    /**
     * 修改设备名称失败
     */
    void onChangeDeviceNameFailure(String code);

    /**
     * 删除设备成功
     */
    void onDeleteDeviceSuccess(String code);

    /**
     * 删除设备失败
     */
    void onDeleteDeviceFailure(String code);

    /**
     * 修改房间失败
     */
    void onChangeRoomFailed(String code);

    /**
     * 修改房间成功
     */
    void onChangeRoomSuccess(DeviceBean deviceBean);

    /**
     * 上报位置更新
     */
    void onUpdateLocate(EventHouseUpdateLocateResult result);

    @Override
    Presenter setPresenter();

}
