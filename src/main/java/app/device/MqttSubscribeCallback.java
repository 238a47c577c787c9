/*
 * Result of an MQTT connection attempt for AddDevicePresenter. On success it marks the presenter
 * connected, subscribes the upload topic and adds a push listener for the device; on failure it
 * posts a connect-failed message. Both paths clear the presenter's creating flag and post
 * follow-up work to its main handler.
 */
package app.device;

import app.alarm.callback.DispatchRunnable;
import app.device.listener.DelayedActionRunnable;
import app.device.mqtt.TopicBuilder;
import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;
import app.mvp.ResultCallback;
import app.util.ResourceUtils;
import com.xsense.security.R;

public final class MqttSubscribeCallback implements ResultCallback<Object> {
    public final AddDevicePresenter presenter;
    public final String deviceSn;
    public final String stationSn;

    public MqttSubscribeCallback(AddDevicePresenter presenter, String deviceSn, String stationSn) {
        this.presenter = presenter;
        this.deviceSn = deviceSn;
        this.stationSn = stationSn;
    }

    @Override
    public void onSuccess(Object data) {
        this.presenter.mqttConnected = true;
        // The topic comes from the presenter's stationSn field, while the subscribe and listener
        // params carry this callback's stationSn.
        String recvTopic = TopicBuilder.getSmartDropAllowUpTopic(this.presenter.currentStationSn);
        this.presenter.subscribeTopic(new MqttSubscribeParams(recvTopic, this.deviceSn, this.stationSn), null);
        // Push reports for this station go to an AddDeviceReportCallback.
        this.presenter.addMQTTListener(new MqttPushListenerParams(this.presenter, this.deviceSn, this.stationSn), new AddDeviceReportCallback(this.presenter, this.deviceSn, this.stationSn));
        AddDevicePresenter addDevicePresenter = this.presenter;
        // Cleared before the follow-up is posted, as in the failure path.
        addDevicePresenter.isCreating = false;
        // DelayedActionRunnable kind 12 runs on mainHandler's thread.
        addDevicePresenter.mainHandler.post(new DelayedActionRunnable(addDevicePresenter, 12));
    }

    @Override
    public void onFailure(String errorMsg) {
        String name = ResourceUtils.getStringById(R.string.tip_connect_failed);
        this.presenter.isCreating = false;
        // The connect-failed text is passed to DispatchRunnable kind 10.
        this.presenter.mainHandler.post(new DispatchRunnable(this.presenter, name, 10));
    }
}
