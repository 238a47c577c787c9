/*
 * Presenter that mutes smoke alarms and cancels dispatches for a SmokeDispatchView. smokeMute
 * checks connectivity, then hands off to MuteShadowTask through UserSession.getUserDetails.
 * subscribeMuteUpTopic builds an MQTT topic from the device type and serial, subscribes to it, and
 * registers SmokeMuteUpResultHandler for the pushes. onCancelDispatchInfo posts a signed request
 * whose outcome goes to CancelDispatchConsumer. Failures meet in failSmokeMute, which removes any
 * pending timeoutTask from the main-thread handler, as unBindView also does.
 */
package app.security2;

import android.os.Handler;
import android.os.Looper;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.HouseBean;
import com.xsense.security.R;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

import app.account.AccountManager;
import app.account.DeviceTypes;
import app.activation.DispatchRunnable;
import app.alarm3.RequestSigner;
import app.device.mqtt.SmokeMuteUpResultHandler;
import app.device.mqtt.TopicBuilder;
import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.net.UserSession;
import app.network2.RetrofitManager;
import app.remote.SecurityApi;
import app.util.NetworkUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class SmokeAlarmMutePresenter extends BasePresenter<SmokeDispatchView> implements SmokeDispatchPresenter {
    /**
     * Bound to the main looper, so timeoutTask runs on the UI thread; cancelTimeout removes it
     * from this same handler.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Overwritten by both smokeMute (the mute code) and subscribeMuteUpTopic (its sn argument);
     * whichever ran last wins.
     */
    public String muteCode;
    public DispatchRunnable timeoutTask;

    @Override
    public final boolean shouldUnsubscribe() {
        return false;
    }

    public SmokeAlarmMutePresenter(SmokeDispatchView smokeDispatchView) {
        super(smokeDispatchView);
    }

    /**
     * The timeout is removed first so it cannot fire after the view has been told. Then loading is
     * hidden, and a bound view gets the message and the isNetworkFail flag.
     */
    public final void failSmokeMute(String message, boolean isNetworkFail) {
        cancelTimeout();
        hideLoading();
        if (getView() != null) {
            getView().onSmokeMuteFailure(message, isNetworkFail);
        }
    }

    /**
     * The field is not cleared after removal, so calling this again only repeats a harmless
     * removeCallbacks.
     */
    public final void cancelTimeout() {
        DispatchRunnable dispatchRunnable = this.timeoutTask;
        if (dispatchRunnable != null) {
            this.handler.removeCallbacks(dispatchRunnable);
        }
    }

    @Override // app.security2.SmokeDispatchPresenter
    public void onCancelDispatchInfo(String serverId, String dispatchId, String pinCode) {
        // Offline, the network-error string is reported with isNetworkFail false and no request is
        // built.
        if (!NetworkUtils.isNetworkConnected()) {
            failSmokeMute(WeApplication.getContext().getString(R.string.hint_network_error), false);
            return;
        }
        String token = AccountManager.getInstance().getToken();
        // LinkedHashMap keeps the order serverId, dispatchId, pinCode in the map handed to the
        // signer.
        Map<String, Object> hashMap = new LinkedHashMap<>();
        hashMap.put("serverId", serverId);
        hashMap.put("dispatchId", dispatchId);
        hashMap.put("pinCode", pinCode);
        // The map goes through RequestSigner.handleRequestHeader with request code "504006", and
        // the a_2.j result is the JSON body.
        String json = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(hashMap, "504006"));
        // This uses the common Retrofit instance. CancelDispatchConsumer kind 0 gets the response
        // and kind 1 the error, both on the main thread.
        addDisposable(RetrofitManager.getRetrofitCommon().create(SecurityApi.class).onCancelDispatchInfo(token, RequestBody.create(CloudApi.jsonMediaType, json)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CancelDispatchConsumer(this, 0), new CancelDispatchConsumer(this, 1)));
    }

    @Override // app.mvp.BasePresenter, app.security2.SmokeDispatchPresenter
    public void unBindView() {
        super.unBindView();
        // The pending timeout is dropped after unbinding so it cannot reach a detached view.
        cancelTimeout();
    }

    // app.security2.SmokeDispatchPresenter
    @Override
    public void smokeMute(HouseBean houseBean, String muteCode, String deviceTypeOrSn, String sn) {
        // muteCode is stored before the connectivity check, so it changes even when the attempt
        // fails at once.
        this.muteCode = muteCode;
        showLoading();
        if (!NetworkUtils.isNetworkConnected()) {
            hideLoading();
            // Offline here reports the literal code "00001", not a localized string as
            // onCancelDispatchInfo does.
            failSmokeMute("00001", false);
            return;
        }
        // User details are fetched first; MuteShadowTask carries the house, code, type-or-sn and
        // sn on to the next step.
        UserSession.getUserDetails(new MuteShadowTask(this, houseBean, muteCode, deviceTypeOrSn, sn));
    }

    @Override // app.security2.SmokeDispatchPresenter
    public void subscribeMuteUpTopic(HouseBean houseBean, String sn, String deviceType) {
        // With no house there is no MQTT region or house id to subscribe with, so the call does
        // nothing.
        if (houseBean == null) {
            return;
        }
        this.muteCode = sn;
        if (!NetworkUtils.isNetworkConnected()) {
            hideLoading();
            return;
        }
        // sn is rewritten by device type. RF smoke keeps sn as is. SBS50 smoke, WiFi smoke and
        // SBS50 WiFi smoke combine deviceType with sn. CO/smoke WiFi, SBS50 listener and SC07 each
        // combine it with their own fixed part. Any other type ends with an empty string.
        if (!DeviceTypes.isSmokeRF(deviceType)) {
            if (!DeviceTypes.isSbs50Smoke(deviceType) && !DeviceTypes.isSmokeWiFi(deviceType) && !DeviceTypes.isSBS50SmokeWiFi(deviceType)) {
                if (DeviceTypes.isCoSmokeWiFi(deviceType)) {
                    sn = android.support.v4.media.a_2.j("XC04-WX-", sn);
                } else if (DeviceTypes.isSbs50Listener(deviceType)) {
                    sn = android.support.v4.media.a_2.j("SBS50", sn);
                } else if (DeviceTypes.isDeviceWifiSC07(deviceType)) {
                    sn = android.support.v4.media.a_2.k(deviceType, "-", sn);
                } else {
                    sn = "";
                }
            } else {
                sn = android.support.v4.media.a_2.j(deviceType, sn);
            }
        }
        // The topic builder is chosen in the same type order. Every type not matched, RF smoke
        // included, uses getWiFiSmokeMuteUpTopic.
        String topic = DeviceTypes.isCoSmokeWiFi(deviceType) ? TopicBuilder.getWIFISComokeMuteUpTopic(sn) : DeviceTypes.isSbs50Listener(deviceType) ? TopicBuilder.getSBS50ListenerMuteUpTopic(sn) : DeviceTypes.isDeviceWifiSC07(deviceType) ? TopicBuilder.getSC07MuteUp(sn) : TopicBuilder.getWiFiSmokeMuteUpTopic(sn);
        AppLog.d("testTopic" + topic);
        // The subscription has no callback. The listener is then registered for the same region
        // and house id, with SmokeMuteUpResultHandler kind 1 handling messages.
        subscribeTopic(new MqttSubscribeParams(topic, houseBean.getMqttRegion(), houseBean.getHouseId()), null);
        addMQTTListener(new MqttPushListenerParams(this, houseBean.getMqttRegion(), houseBean.getHouseId()), new SmokeMuteUpResultHandler(this, 1));
        hideLoading();
    }
}
