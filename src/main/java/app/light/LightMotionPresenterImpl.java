/*
 * Presenter for the motion screen. It queries which lights have motion detection enabled and sends
 * a light's settings change, each request guarded by its own 60-second timeout on a main-thread
 * handler. The motion query writes the station shadow with no callback and is ended by
 * MotionResultListener or TimeoutTask mode 0. A settings change subscribes to the device's info
 * topic and is failed by MotionSetCallback or TimeoutTask mode 1. subscribeTopic must run before
 * changeInfo, because it stores the station serial used in the thing name.
 */
package app.light;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.a_2;

import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.shadow.LightShadowBean;
import com.evvera.iot.bean.shadow.LightStatusDesiredBean;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;

import app.account.IotShadowClient;
import app.alarm3.AccountDataStore;
import app.device.mqtt.TopicSubscriber;
import app.device.sync.LightGroupService;
import app.iot.topic.MqttPushListenerParams;
import app.light.listener.CallbackDispatcher;
import app.mvp.BasePresenter;
import app.util.DateUtils2;
import app.util.NetworkUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

public final class LightMotionPresenterImpl extends BasePresenter<LightMotionView> implements LightPresenter {

    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Shared with MotionResultListener, which sets each light's selected flag in place before
     * handing this same list to the view.
     */
    public List<DeviceBean> lightList = new ArrayList<>();

    public String stationSn;
    /**
     * False while a motion query is outstanding; the report listener and the timeout set it back
     * to true.
     */
    public boolean motionPending = true;

    /**
     * Same inverted sense as motionPending: false while a change is outstanding, so
     * showChangeFailure runs only once per change.
     */
    public boolean changing = true;
    public LightShadowBean pendingInfo;
    public TimeoutTask motionTimeout;
    public TimeoutTask changeTimeout;

    public CallbackDispatcher subscriber;

    public LightMotionPresenterImpl(LightMotionView view) {
        super(view);
        AccountDataStore store = AccountDataStore.getInstance();
        MqttPushListenerParams listenerParams = MqttPushListenerParams.getParams(this, store.getCurrentHouse());
        addMQTTListener(listenerParams, new MotionResultListener(this));
    }

    @Override
    public void queryLightList(DeviceBean device) {
        new LightGroupService().queryLightListLocal(
                device, new app.device.sync.CallbackDispatcher(this, device, 3));
    }

    @Override
    public void queryMotionStatus(DeviceBean group) {
        motionPending = false;

        String thingName = a_2.t("SBS50").append(group.getStationSn()).toString();

        UpdateDeviceInfo info = new UpdateDeviceInfo();
        LightStatusDesiredBean desiredBean = new LightStatusDesiredBean();
        desiredBean.setShadow("lampPirEnable");
        desiredBean.setStationSN(group.getStationSn());
        desiredBean.setTime(DateUtils2.getCurrentUTCTime());
        info.setState(new StateBean(desiredBean));

        IotShadowClient iotClient = IotShadowClient.newClient();
        // No result callback is passed, so a failed send is noticed only through the timeout.
        iotClient.updateThingShadow(thingName, "2nd_lamppirstate", info, null);

        cancelMotionTimeout();
        motionTimeout = new TimeoutTask(this, 0);
        handler.postDelayed(motionTimeout, 60000);
    }

    public final void cancelMotionTimeout() {
        if (motionTimeout != null) {
            handler.removeCallbacks(motionTimeout);
        }
    }

    @Override
    public void unBindView() {
        // removeCallbacksAndMessages(null) on the next line also clears the change timeout, since
        // it empties the handler's whole queue.
        cancelMotionTimeout();
        handler.removeCallbacksAndMessages(null);
        super.unBindView();
    }

    @Override
    public void changeInfo(LightShadowBean light) {
        changing = false;

        if (!NetworkUtils.isNetworkConnected()) {
            showChangeFailure(ResourceUtils.getStringById(R.string.hint_network_error));
            return;
        }

        pendingInfo = light;
        showLoading();

        // The thing name uses the stationSn stored by subscribeTopic, not a serial taken from the
        // light.
        String thingName = "SBS50" + stationSn;
        String namedShadow = "2nd_cfg_".concat(light.getDeviceSN());

        UpdateDeviceInfo info = new UpdateDeviceInfo();
        pendingInfo.setShadow("infoDev");
        info.setState(new StateBean(pendingInfo));

        IotShadowClient iotClient = IotShadowClient.newClient();
        iotClient.updateThingShadow(thingName, namedShadow, info, new MotionSetCallback(this));

        cancelChangeTimeout();
        changeTimeout = new TimeoutTask(this, 1);
        handler.postDelayed(changeTimeout, 60000);

        String deviceSN = light.getDeviceSN();
        // One dispatcher is created on first use and reused for every later change.
        if (subscriber == null) {
            subscriber = new CallbackDispatcher(this, 3);
        }
        TopicSubscriber.getInstance().subscribeSBS50DeviceInfoChange(stationSn, deviceSN, null, subscriber);
    }

    public final void showChangeFailure(String content) {
        if (changing) {
            return;
        }

        changing = true;
        hideLoading();
        cancelChangeTimeout();
        // On a network failure before any change was sent, pendingInfo is still null and no
        // unsubscribe is made; later failures use the last light sent.
        if (pendingInfo != null) {
            TopicSubscriber.getInstance().unsubscribeSBS50StationInfoChange(stationSn, pendingInfo.getDeviceSN());
        }
        ToastUtils.showShortToast(content);
    }

    public final void cancelChangeTimeout() {
        if (changeTimeout != null) {
            handler.removeCallbacks(changeTimeout);
        }
    }

    @Override
    public void subscribeTopic(DeviceBean device) {
        stationSn = device.getStationSn();
    }
}
