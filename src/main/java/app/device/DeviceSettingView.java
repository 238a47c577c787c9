/*
 * Declares the callbacks a device settings screen receives from its presenter: device shadow reads
 * (remote and local cache), CO peak reads, parameter writes, name and room edits, deletion and
 * station detail fetches. Most requests pair a success callback carrying a bean with a failure
 * callback carrying only a message string.
 */
package app.device;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.evvera.iot.bean.shadow.CoPeakShadowBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface DeviceSettingView extends MvpView {

    @Override
    void onShowLoading();
    @Override
    void onHideLoading();

    /**
     * 请求设备影子结果回调
     */
    void onGetDeviceInfoSuccess(DeviceShadowBean deviceShadow);

    void onGetDeviceInfoFailure(String msg);

    void onGetCoppmPeakSuccess(CoPeakShadowBean coPeakInfo);
    void onGetCoppmPeakFailure(String msg);

    /**
     * Delivers the CO peak data and the device shadow together in one call, unlike the separate
     * peak callbacks above.
     */
    void onGetCoPeakInfoSuccess(CoPeakShadowBean coPeak, DeviceShadowBean shadowBean);

    //设置设备参数成功
    void onSetDeviceInfoSuccess(DeviceShadowBean shadowBean);
    //设置设备信息失败
    void onSetDeviceInfoFailure(String msg);

    /**
     * 修改基站名称或所在房间名成功
     */
    void onUpdateNameAndRoomSuccess(DeviceBean device);

    /**
     * 修改基站名称或所在房间名失败
     */
    void onUpdateNameAndRoomFailure(String msg);


    /**
     * 删除设备成功
     */
    void onDeleteDeviceSuccess(String deviceSn);
    void onDeleteDeviceFailure(String msg);

    /**
     * 获取基站详情成功
     */
    void onGetStationInfoSuccess(SmokeSettingsBean info);

    /**
     * 获取基站详情失败
     */
    void onGetStationInfoFailure(String msg);

    /**
     * 影子详细信息请求本地缓存的成功
     * @param shadowBean ShadowBean
     */
    void onGetShadowInfoLocalSuccess(DeviceShadowBean shadowBean);

    @Override
    Presenter setPresenter();

}
