/*
 * Drives a device settings screen: renaming and deleting go through DeviceRepository, while info
 * and volume settings are written as desired state to a per-device config shadow through
 * IotShadowClient, and device info is read from a separate info shadow. Each shadow write posts a
 * 60-second handler timeout, and infoIdle and volumeIdle record whether a write is still pending.
 * subscribeDeviceInfoTopic must run before the writes, because it stores the station and device
 * serials used to build the thing and shadow names. unBindView cancels the repository task, both
 * timeouts, the topic subscription and all queued handler callbacks.
 */
package app.devicesetup;

import android.os.Handler;
import android.text.TextUtils;

import com.evvera.iot.ams.bean.MailboxDesiredBean;
import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.ObtainAuthResult;
import com.evvera.iot.callback.INoBodyCallBack;
import com.xsense.security.R;

import app.account.IotShadowClient;
import app.device.mqtt.TopicSubscriber;
import app.device.station.ResponseConsumer;
import app.house.DeviceRepository;
import app.iot.topic.MqttPushListenerParams;
import app.light.MainPageListener;
import app.listener.ActivityActionListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.mvp.BasePresenter;
import app.mvp.LogErrorConsumer;
import app.mvp.ResultCallback;
import app.net.UserSession;
import app.rtc.signal.MessageUtils;
import io.reactivex.schedulers.Schedulers;
import app.util.NetworkUtils;
import app.util.ResourceUtils;

public final class DeviceSubscribePresenter extends BasePresenter<MailboxSettingView> implements MailboxSettingContract {
    public DeviceRepository deviceApi;

    public MailboxDesiredBean volumeDesired;
    public MailboxDesiredBean infoDesired;
    public IotShadowClient shadowClient;
    public String deviceSn;
    public String stationSn;
    public int retryCount;
    public boolean volumeIdle = true;
    /**
     * True while no info write is pending; changeInfo clears it, and setInfoFailed returns early
     * while it is true, so a failure is reported at most once per write.
     */
    public boolean infoIdle = true;
    /**
     * Created on the thread that builds the presenter, so timeout and retry tasks run on that
     * thread's looper.
     */
    public final Handler handler = new Handler();
    public RetrySubscribeTask  volumeTimeout;
    public RetrySubscribeTask infoTimeout;
    public ActivityActionListener shadowListener;

    public DeviceSubscribePresenter(MailboxSettingView deviceSettingView) {
        super(deviceSettingView);
        // Registers a MainPageListener of kind 3 for pushes on the current house's topics as soon
        // as the presenter exists.
        this.addMQTTListener(MqttPushListenerParams.getCurrentHouseParams(this), new MainPageListener(this,3));
    }

    @Override
    public void changeDeviceName(DeviceBean deviceBean){
        // Offline check comes first: the view gets the network error text and no request is sent.
        if(!NetworkUtils.isNetworkConnected()){
            String errMessage = ResourceUtils.getStringById(R.string.hint_network_error);
            hideLoading();
            if (getView() != null){
                getView().onChangeDeviceNameFailure(errMessage);
            }
            return;
        }
        showLoading();
        // The repository is created lazily and then reused, which lets unBindView cancel its task.
        if(deviceApi == null)
        {
            deviceApi =new DeviceRepository();
        }
        deviceApi.updateDevice(deviceBean, new INoBodyCallBack() {
            @Override
            public void onSuccess(String s) {
                hideLoading();
                if (getView() != null){
                    getView().onChangeDeviceNameSuccess(deviceBean);
                }
            }

            @Override
            public void onFailure(String s) {
                hideLoading();
                if (getView() != null){
                    getView().onChangeDeviceNameFailure(s);
                }
            }
        });
    }

