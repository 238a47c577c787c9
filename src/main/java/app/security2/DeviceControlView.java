/*
 * View callbacks for the device control screen: light on/off, group and info changes, the driveway
 * light, water, smoke and temperature-humidity alarms, and device shadow reads, each reported as
 * success or failure by station or device.
 */
package app.security2;

import com.evvera.iot.ams.bean.LightGroupDesiredBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.bean.shadow.LightShadowBean;
import com.evvera.iot.bean.shadow.LightStatusDesiredBean;

import java.util.List;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface DeviceControlView extends MvpView {
    // 灯光设置相关
    void onChangeLightInfoSuccess(LightShadowBean lightShadowBean, DeviceBean deviceBean);
    void onChangeLightOnOffSuccess(LightStatusDesiredBean item, DeviceBean deviceBean);
    void onChangeLightOnOffFailed(String msg, DeviceBean deviceBean);
    void onChangeGroupLightSuccess(LightStatusDesiredBean item, DeviceBean deviceBean);
    /**
     * Called once a group switch is confirmed, e.g. by LightStatusListener when the reported
     * station and group match the pending device.
     */
    void onChangeGroupLightFinish(DeviceBean deviceBean);
    void onChangeGroupInfoSuccess(LightGroupDesiredBean item, DeviceBean deviceBean);
    // 车道灯相关
    void onDrivewayActivateSuccess(String stationSN);
    void onDrivewayInfoSuccess(String stationSN);
    void onDrivewayActivateFailure(String msg);
    void onDrivewayInfoFailure(String msg, boolean restart, String stationSN);
    // 水报
    void onWaterInfoSuccess(String stationSN);
    void onWaterInfoFailure(String msg, boolean restart, String stationSN);
    // 烟报
    void onSmokeMuteSuccess(String stationSN);
    /**
     * restart is true when ConnectionErrorTask reports a server connection error.
     */
    void onSmokeMuteFailure(String msg, boolean restart);
    // 温湿度
    void onTempHumidityMuteSuccess();

    void onGetDeviceInfoSuccess(DeviceShadowBean item, String stationSN, String deviceSN);
    void onGetDeviceInfoFailure(String msg);
    /**
     * Pushes a refreshed device list to the main page.
     */
    void onMainPageUpdate(List<DeviceBean> bean);
    @Override
    Presenter setPresenter();
    @Override
    void onShowLoading();
    @Override
    void onHideLoading();
}
