/*
 * Presenter contract for a device settings screen: topic subscription, shadow reads for device
 * info and CO peaks, settings writes, name and room updates, deletion, and unbinding.
 */
package app.device;

import app.mvp.Presenter;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;

public interface DevicePresenter extends Presenter {

    void subscribeDeviceInfoTopic(String stationSn, String deviceSn);

    void getCoppmPeak(DeviceBean deviceBean);

    void getCoPeakByMainPage(DeviceBean deviceBean);

    void getDeviceInfo(DeviceBean deviceBean);

    void setDeviceInfo(DeviceShadowBean deviceShadowBean);

    void updateNameAndRoom(DeviceBean deviceBean);

    void deleteDevice(String id);

    void unBindView();
}
