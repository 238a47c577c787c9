/*
 * Records a successful MQTT connection on the presenter and posts the house to its handler. A
 * failed connection changes nothing, so the six second topic timeout ends the wait.
 */
package app.security.mode;

import com.evvera.iot.bean.result.HouseBean;

import app.alarm.callback.DispatchRunnable;
import app.mvp.ResultCallback;

public final class MqttConnectCallback implements ResultCallback<Object> {
    public final HouseBean bean;
    public final ModePresenter presenter;

    public MqttConnectCallback(ModePresenter presenter, HouseBean bean) {
        this.presenter = presenter;
        this.bean = bean;
    }

    @Override
    public void onSuccess(Object t) {
        presenter.mqttConnected = true;
        presenter.handler.post(new DispatchRunnable(this, bean, 20));
    }

    @Override
    public void onFailure(String errMsg) {
    }
}
