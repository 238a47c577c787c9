/*
 * Presenter contract for a single smart light: change its settings or name, switch it on or off,
 * fetch its info, delete it and subscribe to its topics.
 */
package app.light;

import app.mvp.Presenter;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.shadow.LightShadowBean;
import com.evvera.iot.bean.shadow.LightStatusDesiredBean;

public interface LightDevicePresenter extends Presenter
{
    void changeInfo(LightShadowBean lightShadowBean);

    void deleteDevice(String stationId);

    void changeDeviceName(DeviceBean deviceBean);

    void changeLightOnOff(LightStatusDesiredBean desiredBean);

    void getDeviceInfo(String deviceId, String stationId);

    void subscribeTopic(DeviceBean device);

    @Override
    void unBindView();
}
