/*
 * Sends a smoke alarm mute command through DeviceSettingsUpdater and expects the reply over MQTT.
 * The constructor registers a SmokeMuteUpResultHandler on the current house's push listener.
 * subscribeTopic records the serials and subscribes to the mute-result topic. onMute posts a
 * 60-second timeout on the main looper before sending. The pending timeoutTask is shared state:
 * each mute replaces it, and notifyMuteFailed and unBindView remove it.
 */
package app.security2;

import android.os.Handler;
import android.os.Looper;

import com.evvera.iot.bean.result.HouseBean;
import com.xsense.security.R;

import app.activation.DispatchRunnable;
import app.alarm3.AccountDataStore;
import app.device.mqtt.SmokeMuteUpResultHandler;
import app.device.mqtt.TopicBuilder;
import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;
import app.mvp.BasePresenter;
import app.util.NetworkUtils;
import app.util.ResourceUtils;
import device.shadow.DeviceSettingsUpdater;

/**
 * 烟雾报警器静音
 */
public final class XH02MMutePresenter extends BasePresenter<XH02MMuteView> implements MuteTopicContract {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DispatchRunnable timeoutTask;
    public String stationSn;
    public String deviceSn;

    public XH02MMutePresenter(XH02MMuteView view) {
        super(view);
        addMQTTListener(MqttPushListenerParams.getParams(this, AccountDataStore.getInstance().getCurrentHouse()), new SmokeMuteUpResultHandler(this, 3));
    }

    @Override
    public void onMute(String stationSn, String deviceSn, String mute, String region) {
        // Without a network nothing is sent and no timeout is posted; the view gets the failure at
        // once.
        if (!NetworkUtils.isNetworkConnected()) {
            notifyMuteFailed(ResourceUtils.getStringById(R.string.hint_network_error));
            return;
        }

        showLoading();

        // 设置60秒超时任务
        if(timeoutTask != null){
            // Drops any earlier pending timeout so repeated taps leave one timer, firing 60 * 1000
            // = 60000 ms after the latest call.
            mainHandler.removeCallbacks(timeoutTask);
        }
        timeoutTask = new DispatchRunnable(this, 24);
        mainHandler.postDelayed(timeoutTask, 60 * 1000);

        DeviceSettingsUpdater deviceSettingsUpdater = new DeviceSettingsUpdater();
        deviceSettingsUpdater.setMute(stationSn, deviceSn, mute, region, new NotDisturbCallback(this));
    }


    @Override
    public void subscribeTopic(String stationSn, String deviceSn, String mute) {
        this.stationSn = stationSn;
        this.deviceSn = deviceSn;
        HouseBean houseBean = AccountDataStore.getInstance().getCurrentHouse();
        if (houseBean != null) {
            // The shadow name is "SBS50" plus the station serial, e.g. station "A1" gives
            // "SBS50A1"; with no current house nothing is subscribed.
            String shadowName = "SBS50" + this.stationSn;
            subscribeTopic(MqttSubscribeParams.getTopic(TopicBuilder.getSBS50SmokeMuteUpTopic(shadowName), houseBean), null);
        }
    }

    public final void cancelTimeout() {
        if (timeoutTask != null) {
            mainHandler.removeCallbacks(timeoutTask);
        }
    }

    /**
     * 通知界面设置静音失败
     */
    public final void notifyMuteFailed(String msg) {
        cancelTimeout();
        // Once the presenter is cancelled, neither loading nor the view is touched.
        if (isCancel()) {
            return;
        }
        hideLoading();
        if (getView() != null) {
            getView().onSetMuteFailed(msg);
        }
    }

    @Override
    public void unBindView() {
        super.unBindView();
        if(timeoutTask != null){
            mainHandler.removeCallbacks(timeoutTask);
        }
    }

    @Override
    public final boolean shouldUnsubscribe() {
        return false;
    }
}
