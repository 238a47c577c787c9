/*
 * Drives a device settings screen. It reads device state from a local query (type 14) and from a
 * remote thing shadow. It sends volume and info changes as desired shadow state, and updates name
 * and room or deletes the device through a DeviceRepository. It also reads and writes smoke
 * notification settings with signed StationApi requests. Every result goes to the bound
 * Sbs50SmokeRfSettingsView, and the view is null-checked each time because it may already be unbound.
 * The deviceInfoLoaded and notificationLoaded flags make the loading indicator hide only after
 * both loads end, while updateIdle and volumeIdle mark a pending shadow write whose delayed task
 * is posted 60 seconds later on the shared handler.
 */
package app.devicesetup;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import android.os.Handler;

import com.evvera.iot.ams.bean.DesiredBean;
import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.ObtainAuthResult;
import com.evvera.iot.bean.result.QuerySmokeResult;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.evvera.iot.callback.INoBodyCallBack;
import com.xsense.security.R;

import java.util.Map;

import okhttp3.RequestBody;

import app.account.AccountManager;
import app.account.IotShadowClient;
import app.alarm3.RequestSigner;
import app.device.Sbs50SmokeRfSettingsContract;
import app.device.Sbs50SmokeRfSettingsView;
import app.device.mqtt.TopicSubscriber;
import app.house.DeviceRepository;
import app.house.SmokeAlarmUtils;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.mvp.LogErrorConsumer;
import app.mvp.ResultCallback;
import app.net.CloudApi;
import app.net.UserSession;
import app.network2.RetrofitManager;
import app.remote.StationApi;
import app.rtc.signal.MessageUtils;
import app.util.NetworkUtils;

public final class DeviceSettingsPresenter extends BasePresenter<Sbs50SmokeRfSettingsView> implements Sbs50SmokeRfSettingsContract {

    /**
     * Stored by subscribeDeviceInfoTopic. subscribeStationTopic and unBindView read it later.
     */
    public String stationSn;
    /**
     * Also stored by subscribeDeviceInfoTopic. changeVolume builds its shadow name from this
     * field, not from a parameter, so it must be set before any volume change.
     */
    public String deviceSn;
    /**
     * False from updateDeviceInfo until onUpdateInfoFailed or unBindView sets it back to true.
     * Volatile because other callbacks and tasks read and write it.
     */
    public volatile boolean updateIdle = true;
    /**
     * Cleared by changeVolume and set back to true by onVolumeChangeFailed.
     */
    public volatile boolean volumeIdle = true;
    /**
     * Created lazily by changeVolume and replaced with a new client on every getDeviceInfoOnline
     * call.
     */
    public IotShadowClient shadowClient;
    /**
     * Holds the last desired state sent. Both changeVolume and updateDeviceInfo overwrite it.
     */
    public DesiredBean desiredBean;
    /**
     * Kept so that a later changeVolume can remove the earlier pending task before posting its
     * own.
     */
    public RetryTask volumeTimeoutTask;
    public DeviceRepository deviceApi;
    public ShadowChangeListener stationInfoListener;
    /**
     * A single shared instance, so that handler.removeCallbacks in onUpdateInfoFailed can find and
     * cancel the posted task.
     */
    public RetryTask updateTimeoutTask = new RetryTask(this,0);
    /**
     * topicCallback retries only while this is at most 60.
     */
    public int retryCount;
    public volatile boolean deviceInfoLoaded;
    public volatile boolean notificationLoaded;

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the presenter
     * must be created on a thread that has one. Every delayed task below runs on that thread.
     */
    public Handler handler = new Handler();

    /**
     * Handles the result of the station info topic subscription. Success only logs. Failure posts
     * a new RetryTask of type 2 one second later, as long as retryCount is at most 60.
     */
    public ResultCallback<Object> topicCallback = new ResultCallback<Object>() {
        @Override
        public void onSuccess(Object result) {
            AppLog.d("订阅子设备信息topic成功..");
        }

        @Override
        public void onFailure(String error) {
            if (retryCount <= 60) {
                handler.postDelayed(new RetryTask(DeviceSettingsPresenter.this,2), 1000);
            }
        }
    };

