/*
 * Sends a device mute request through a thing shadow and subscribes to a station's
 * temperature/humidity mute topic. onMute resets the loading indicator and replaces any pending
 * delayed task with a new one due in 60 seconds. It then builds an "extendMute" desired state and
 * sends it to the shadow named "SBS50" plus the station SN. The shadow client is created on first
 * use and kept for later calls.
 */
package app.security2;

import android.os.Handler;
import android.os.Looper;

import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.TempHumidityMuteDesiredBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;

import app.account.AccountManager;
import app.account.IotShadowClient;
import app.activation.DispatchRunnable;
import app.device.mqtt.TopicSubscriber;
import app.light.listener.CallbackDispatcher;
import app.mvp.BasePresenter;
import app.util.DateUtils2;

/**
 * 去静音Presenter
 */
public final class TempHumidityMutePresenter extends BasePresenter<MuteView> implements TempHumidityMuteContract {

    public IotShadowClient client;
    public DispatchRunnable muteTask;
    /**
     * topicListener and topicCallback are passed together to every subscription; handler is bound
     * to the main looper, so the delayed task runs on the main thread.
     */
    public final CallbackDispatcher topicListener = new CallbackDispatcher(this, 19);
    public final TopicSubscribeCallback topicCallback = new TopicSubscribeCallback();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public TempHumidityMutePresenter(MuteView view) {
        super(view);
    }

    @Override
    public void onMute(String stationSn, String deviceSn, String region) {
        hideLoading();
        // Removing the earlier task first leaves only one pending task, timed from the latest
        // call, even after repeated requests.
        if (muteTask != null) {
            handler.removeCallbacks(muteTask);
        }
        showLoading();
        muteTask = new DispatchRunnable(this, 22);
        handler.postDelayed(muteTask, 60000);

        // Example: station SN "A1" gives the shadow name "SBS50A1".
        String shadowName = "SBS50" + stationSn;

        UpdateDeviceInfo updateInfo = new UpdateDeviceInfo();
        TempHumidityMuteDesiredBean muteDesiredBean = new TempHumidityMuteDesiredBean();
        muteDesiredBean.setStationSN(stationSn);
        muteDesiredBean.setShadow("extendMute");
        muteDesiredBean.setDeviceSN(deviceSn);
        muteDesiredBean.setMuteType("1");
        muteDesiredBean.setType("STH51");
        muteDesiredBean.setTime(DateUtils2.getCurrentUTCTime());
        // getAccountInfo() is dereferenced directly, so account info must already be loaded before
        // a mute is sent.
        muteDesiredBean.setUserId(AccountManager.getInstance().getAccountInfo().getUserIdCode());

        updateInfo.setState(new StateBean(muteDesiredBean));

        // The client keeps the region of the first call; later calls reuse it whatever region they
        // pass.
        if (client == null) {
            client = IotShadowClient.newClient(region);
        }

        // MuteFailureToastCallback ignores success, so this response does not clear the loading
        // indicator shown above.
        client.updateThingShadow(shadowName, "2nd_appmute", updateInfo, new MuteFailureToastCallback());
    }

    @Override
    public void subscribeTempHumidityMute(String stationSn, String region) {
        // The subscription is keyed by station SN only.
        TopicSubscriber.getInstance().subscribeSBS50TempHumidityInfoChange(stationSn, this.topicCallback, this.topicListener);
    }

    @Override
    public void unBindView() {
        handler.removeCallbacksAndMessages(null);
        super.unBindView();
    }

}
