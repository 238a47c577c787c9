/*
 * Callbacks the light settings presenter uses to report results: rename, settings change, shadow
 * fetch and pushed shadow updates, lamp switching, deletion, main-page device refreshes and group
 * changes. Operations that can fail on screen have a failure method carrying a display message.
 */
package app.light;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.shadow.LightShadowBean;
import com.evvera.iot.bean.shadow.LightStatusDesiredBean;

import app.mvp.MvpView;
import app.mvp.Presenter;

/**
 * view层.
 */
public interface DeviceLightView extends MvpView {
    @Override
    Presenter setPresenter();

    /**
     * Paired with onHideLoading around presenter requests.
     */
    @Override
    void onShowLoading();

    /**
     * Can arrive without a preceding onShowLoading, since offline paths hide loading
     * unconditionally.
     */
    @Override
    void onHideLoading();

    /**
     * 修改设备名称成功
     *
     * @param deviceBean deviceBean
     */
    void onChangeDeviceNameSuccess(DeviceBean deviceBean);

    /**
     * 修改信息成功.
     */
    void onChangeInfoSuccess(LightShadowBean mShadowBean);

    /**
     * 调整信息失败
     */
    void onChangeInfoFailure(String msg);

    /**
     * 获取设备信息成功
     */
    void onGetDeviceInfoSuccess(LightShadowBean shadow);

    /**
     * 设备影子信息更新
     */
    void onDeviceInfoUpdate(LightShadowBean shadow);

    /**
     * 开关灯操作成功
     */
    void onChangeLightOnOffSuccess(LightStatusDesiredBean desiredBean);

    /**
     * 灯光开关操作失败
     */
    void onChangeLightOnOffFailed(String msg);

    /**
     * 删除设备成功
     */
    void onDeleteDeviceSuccess(String deviceSn);

    /**
     * 删除设备失败
     */
    void onDeleteDeviceFailure(String msg);

    /**
     * 收到主页面数据更新消息
     *
     * @param deviceBeans the current device from MainPage.
     */
    void onMainPageUpdate(DeviceBean deviceBeans);

    /**
     * 更新组信息
     * @param newGroupId newGroupId
     * @param newGroupName newGroupName
     */
    void onGroupUpdate(String newGroupId, String newGroupName);
}
