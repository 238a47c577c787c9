/*
 * Sends one light's settings to its station's named device shadow and waits for an MQTT shadow
 * push to confirm them. changeInfo stores the pending settings, posts the update and arms a
 * 60-second timeout. PresenterResultCallback (mode 0) finishes the change on a matching push, and
 * showChangeFailure finishes it on a send failure or network error. subscribeTopic must run first,
 * because it sets the device that changeInfo and the push handler rely on.
 */
package app.light;

import android.os.Handler;
import android.support.v4.media.a_2;

import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.shadow.LightShadowBean;
import com.xsense.security.R;

import app.account.IotShadowClient;
import app.activation.DispatchRunnable;
import app.alarm3.AccountDataStore;
import app.device.mqtt.TopicBuilder;
import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;
import app.mvp.BasePresenter;
import app.util.NetworkUtils;
import app.util.ResourceUtils;

public final class LightPresenterImpl extends BasePresenter<LightInfoView> implements LightInfoPresenter {

    /**
     * Created with the constructing thread's looper; it only runs the change timeout.
     */
    public final Handler handler = new Handler();

    public DispatchRunnable timeoutTask;

    /**
     * True when no change is in flight. changeInfo clears it, and whichever of success or failure
     * comes first sets it back, so the other becomes a no-op.
     */
    public boolean changing = true;
    public LightShadowBean pendingInfo;

    public DeviceBean device;
    public IotShadowClient iotClient;

    public LightPresenterImpl(LightInfoView view) {
        super(view);
        MqttPushListenerParams listenerParams = MqttPushListenerParams.getCurrentHouseParams(this);
        addMQTTListener(listenerParams, new PresenterResultCallback(this, 0));
    }

    @Override
    public void changeInfo(LightShadowBean light) {
        // Cleared before the network check so that the showChangeFailure call below is not
        // skipped.
        changing = false;

        if (!NetworkUtils.isNetworkConnected()) {
            showChangeFailure(ResourceUtils.getStringById(R.string.hint_network_error));
            return;
        }

        if (device != null) {
            showLoading();

            pendingInfo = light;

            String thingName = a_2.t("SBS50").append(device.getStationSn()).toString();
            // The shadow name is the fixed prefix followed by the device serial, so each light has
            // its own named shadow.
            String namedShadow = "2nd_cfg_".concat(device.getDeviceSn());

            UpdateDeviceInfo info = new UpdateDeviceInfo();
            pendingInfo.setShadow("infoDev");
            pendingInfo.setDeviceSN(device.getDeviceSn());
            info.setState(new StateBean(pendingInfo));

            if (iotClient == null) {
                iotClient = IotShadowClient.newClient();
            }

            iotClient.updateThingShadow(thingName, namedShadow, info, new DoNotDisturbCallback(this));
        }

        // Any earlier timeout is removed before a new one is posted, so only the latest request
        // can time out.
        cancelTimeout();
        timeoutTask = new DispatchRunnable(this, 10);
        handler.postDelayed(timeoutTask, 60000);
    }

    public final void showChangeFailure(String content) {
        if (changing) {
            return;
        }

        changing = true;
        hideLoading();
        cancelTimeout();

        if (getView() != null) {
            getView().onChangeInfoFailure(content);
        }
    }

    public final void cancelTimeout(){
        if (timeoutTask != null) {
            handler.removeCallbacks(timeoutTask);
        }
    }

    @Override
    public void subscribeTopic(DeviceBean device) {
        this.device = device;

        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        if (currentHouse != null) {
            String stationSn = a_2.t("SBS50").append(device.getStationSn()).toString();

            String topic = TopicBuilder.getSBS50DeviceInfoTopic(stationSn, device.getDeviceSn());
            MqttSubscribeParams subscribeParams = MqttSubscribeParams.getTopic(topic, currentHouse);
            subscribeParams.setSubDevice(true);

            subscribeTopic(subscribeParams, null);
        }
    }

    @Override
    public void unBindView() {
        cancelTimeout();
        handler.removeCallbacksAndMessages(null);
        super.unBindView();
    }
}
