/*
 * Sends smoke-detector mute commands and listens for their MQTT replies. subscribeMuteUpTopic sets
 * up the reply side: it records the station and model, picks the reply topic by model, subscribes
 * to it and registers a SmokeMuteUpResultHandler. smokeMute fetches the user details, builds the
 * command and posts it with code "120002". A send failure returns through RfSmokeMuteCallback to
 * failMute. Any pending muteTask on the main-thread handler is removed on failure and on unbind.
 */
package app.security2;

import android.os.Handler;
import android.os.Looper;

import com.evvera.iot.bean.result.HouseBean;

import app.account.DeviceTypes;
import app.account.AccountManager;
import app.account.IotShadowClient;
import app.log.AppLog;
import app.mvp.ResultCallback;
import com.evvera.iot.ams.bean.MuteDesiredBean;
import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.google.gson.Gson;
import app.activation.DispatchRunnable;
import app.device.mqtt.SmokeMuteUpResultHandler;
import app.device.mqtt.TopicBuilder;
import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;
import app.mvp.BasePresenter;
import app.net.UserSession;
import app.util.NetworkUtils;

public final class RfSmokeMutePresenter extends BasePresenter<SmokeMuteView> implements SmokeMutePresenter {

    public String stationSn;
    public String deviceModel;
    /**
     * Bound to the main looper. cancelMuteTimeout removes muteTask from this handler.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public DispatchRunnable muteTask;

    public RfSmokeMutePresenter(SmokeMuteView smokeMuteView) {
        super(smokeMuteView);
    }

    @Override
    public void unBindView() {
        super.unBindView();
        cancelMuteTimeout();
    }

    @Override
    public final boolean shouldUnsubscribe() {
        return false;
    }

    @Override
    public void subscribeMuteUpTopic(HouseBean houseBean, String stationSn, String deviceModel) {
        if (null == houseBean) {
            return;
        }
        this.stationSn = stationSn;
        this.deviceModel = deviceModel;
        // Offline, no topic is subscribed and only the loading state is cleared. The serial and
        // model have already been stored.
        if (!NetworkUtils.isNetworkConnected()) {
            hideLoading();
            return;
        }
        String mTopic;
        // SBS50 smoke and RF CO/smoke models share the SBS50 smoke topic, and SBS50 listeners get
        // their own. Both prefix the serial with "SBS50", so serial "ABC" becomes "SBS50ABC".
        // Every other model uses the Wi-Fi smoke topic built from the bare serial.
        if (DeviceTypes.isSbs50Smoke(this.deviceModel) || DeviceTypes.isCoSmokeRF(this.deviceModel)) {
            mTopic = TopicBuilder.getSBS50SmokeMuteUpTopic("SBS50" + stationSn);
        } else if (DeviceTypes.isSbs50Listener(this.deviceModel)) {
            mTopic = TopicBuilder.getSBS50ListenerMuteUpTopic("SBS50" + stationSn);
        } else {
            mTopic = TopicBuilder.getWiFiSmokeMuteUpTopic(stationSn);
        }
        subscribeTopic(new MqttSubscribeParams(mTopic, houseBean.getMqttRegion(), houseBean.getHouseId()), null);
        addMQTTListener(new MqttPushListenerParams(this, houseBean.getMqttRegion(), houseBean.getHouseId()), new SmokeMuteUpResultHandler(this, 2));
        hideLoading();
    }

    @Override
    public void smokeMute(HouseBean houseBean, String stationSn, String category, String deviceModel, boolean muteStatus) {
        this.stationSn = stationSn;
        this.deviceModel = deviceModel;
        showLoading();
        if (!NetworkUtils.isNetworkConnected()) {
            // An offline failure reports the code "00001" as the response and flags it as not an
            // MQTT timeout.
            failMute("00001", false);
            return;
        }
        // The command is built only after the user details arrive, because it carries userId and
        // userName. houseBean is used without the null check that subscribeMuteUpTopic makes.
        UserSession.getUserDetails(() -> {
            String userId = AccountManager.getInstance().getAccountInfo().getUserIdCode();
            String userName = AccountManager.getInstance().getAccountInfo().getNickname();
            String muteRequest = PushCommandBuilder.createSmokeMute(houseBean.getHouseId(), userId, userName, stationSn, category, getMuteType(muteStatus));
            postUpMessage(stationSn, muteRequest, "120002", houseBean, new RfSmokeMuteCallback(this));
        });
    }

    /**
     * Sends a command up to the station: the command's fields become the desired state of the
     * station's 2nd_appmute shadow (thing SBS50 + serial) in the house's region, and the one-minute
     * mute timeout (DispatchRunnable 21) is armed. code names the command in the log.
     */
    public final void postUpMessage(String stationSn, String message, String code, HouseBean houseBean, ResultCallback<String> callback) {
        AppLog.d("RF smoke mute " + code + ": " + message);
        MuteDesiredBean bean = new Gson().fromJson(message, MuteDesiredBean.class);
        bean.setShadow("appMute");
        UpdateDeviceInfo update = new UpdateDeviceInfo();
        update.setState(new StateBean(bean));
        IotShadowClient.newClient(houseBean.getMqttRegion()).updateThingShadow("SBS50" + stationSn, "2nd_appmute", update, callback);
        cancelMuteTimeout();
        muteTask = new DispatchRunnable(this, 21);
        handler.postDelayed(muteTask, 60000L);
    }

    public final void cancelMuteTimeout() {
        if (null != muteTask) {
            handler.removeCallbacks(muteTask);
        }
    }

    public String getMuteType(boolean muteStatus) {
        // The mapping is inverted: a muteStatus of true sends "0", and false sends "1".
        return muteStatus ? "0" : "1";
    }

    /**
     * Removing the pending muteTask first means it will not run after this failure is reported.
     * The view is told only if it is still bound.
     */
    public final void failMute(String response, boolean isMQTTTimeout) {
        cancelMuteTimeout();
        hideLoading();
        if (null != getView()) {
            getView().onSmokeMuteFailure(response, isMQTTTimeout);
        }
    }
}
