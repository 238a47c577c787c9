/*
 * Presenter contract for querying a device's lights and motion status, sending a light settings
 * change, and subscribing to a device.
 */
package app.light;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.shadow.LightShadowBean;

import app.mvp.Presenter;

public interface LightPresenter extends Presenter {

    void queryLightList(DeviceBean device);

    void queryMotionStatus(DeviceBean device);

    void changeInfo(LightShadowBean light);

    void subscribeTopic(DeviceBean device);

    @Override
    void unBindView();
}