    @Override
    public void changeInfo(MailboxDesiredBean desiredInfo) {
        infoIdle = false;
        showLoading();
        this.infoDesired = desiredInfo;
        // The thing name is "SBS50" plus the station serial and the shadow name is "2nd_cfg_" plus
        // the device serial; for example, station A1 and device B2 give SBS50A1 and 2nd_cfg_B2.
        // deviceSn must already be set, because concat throws on null.
        String thingName = "SBS50" + stationSn;
        String shadowName = "2nd_cfg_".concat(deviceSn);
        UpdateDeviceInfo updateDeviceInfo =new UpdateDeviceInfo();
        infoDesired.setShadow("infoDev");
        infoDesired.setDeviceSN(this.deviceSn);
        updateDeviceInfo.setState(new StateBean(infoDesired));
        if(shadowClient == null)
        {
            shadowClient = IotShadowClient.newClient();
        }
        // The update is only issued here, and its outcome reaches the presenter through
        // ConnectionErrorCallback; the timeout task below is posted whatever that outcome is.
        shadowClient.updateThingShadow(thingName,shadowName,updateDeviceInfo, new ConnectionErrorCallback(this));
        // Any earlier info timeout is removed before the new one is posted, so repeated saves
        // leave a single task that fires 60 seconds after the latest save.
        cancelInfoTimeout();
        infoTimeout = new RetrySubscribeTask(this,1);
        handler.postDelayed(infoTimeout, 60 * 1000L);
    }

    @Override
    public void changeVolume(int volume, String alarmType) {
        // Unlike changeInfo, no loading indicator is shown for volume writes.
        volumeIdle = false;
        String thingName = "SBS50" + stationSn;
        String shadowName = "2nd_cfg_".concat(deviceSn);
        UpdateDeviceInfo updateDeviceInfo = new UpdateDeviceInfo();
        volumeDesired = new MailboxDesiredBean();
        volumeDesired.setShadow("infoDev");
        volumeDesired.setDeviceSN(this.deviceSn);
        volumeDesired.setStationSN(this.stationSn);
        // A volume of 10000 leaves alarmVol unset and an empty alarmType leaves alarmTone unset,
        // so the desired state carries only the fields being changed; for example,
        // changeVolume(10000, "x") sends only the tone.
        if (volume != 10000) {
            volumeDesired.setAlarmVol(String.valueOf(volume));
        }
        if (!TextUtils.isEmpty(alarmType)) {
            volumeDesired.setAlarmTone(alarmType);
        }
        updateDeviceInfo.setState(new StateBean(volumeDesired));
        if (shadowClient == null) {
            shadowClient = IotShadowClient.newClient();
        }
        shadowClient.updateThingShadow(thingName, shadowName, updateDeviceInfo, new VolumeCallback(this));
        cancelVolumeTimeout();
        volumeTimeout =new RetrySubscribeTask(this,0);
        handler.postDelayed(volumeTimeout,60*1000L);
    }

    @Override
    public void getDeviceInfo(String stationSn2, String deviceSn2) {
        showLoading();
        // The local query starts before the cloud read, so its ResponseConsumer result and the
        // info shadow reply can arrive in either order.
        queryDeviceShadowLocal(deviceSn2);
        // The cloud read waits for obtainAuth. If auth fails, only the loading indicator is hidden
        // and the view receives no error.
        UserSession.obtainAuth(new ResultCallback<ObtainAuthResult>(){
            @Override
            public void onFailure(String errorCode) {
                hideLoading();
            }
            @Override
            public void onSuccess(ObtainAuthResult result) {
                // A fresh client replaces any stored one, and the read targets the "2nd_info_"
                // shadow rather than the "2nd_cfg_" one that the writes use; MailboxInfoShadowCallback
                // delivers the result.
                shadowClient = IotShadowClient.newClient();
                String shadowName = "2nd_info_".concat(deviceSn2);
                shadowClient.getThingShadow("SBS50" + stationSn2, shadowName, new MailboxInfoShadowCallback(DeviceSubscribePresenter.this));
            }
        });
    }

