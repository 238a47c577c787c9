/*
 * Drives a device settings screen from two sources: a cloud device shadow reached through
 * IotShadowClient, and station REST calls made with Retrofit. Reading starts with cached data.
 * After UserSession.obtainAuth succeeds, it then fetches the remote shadow. Writes send desired
 * state for device info or volume, and REST calls delete, rename, and read or write notification
 * settings. Every network action shows loading first and reports to the view only while one is
 * bound. The presenter keeps the ids from subscribeDeviceInfoTopic, a reused shadow client, the
 * last DesiredBean and two busy flags, each paired with a one-minute timeout on a single handler
 * that unBindView clears.
 */
package app.devicesetup;

import android.os.Handler;
import android.text.TextUtils;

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

import app.account.AccountManager;
import app.account.IotShadowClient;
import app.alarm3.RequestSigner;
import app.device.ExtendedDeviceSettingsPresenter;
import app.device.ExtendedDeviceSettingsView;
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
import okhttp3.RequestBody;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class DeviceShadowPresenter extends BasePresenter<ExtendedDeviceSettingsView> implements ExtendedDeviceSettingsPresenter {

    /**
     * Created by getDeviceShadowInfo and lazily by changeVolume, then reused; updateDeviceInfo
     * builds its own separate client instead.
     */
    public IotShadowClient shadowClient;
    /**
     * Set only by subscribeDeviceInfoTopic; unBindView passes it to the unsubscribe call.
     */
    public String stationId;
    /**
     * Set only by subscribeDeviceInfoTopic and read by changeVolume to name the config shadow, so
     * that subscription must happen before any volume change.
     */
    public String deviceSn;
    public DeviceShadowChangeListener deviceInfoListener;
    /**
     * Lazily created by deleteDevice or updateDeviceNameAndRoom and shared by both; unBindView
     * cancels its running task.
     */
    public DeviceRepository deviceServer;
    /**
     * False from the moment updateDeviceInfo sends until updateInfoFailed or unBindView sets it
     * back; volatile makes each write visible to other threads.
     */
    public volatile boolean updateIdle = true;
    public volatile boolean volumeIdle = true;

    /**
     * Last desired state sent; updateDeviceInfo stores the caller's bean here and changeVolume
     * replaces it with a freshly built one.
     */
    public DesiredBean desiredBean;
    /**
     * One instance for the presenter's lifetime, so updateInfoFailed can remove exactly the
     * runnable that updateDeviceInfo posted.
     */
    public TimeoutRunnable updateTimeout = new TimeoutRunnable(this,0);
    public TimeoutRunnable volumeTimeout;
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the presenter
     * must be created on a thread with a Looper.
     */
    public Handler handler = new Handler();

    public DeviceShadowPresenter(ExtendedDeviceSettingsView view) {
        super(view);
    }

    @Override
    public void getDeviceInfo(String stationId, String deviceId) {
        // Loading covers both the cached and the remote load; only the auth failure path hides it
        // here.
        showLoading();
        // Cached data is requested first and without waiting for authorization, so the view can
        // show something even when the remote fetch fails.
        queryDeviceShadowLocal(deviceId);
        UserSession.obtainAuth(new ResultCallback<ObtainAuthResult>() {

            @Override
            public void onSuccess(ObtainAuthResult data) {
                getDeviceShadowInfo(stationId,deviceId);
            }

            @Override
            public void onFailure(String err) {
                hideLoading();
            }
        });
    }

    private void getDeviceShadowInfo(String stationId, String deviceId) {
        shadowClient = IotShadowClient.newClient();
        // String.concat throws NullPointerException on a null argument, so deviceId must not be
        // null; for deviceId "ABC" the shadow name is "2nd_info_ABC".
        String shadowName = "2nd_info_".concat(deviceId);
        // The thing name comes from android.support.v4.media.a_2.j with "SBS50" and the station
        // id; the fetched shadow goes to ExtendedSettingsShadowCallback, which holds this presenter.
        shadowClient.getThingShadow(android.support.v4.media.a_2.j("SBS50", stationId), shadowName, new ExtendedSettingsShadowCallback(this));
    }

    @Override
    public void subscribeDeviceInfoTopic(String stationId, String deviceSn) {
        this.stationId = stationId;
        this.deviceSn = deviceSn;
        if(deviceInfoListener == null){
            deviceInfoListener = new DeviceShadowChangeListener(this);
        }
        TopicSubscriber.getInstance().subscribeSBS50StationInfoChange(this.stationId,this.deviceSn,null,deviceInfoListener);
    }

    @Override
    public void unBindView() {
        super.unBindView();
        if(deviceServer != null){
            deviceServer.cancelTask();
        }
        // Reset so an update still pending at unbind does not leave the presenter marked busy if
        // it is bound again.
        updateIdle = true;
        TopicSubscriber.getInstance().unsubscribeSBS50StationInfoChange(stationId,deviceSn);
        // The null token removes every pending runnable and message on this handler, including
        // both the update and the volume timeouts.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void deleteDevice(final String deviceId) {
        // Offline requests fail at once with the network error text and never show loading.
        if (!NetworkUtils.isNetworkConnected()) {
            String message = WeApplication.getContext().getString(R.string.hint_network_error);
            deleteFailed(message);
        } else {
            showLoading();
            if (deviceServer == null) {
                deviceServer = new DeviceRepository();
            }
            deviceServer.deleteDeviceServer(deviceId, new ResultCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    hideLoading();
                    if (getView() != null) {
                        getView().onDeleteDeviceSuccess(deviceId);
                    }
                }

                @Override
                public void onFailure(String err) {
                    deleteFailed(err);
                }
            });
        }
    }

    @Override
    public void updateDeviceInfo(DesiredBean desiredBean, DeviceBean deviceBean) {
        updateIdle = false;
        showLoading();
        this.desiredBean = desiredBean;
        // The station serial is the thing name and "info_" plus the device serial is the shadow
        // name; for station "S1" and device "D9" that is shadow "info_D9" on thing "S1".
        String thingName = deviceBean.getStationSn();
        String shadowName = "info_".concat(deviceBean.getDeviceSn());
        UpdateDeviceInfo updateDeviceInfo = new UpdateDeviceInfo();
        updateDeviceInfo.setState(new StateBean(desiredBean));
        IotShadowClient client = IotShadowClient.newClient();
        client.updateThingShadow(thingName, shadowName, updateDeviceInfo, new ShadowUpdateCallback(this));
        // A one-minute limit; updateInfoFailed removes this runnable, so a failure reported in
        // time keeps it from firing later.
        handler.postDelayed(updateTimeout,60000);
    }

    @Override
    public void changeVolume(String stationSn, int isMute, String alarmTone, String cameraReport) {
        volumeIdle = false;
        String shadowName = android.support.v4.media.a_2.j("SBS50", stationSn);
        // concat throws NullPointerException while deviceSn is still null, which is the case until
        // subscribeDeviceInfoTopic has run.
        String deviceShadowName = "2nd_cfg_".concat(deviceSn);
        UpdateDeviceInfo updateDeviceInfo = new UpdateDeviceInfo();
        // A new bean is built each time so fields from an earlier info update or volume change are
        // not resent.
        desiredBean = new DesiredBean();
        desiredBean.setShadow("infoDev");
        desiredBean.setStationSN(stationSn);
        // 10000 leaves the alarm volume unchanged
        if(isMute != 10000){
            desiredBean.setAlarmVol(String.valueOf(isMute));
        }
        if (!TextUtils.isEmpty(cameraReport)) {
            desiredBean.setMute(cameraReport);
        }
        if (!TextUtils.isEmpty(alarmTone)){
            desiredBean.setAlarmTone(alarmTone);
        }
        desiredBean.setDeviceSN(deviceSn);
        updateDeviceInfo.setState(new StateBean(desiredBean));
        if(shadowClient == null){
            shadowClient = IotShadowClient.newClient();
        }
        shadowClient.updateThingShadow(shadowName, deviceShadowName, updateDeviceInfo, new DeviceInfoCallback(this));
        // Removing the earlier timer before replacing the field leaves only the newest request's
        // timeout pending; otherwise an older timer could still fire after a later change.
        if(volumeTimeout != null){
            handler.removeCallbacks(volumeTimeout);
        }
        volumeTimeout = new TimeoutRunnable(this,1);
        handler.postDelayed(volumeTimeout,60000);
    }

    /**
     * Called from DeviceInfoCallback when the config shadow update fails; it does not hide loading
     * because changeVolume never shows it.
     */
    public final void onVolumeChangeFailed() {
        volumeIdle = true;
        if(getView() != null){
            String errMsg = WeApplication.getContext().getString(R.string.tip_set_failed);
            getView().onChangeVolumeFailure(errMsg);
        }
    }

    public final void updateInfoFailed(String err) {
        updateIdle = true;
        handler.removeCallbacks(updateTimeout);
        hideLoading();
        if (getView() != null) {
            getView().onUpdateDeviceInfoFailure(err);
        }
    }

    public final void deleteFailed(String err) {
        hideLoading();
        if (getView() != null) {
            getView().onDeleteDeviceFailure(err);
        }
    }

    public void queryDeviceShadowLocal(String deviceId) {
        // createBody is subscribed on the IO scheduler and observed on the main thread;
        // DeviceInfoErrorConsumer with code 2 takes the result, and addDisposable ties the subscription
        // to this presenter.
        addDisposable(MessageUtils
                .createBody(deviceId, 18)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeviceInfoErrorConsumer(this,2), LogErrorConsumer.LOG_ERROR_27));
    }

    @Override
    public void queryNotifications(String deviceId) {
        // 查询本地缓存设置
        addDisposable(MessageUtils
                .createBody(deviceId, 19)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeviceInfoErrorConsumer(this,3), LogErrorConsumer.LOG_ERROR_28));
        //请求查询
        if(!NetworkUtils.isNetworkConnected()){
            String err = WeApplication.getContext().getString(R.string.hint_network_error);
            queryNotificationFailed(err);
        }else{
            showLoading();
            String token = AccountManager.getInstance().getToken();
            // The body comes from a_2.o with the device id and "108004", passed through a_2.j; the
            // token travels as a separate argument to getSmokeInfo.
            String json = com.google.android.gms.internal.measurement.a_2.j(
                    com.google.android.gms.internal.measurement.a_2.o("deviceId", deviceId, "108004"));
            com.google.android.gms.internal.measurement.a_2.C("查询通知设置 json: ",json);
            RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
            StationApi service = RetrofitManager.getRetrofit().create(StationApi.class);
            addDisposable(service.getSmokeInfo(token, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<QuerySmokeResult>() {

                        @Override
                        public void accept(QuerySmokeResult result) {
                            AppLog.d("查询通知设置 result: " + result.toString());
                            // Only reCode "200" counts as success; any other code is replaced by
                            // the generic server-connection text and the original code is dropped.
                            if("200".equals(result.getReCode())){
                                if(result.getReData() != null){
                                    // The returned settings are stamped with the queried device
                                    // id; a null reData skips this and reaches the view as null.
                                    result.getReData().setDeciceId(deviceId);
                                }
                                DeviceShadowPresenter.this.queryNotificationSuccess(result.getReData());
                            }else{
                                String err = WeApplication.getContext().getString(R.string.sever_connection_error);
                                DeviceShadowPresenter.this.queryNotificationFailed(err);
                            }
                        }
                    }, new DeviceInfoErrorConsumer(this,1)));
        }
    }

    public final void queryNotificationFailed(String err) {
        hideLoading();
        if(getView() != null){
            getView().onQueryNotificationFailed(err);
        }
    }

    private void queryNotificationSuccess(SmokeSettingsBean smokeSettings) {
        hideLoading();
        if(getView() != null){
            getView().onQueryNotificationSuccess(smokeSettings);
        }
    }

    @Override
    public void setDeviceInfo(String stationSn, final SmokeSettingsBean smokeSettingsBean) {
        if(!NetworkUtils.isNetworkConnected()){
            String err = WeApplication.getContext().getString(R.string.hint_network_error);
            setDeviceInfoFailure(err);
        }else{
            showLoading();
            String token = AccountManager.getInstance().getToken();
            Map<String, Object> params = MessageUtils.linkedMapOf(
                    "deviceId", stationSn);
            params.put("noticeSets", SmokeAlarmUtils.createSettingsParams(smokeSettingsBean));
            String json = com.google.android.gms.internal.measurement.a_2.j(
                    RequestSigner.handleRequestHeader(params, "108003"));
            com.google.android.gms.internal.measurement.a_2.C("设置RF烟感通知参数 json: ",json);
            RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
            StationApi service = RetrofitManager.getRetrofit().create(StationApi.class);
            addDisposable(service.updateStation(token, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<NoBodyResult>() {

                        @Override
                        public void accept(NoBodyResult noBodyResult) {
                            // a_2.B receives the response, a log prefix and "200", and its boolean
                            // picks the branch; stream errors go to DeviceInfoErrorConsumer with code
                            // 0.
                            if(com.google.android.gms.internal.measurement.a_2.B(noBodyResult,
                                    android.support.v4.media.a_2.t("设置RF烟感通知参数 result: "), "200")){
                                // The view gets back the bean that was sent, not data from the
                                // response.
                                setDeviceInfoSuccess(smokeSettingsBean);
                            }else{
                                String err = WeApplication.getContext().getString(R.string.sever_connection_error);
                                setDeviceInfoFailure(err);
                            }
                        }
                    }, new DeviceInfoErrorConsumer(this,0)));
        }
    }

    private void setDeviceInfoSuccess(SmokeSettingsBean smokeSettingsBean) {
        hideLoading();
        if (getView() != null) {
            getView().onSetDeviceInfoSuccess(smokeSettingsBean);
        }
    }

    private void setDeviceInfoFailure(String err) {
        hideLoading();
        if (getView() != null) {
            getView().onSetDeviceInfoFailure(err);
        }
    }

    @Override
    public void updateDeviceNameAndRoom(final DeviceBean mailBoxBean) {
        if (!NetworkUtils.isNetworkConnected()) {
            String err = WeApplication.getContext().getString(R.string.hint_network_error);
            updateNameAndRoomFailure(err);
        } else {
            showLoading();
            if (deviceServer == null) {
                deviceServer = new DeviceRepository();
            }
            deviceServer.updateDevice(mailBoxBean, new INoBodyCallBack() {
                @Override
                public void onSuccess(String data) {
                    updateNameAndRoomSuccess(mailBoxBean);
                }

                @Override
                public void onFailure(String err) {
                    updateNameAndRoomFailure(err);
                }
            });
        }
    }

    private void updateNameAndRoomSuccess(DeviceBean deviceBean) {
        hideLoading();
        if (getView() != null) {
            getView().onUpdateNameAndRoomSuccess(deviceBean);
        }
    }

    private void updateNameAndRoomFailure(String err) {
        hideLoading();
        if (getView() != null) {
            getView().onUpdateNameAndRoomFailure(err);
        }
    }
}
