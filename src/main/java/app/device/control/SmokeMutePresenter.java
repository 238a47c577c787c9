/*
 * Sends alarm mute requests for a device through NightModeModel and reports failures to the bound
 * AlarmSilenceView. A 60-second SwitchTask is armed on a main-looper handler before each request.
 * subscribeTopic stores the serials and subscribes to the station's smoke-mute-up topic for the
 * current house, and an MQTT push listener for that house is registered at construction.
 */
package app.device.control;

import android.os.Looper;

import app.alarm3.AccountDataStore;
import app.device.mqtt.SmokeMuteUpResultHandler;
import app.device.mqtt.TopicBuilder;
import app.devicecontrol.SwitchTask;
import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;
import app.mvp.BasePresenter;
import app.nightmode.NightModeModel;

import com.evvera.iot.bean.result.HouseBean;
import com.xsense.security.R;

import app.util.NetworkUtils;
import app.util.ResourceUtils;

public final class SmokeMutePresenter extends BasePresenter<AlarmSilenceView> implements AlarmSilencePresenter {

    public String deviceSN, stationSN;

    public final android.os.Handler handler;
    public SwitchTask muteTimeout;

    public SmokeMutePresenter(AlarmSilenceView view) {
        super(view);
        // The handler is tied explicitly to the main looper, so the timeout runs on the UI thread
        // whatever thread builds the presenter.
        handler = new android.os.Handler(Looper.getMainLooper());
        addMQTTListener(MqttPushListenerParams.getParams(this, AccountDataStore.getInstance().getCurrentHouse()), new
                SmokeMuteUpResultHandler(this, 4));
    }

    @Override
    public void onMute(final String stationSN, String deviceSN, String isGlobal, String duration) {
        if (!NetworkUtils.isNetworkConnected()) {
            showMuteFailure(ResourceUtils.getStringById(R.string.hint_network_error));
            return;
        }
        showLoading();
        // Any earlier mute timeout is removed first, so only one is pending and the 60000 ms
        // window restarts.
        if (muteTimeout != null) {
            handler.removeCallbacks(muteTimeout);
        }
        muteTimeout = new SwitchTask(this, 2);
        handler.postDelayed(muteTimeout, 60000L);

        NightModeModel nightModeModel = new NightModeModel();
        nightModeModel.setMute(stationSN, deviceSN, isGlobal, duration, new MuteCallback(this));
    }

    public final void cancelTimeout() {
        if (muteTimeout != null) {
            handler.removeCallbacks(muteTimeout);
        }
    }

    public final void showMuteFailure(String error) {
        cancelTimeout();
        // Once the presenter is cancelled, late failures are dropped without touching the view.
        if (isCancel()) {
            return;
        }
        hideLoading();
        AlarmSilenceView view = getView();
        if (view != null) {
            view.onSetMuteFailed(error);
        }
    }

    @Override
    public void subscribeTopic(String stationSN, String deviceSN, String smokeSN) {
        this.stationSN = stationSN;
        this.deviceSN = deviceSN;
        // Without a current house nothing is subscribed, and the stored serials are still kept.
        HouseBean bean = AccountDataStore.getInstance().getCurrentHouse();
        if (bean != null) {
            String rootTopic = android.support.v4.media.a_2.t("SBS50").append(this.stationSN).toString();
            String smokeMuteUp = TopicBuilder.getSBS50SmokeMuteUpTopic(rootTopic);
            MqttSubscribeParams smokeMuteUpTopic = MqttSubscribeParams.getTopic(smokeMuteUp, bean);
            subscribeTopic(smokeMuteUpTopic, null);
        }
    }

    @Override
    public void unBindView() {
        super.unBindView();
        if (muteTimeout != null) {
            handler.removeCallbacks(muteTimeout);
        }
    }

    @Override
    public final boolean shouldUnsubscribe() {
        // Always false, so this presenter never asks for its topics to be unsubscribed.
        return false;
    }
}