    public void queryDeviceShadowLocal(String stationSn31) {
        // Builds a body with code 13 for the given serial on the IO scheduler and delivers it on
        // the main thread to ResponseConsumer kind 25. Errors go to LOG_ERROR_21, and the
        // subscription is registered through addDisposable.
        addDisposable(MessageUtils.createBody(stationSn31, 13).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseConsumer(DeviceSubscribePresenter.this,25), LogErrorConsumer.LOG_ERROR_21));
    }

    @Override
    public void subscribeDeviceInfoTopic(String stationSn, String deviceSn) {
        this.stationSn = stationSn;
        this.deviceSn = deviceSn;
        subscribeShadow();
    }

    @Override
    public void deleteDevice(String sn) {
        if(!NetworkUtils.isNetworkConnected()){
            String errMessage = ResourceUtils.getStringById(R.string.hint_network_error);
            hideLoading();
            if (getView() != null){
                getView().onDeleteDeviceFailure(errMessage);
            }
            return;
        }
        showLoading();
        if(deviceApi == null)
        {
            deviceApi =new DeviceRepository();
        }
        deviceApi.deleteDeviceServer(sn, new ResultCallback<String >() {
            @Override
            public void onFailure(String s) {
                hideLoading();
                if (getView() != null){
                    getView().onDeleteDeviceFailure(s);
                }
            }

            @Override
            public void onSuccess(String  deviceDeleteResult) {
                hideLoading();
                if (getView() != null){
                    getView().onDeleteDeviceSuccess(sn);
                }
            }
        });
    }

    /**
     * Returns at once if infoIdle is already true; otherwise it marks the slot idle, stops loading
     * and cancels the info timeout. The incoming message is replaced by the generic set-failed
     * text.
     */
    public final void setInfoFailed(String errMessage) {
        if (infoIdle) {
            return;
        }
        infoIdle = true;
        hideLoading();
        cancelInfoTimeout();
        if (getView() != null) {
            errMessage = ResourceUtils.getStringById(R.string.tip_set_failed);
            getView().onChangeInfoFailure(errMessage);
        }
    }

    /**
     * There is no idle guard here, so every call marks the volume slot idle and sends the generic
     * set-failed text to the view.
     */
    public final void setVolumeFailed() {
        volumeIdle = true;
        if (getView() != null) {
            String errMessage = ResourceUtils.getStringById(R.string.tip_set_failed);
            getView().onChangeVolumeFailure(errMessage);
        }
    }

    @Override
    public void unBindView() {
        super.unBindView();
        if (deviceApi != null) {
            deviceApi.cancelTask();
        }
        cancelInfoTimeout();
        cancelVolumeTimeout();
        TopicSubscriber.getInstance().unsubscribeSBS50StationInfoChange(stationSn, deviceSn);
        // Passing null removes all callbacks and messages, which also clears retry tasks posted by
        // shadowCallback.
        handler.removeCallbacksAndMessages(null);
    }

    public final ResultCallback<Object> shadowCallback = new ResultCallback<Object>() {
        @Override
        public void onSuccess(Object o) {
        }

        @Override
        public void onFailure(String s) {
            // While retryCount is at most 60, each subscribe failure schedules a
            // RetrySubscribeTask of kind 2 one second later; this class never changes retryCount.
            if (retryCount <= 60) {
                handler.postDelayed(new RetrySubscribeTask(DeviceSubscribePresenter.this,2), 1000L);
            }
        }
    };

    public final void subscribeShadow() {
        if ( shadowListener == null) {
            shadowListener = new ActivityActionListener(this,17);
        }
        TopicSubscriber.getInstance().subscribeSBS50DeviceInfoChange(stationSn, deviceSn, shadowCallback, shadowListener);
    }

    /**
     * Removing a task that has already run or been removed has no effect, so this is harmless to
     * call repeatedly.
     */
    public final void cancelInfoTimeout() {
        if (infoTimeout != null) {
            handler.removeCallbacks(infoTimeout);
        }
    }

    public final void cancelVolumeTimeout() {
        if (volumeTimeout != null) {
            handler.removeCallbacks(volumeTimeout);
        }
    }

}
