/*
 * Drives adding a device. createDevice posts the device's house, room, station, serial, type and
 * name to the cloud and hands the outcome to CreateDeviceConsumers. checkDeviceSnServer asks whether
 * the serial may be added and writes the verdict into a shadow. connectMQTTAndSubscribe connects
 * to MQTT, or skips the connection when already connected. currentStationSn is stored by
 * connectMQTTAndSubscribe and names the shadow that checkDeviceSnServer updates, so it is null
 * until that call has run. isCreating blocks overlapping creates and is cleared on every local
 * failure.
 */
package app.device;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.os.Handler;
import android.os.Looper;

import app.account.AccountManager;
import app.account.IotShadowClient;
import app.alarm3.RequestSigner;
import app.blufi.DeviceStatusService;
import app.device.listener.DelayedActionRunnable;
import app.iot.topic.MqttConnectParams;
import app.log.AppLog;
import app.mqtt.MqttManager;
import app.mvp.BasePresenter;
import app.mvp.DisposableHolder;
import app.mvp.ResultCallback;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.StationApi;
import app.util.NetworkUtils;
import com.evvera.iot.ams.bean.AllowAddDesiredBean;
import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.request.AddDeviceInfo;
import com.evvera.iot.bean.result.QueryDeviceSnStatusResult;
import com.xsense.security.R;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

public final class AddDevicePresenter extends BasePresenter<AddDeviceViewContract> implements AddDevicePresenterContract {
    public String currentStationSn;
    /**
     * Guards createDevice against re-entry. It is set before the network check and cleared by
     * handleCreateError, and also by connectMQTTAndSubscribe when it is already connected.
     */
    public boolean isCreating;
    /**
     * When true, connectMQTTAndSubscribe skips connecting and posts its follow-up action directly.
     */
    public boolean mqttConnected;
    /**
     * Reset to false at the start of every connectMQTTAndSubscribe call.
     */
    public boolean isSubscribing;
    /**
     * Set by AddDeviceReportCallback on the first add report, so later reports are ignored.
     */
    public boolean reportReceived;
    /**
     * Bound to the main looper, so runnables posted here run on the UI thread whatever thread
     * posts them.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AddDevicePresenter(AddDeviceViewContract view) {
        super(view);
    }

    @Override
    public void createDevice(AddDeviceInfo addInfo) {
        // A second call while one is in flight is dropped silently, with no view callback.
        if (this.isCreating) {
            return;
        }
        this.isCreating = true;
        // When offline, the call fails at once through handleCreateError. That also clears
        // isCreating, so the user can try again.
        if (!NetworkUtils.isNetworkConnected()) {
            handleCreateError(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        showLoading();
        String token = AccountManager.getInstance().getToken();
        // LinkedHashMap keeps insertion order, so the fields always reach RequestSigner in this
        // fixed order.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("houseId", addInfo.getHouseId());
        map.put("roomId", addInfo.getRoomId());
        map.put("stationId", addInfo.getStationId());
        map.put("deviceSn", addInfo.getDeviceSn());
        map.put("deviceType", addInfo.getDeviceType());
        map.put("deviceName", addInfo.getDeviceName());
        // The map goes through RequestSigner with the code 103004, and the resulting string
        // becomes the request body.
        String json = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(map, "103004"));
        AppLog.i("添加设备上传json: " + json);
        StationApi api = (StationApi) RetrofitManager.getRetrofit().create(StationApi.class);
        // Retried once on error. The first CreateDeviceConsumers receives the reply and the second the
        // error; they differ only in the trailing argument, and both keep addInfo.
        addDisposable(api.createStation(token, RequestBody.create(CloudApi.jsonMediaType, json)).retry(1L).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CreateDeviceConsumers(this, addInfo, 0), new CreateDeviceConsumers(this, addInfo, 1)));
    }

    /**
     * Shared failure exit. It clears isCreating first so a later createDevice is accepted, then
     * hides loading and reports only if a view is still bound.
     */
    public final void handleCreateError(String errorMsg) {
        this.isCreating = false;
        hideLoading();
        if (getView() != null) {
            getView().onCreateDeviceFailure(errorMsg);
        }
    }

    /**
     * Created on the first serial check and reused afterwards; unBindView cancels its task.
     */
    public DeviceStatusService snQueryApi;

    @Override
    public void checkDeviceSnServer(final String stationSn, final String deviceSn) {
        if (snQueryApi == null) {
            snQueryApi = new DeviceStatusService();
        }
        snQueryApi.queryDeviceSnStatus(stationSn, deviceSn, new ResultCallback<QueryDeviceSnStatusResult.ReDataBean>() {
            @Override
            public void onSuccess(QueryDeviceSnStatusResult.ReDataBean result) {
                // Adding is allowed unless the server reports the state "1"
                String isAllow = "1".equals(result.getDeviceState()) ? "0" : "1";
                AppLog.d("allow " + result.getDeviceState());
                // Example: deviceState "1" gives isAllow "0". "0", any other value or null gives
                // "1", because "1".equals does not throw on null.
                AllowAddDesiredBean desired = new AllowAddDesiredBean();
                desired.setShadow("allowAddDown");
                desired.setStationSN(AddDevicePresenter.this.currentStationSn);
                desired.setDeviceSN(stationSn);
                desired.setIsAllow(isAllow);
                UpdateDeviceInfo deviceInfo = new UpdateDeviceInfo();
                deviceInfo.setState(new StateBean(desired));
                // Writes to the shadow named by currentStationSn under allowadddown.
                // DeviceSnCallback carries the queried result to the view however the update ends.
                IotShadowClient.newClient().updateThingShadow(AddDevicePresenter.this.currentStationSn, "allowadddown", deviceInfo, new DeviceSnCallback(AddDevicePresenter.this, result));
            }

            @Override
            public void onFailure(String errorMsg) {
                // A failed query skips the shadow update and reports straight to a bound view.
                if (AddDevicePresenter.this.getView() != null) {
                    ((AddDeviceViewContract) AddDevicePresenter.this.getView()).onCheckDeviceSnFailure(errorMsg);
                }
            }
        });
    }

    @Override
    public void connectMQTTAndSubscribe(String regionCode, String accessUrl, String stationSn, String deviceSn) {
        this.isSubscribing = false;
        this.currentStationSn = deviceSn;
        // When already connected, it clears isCreating and posts DelayedActionRunnable with 12 to
        // the main thread instead of connecting again.
        if (this.mqttConnected) {
            this.isCreating = false;
            this.mainHandler.post(new DelayedActionRunnable(this, 12));
            return;
        }
        MqttConnectParams mqttParams = new MqttConnectParams(accessUrl, regionCode);
        AppLog.d(String.format("测试MQTT (%s)准备连接MQTT", accessUrl));
        // MqttSubscribeCallback receives the access URL and station serial, so it can continue
        // once the connection attempt completes.
        MqttManager.getInstance().connectMQTT(mqttParams, new MqttSubscribeCallback(this, accessUrl, stationSn));
    }

    @Override
    public void unBindView() {
        super.unBindView();
        // The serial query is cancelled only if one was ever started; otherwise snQueryApi is
        // still null.
        DisposableHolder deviceStatusService = this.snQueryApi;
        if (deviceStatusService != null) {
            deviceStatusService.cancelTask();
        }
    }

}