    public DeviceSettingsPresenter(Sbs50SmokeRfSettingsView view) {
        super(view);
    }

    @Override
    public void unBindView() {
        super.unBindView();
        if (deviceApi != null) {
            deviceApi.cancelTask();
        }
        updateIdle = true;
        TopicSubscriber.getInstance().unsubscribeSBS50StationInfoChange(stationSn, deviceSn);
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void subscribeDeviceInfoTopic(String stationSn, String deviceSn) {
        this.stationSn = stationSn;
        this.deviceSn = deviceSn;
        subscribeStationTopic();
    }

    @Override
    public void changeVolume(String stationSn, int volume, String tone) {
        volumeIdle = false;

        String thingName = "SBS50" + stationSn;
        String shadowName = "2nd_cfg_".concat(deviceSn);
        UpdateDeviceInfo updateInfo = new UpdateDeviceInfo();
        desiredBean = new DesiredBean();
        desiredBean.setShadow("infoDev");
        desiredBean.setStationSN(stationSn);
        desiredBean.setAlarmVol(String.valueOf(volume));
        desiredBean.setAlarmTone(tone);
        desiredBean.setDeviceSN(deviceSn);
        updateInfo.setState(new StateBean(desiredBean));
        if (shadowClient == null) shadowClient = IotShadowClient.newClient();
        shadowClient.updateThingShadow(thingName, shadowName, updateInfo, new VolumeChangeCallback(this));
        // Removes the previous timeout first, so only the most recent change can time out. 60 *
        // 1000 is a 60000 ms delay.
        if (volumeTimeoutTask != null) {
            handler.removeCallbacks(volumeTimeoutTask);
        }
        volumeTimeoutTask = new RetryTask(this,1);
        handler.postDelayed(volumeTimeoutTask, 60 * 1000);
    }

    @Override
    public void updateDeviceInfo(DesiredBean desired, DeviceBean deviceBean) {
        updateIdle = false;
        showLoading();

        desiredBean = desired;
        String stationSn = deviceBean.getStationSn();
        String deviceSn = deviceBean.getDeviceSn();
        String shadowName = "info_".concat(deviceSn);
        UpdateDeviceInfo updateInfo = new UpdateDeviceInfo();
        updateInfo.setState(new StateBean(desired));
        IotShadowClient client = IotShadowClient.newClient();
        client.updateThingShadow(stationSn, shadowName, updateInfo, new DeviceInfoUpdateCallback(this));
        handler.postDelayed(updateTimeoutTask, 60 * 1000);
    }

    @Override
    public void updateDeviceNameAndRoom(DeviceBean deviceBean) {
        if (!NetworkUtils.isNetworkConnected()) {
            String error = WeApplication.getContext().getString(R.string.hint_network_error);
            hideLoading();
            if (getView() != null) getView().onUpdateNameAndRoomFailure(error);
            return;
        }
        showLoading();
        if (deviceApi == null) {
            deviceApi = new DeviceRepository();
        }
        deviceApi.updateDevice(deviceBean, new INoBodyCallBack() {
            @Override
            public void onSuccess(String responseBody) {
                hideLoading();
                if (getView() != null) getView().onUpdateNameAndRoomSuccess(deviceBean);
            }

            @Override
            public void onFailure(String error) {
                hideLoading();
                if (getView() != null) getView().onUpdateNameAndRoomFailure(error);
            }
        });

    }

    @Override
    public void deleteDevice(String deviceSn) {
        if (!NetworkUtils.isNetworkConnected()) {
            String error = WeApplication.getContext().getString(R.string.hint_network_error);
            onDeleteDeviceFailed(error);
            return;
        }
        showLoading();
        if (deviceApi == null) {
            deviceApi = new DeviceRepository();
        }
        deviceApi.deleteDeviceServer(deviceSn, new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                hideLoading();
                if (getView() != null) getView().onDeleteDeviceSuccess(deviceSn);
            }

            @Override
            public void onFailure(String error) {
                onDeleteDeviceFailed(error);
            }
        });
    }

    @Override
    public void getDeviceInfo(String stationSn, String deviceSn) {
        deviceInfoLoaded = false;
        showLoading();
        queryDeviceShadowLocal(deviceSn);
        UserSession.obtainAuth(new ResultCallback<ObtainAuthResult>() {
            @Override
            public void onSuccess(ObtainAuthResult result) {
                DeviceSettingsPresenter.this.getDeviceInfoOnline(stationSn, deviceSn);
            }

            @Override
            public void onFailure(String error) {
                hideLoading();
            }
        });
    }

    @Override
    public void setDeviceInfo(String deviceSn, SmokeSettingsBean smokeInfo) {
        if (!NetworkUtils.isNetworkConnected()) {
            String connError = WeApplication.getContext().getString(R.string.hint_network_error);
            hideLoading();
            if (getView() != null) getView().onSetDeviceInfoFailure(connError);
            return;
        }
        showLoading();
        String token = AccountManager.getInstance().getToken();
        Map<String, Object> params = MessageUtils.linkedMapOf("deviceId", deviceSn);
        params.put("noticeSets", SmokeAlarmUtils.createSettingsParams(smokeInfo));
        Map<String, Object> map = RequestSigner.handleRequestHeader(params, "108003");
        String json = com.google.android.gms.internal.measurement.a_2.j(map);
        com.google.android.gms.internal.measurement.a_2.C("设置RF烟感通知参数 json: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        StationApi api = RetrofitManager.getRetrofit().create(StationApi.class);
        addDisposable(api.updateStation(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NoBodyResult>() {
                    @Override
                    public void accept(NoBodyResult noBodyResult) {
                        if (com.google.android.gms.internal.measurement.a_2.B(noBodyResult,
                                new StringBuilder("设置RF烟感通知参数 result: "), "200")) {
                            DeviceSettingsPresenter.this.hideLoading();
                            Sbs50SmokeRfSettingsView view = DeviceSettingsPresenter.this.getView();
                            if (view != null) view.onSetDeviceInfoSuccess(smokeInfo);
                        } else {
                            String error = WeApplication.getContext().getString(R.string.sever_connection_error);
                            DeviceSettingsPresenter.this.hideLoading();
                            Sbs50SmokeRfSettingsView view = DeviceSettingsPresenter.this.getView();
                            if (view != null) view.onSetDeviceInfoFailure(error);
                        }
                    }
                }, new ShadowResultConsumer(this,1)));
    }

    /**
     * 查询RF烟感报警通知尝试
     */
    @Override
    public void queryNotifications(String deviceSn) {
        addDisposable(MessageUtils.createBody(deviceSn, 15)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShadowResultConsumer(this,3), LogErrorConsumer.LOG_ERROR_23));

        // Cleared after the local query starts. The offline path still marks it loaded through
        // onNotificationFailed, so checkLoadComplete is not held up.
        notificationLoaded = false;
        if (!NetworkUtils.isNetworkConnected()) {
            String connError = WeApplication.getContext().getString(R.string.hint_network_error);
            onNotificationFailed(connError);
            return;
        }
        showLoading();
        String token = AccountManager.getInstance().getToken();
        String json = com.google.android.gms.internal.measurement.a_2.j(
                com.google.android.gms.internal.measurement.a_2.o("deviceId", deviceSn, "108004"));
        com.google.android.gms.internal.measurement.a_2.C("查询RF烟感通知设置 json: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        StationApi api = RetrofitManager.getRetrofit().create(StationApi.class);
        addDisposable(api.getSmokeInfo(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<QuerySmokeResult>() {
                    @Override
                    public void accept(QuerySmokeResult smokeResult) {
                        AppLog.d("查询RF烟感通知设置 result: " + smokeResult.toString());
                        // Only reCode "200" counts as success. It marks notifications as loaded
                        // before notifying the view, so checkLoadComplete can hide the spinner if
                        // device info has already arrived.
                        if ("200".equals(smokeResult.getReCode())) {
                            SmokeSettingsBean reData = smokeResult.getReData();
                            notificationLoaded = true;
                            DeviceSettingsPresenter.this.checkLoadComplete();
                            Sbs50SmokeRfSettingsView view = DeviceSettingsPresenter.this.getView();
                            if (view != null) view.onQueryNotificationSuccess(reData);
                        } else {
                            String error = WeApplication.getContext().getString(R.string.sever_connection_error);
                            DeviceSettingsPresenter.this.onNotificationFailed(error);
                        }
                    }
                }, new ShadowResultConsumer(this,2)));
    }

    private void getDeviceInfoOnline(String stationSn, String deviceSn) {
        // Replaces shadowClient on every call. It reads thing "SBS50"+stationSn and shadow
        // "2nd_info_"+deviceSn, and DeviceSettingsShadowCallback handles the result.
        shadowClient = IotShadowClient.newClient();
        String shadowName = "2nd_info_".concat(deviceSn);
        shadowClient.getThingShadow("SBS50"+stationSn, shadowName, new DeviceSettingsShadowCallback(this));
    }

    public void queryDeviceShadowLocal(String deviceId) {
        // Results go to ShadowResultConsumer type 0, and errors are only logged.
        addDisposable(MessageUtils.createBody(deviceId, 14)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShadowResultConsumer(this,0), LogErrorConsumer.LOG_ERROR_22));
    }

    public void subscribeStationTopic() {
        // The listener is created once and reused on every resubscribe, including retries from
        // topicCallback.
        if (stationInfoListener == null) {
            stationInfoListener = new ShadowChangeListener(this);
        }

        TopicSubscriber.getInstance().subscribeSBS50StationInfoChange(stationSn, deviceSn, topicCallback, stationInfoListener);
    }

    /**
     * Hides loading only when both flags are true. For example, if the shadow read has finished
     * but the notification query is still pending, the spinner stays until onNotificationFailed or
     * the success path sets notificationLoaded.
     */
    public void checkLoadComplete() {
        if (deviceInfoLoaded && notificationLoaded) {
            hideLoading();
        }
    }

    public void onDeleteDeviceFailed(String error) {
        hideLoading();
        Sbs50SmokeRfSettingsView view = getView();
        if (view != null) view.onDeleteDeviceFailure(error);
    }

    /**
     * Frees volumeIdle and shows tip_set_failed. It does not hide loading, because changeVolume
     * never showed it.
     */
    public void onVolumeChangeFailed() {
        volumeIdle = true;

        Sbs50SmokeRfSettingsView view = getView();
        if (view != null) {
            String error = WeApplication.getContext().getString(R.string.tip_set_failed);
            view.onChangeVolumeFailure(error);
        }
    }

    /**
     * Removes the shared update timeout so that it cannot report a second failure later.
     */
    public void onUpdateInfoFailed(String error) {
        updateIdle = true;
        handler.removeCallbacks(updateTimeoutTask);
        hideLoading();
        Sbs50SmokeRfSettingsView view = getView();
        if (view != null) view.onUpdateDeviceInfoFailure(error);
    }

    /**
     * Marks notifications as loaded even on failure, so the loading indicator can still hide once
     * device info is in.
     */
    public void onNotificationFailed(String error) {
        notificationLoaded = true;
        checkLoadComplete();
        Sbs50SmokeRfSettingsView view = getView();
        if (view != null) view.onQueryNotificationFailed(error);
    }

}
