/*
 * Presenter operations for a single light's info screen: send a desired shadow state and subscribe
 * to the device's topic.
 */
package app.light;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.shadow.LightShadowBean;

import app.mvp.Presenter;

public interface LightInfoPresenter extends Presenter {
    void changeInfo(LightShadowBean desired);

    void subscribeTopic(DeviceBean device);

    @Override
    void unBindView();
}
