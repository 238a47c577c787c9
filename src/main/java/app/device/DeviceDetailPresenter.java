/*
 * Drives a smart device detail screen. It fetches device shadows from the IoT shadow service,
 * reads cached shadows and notification settings locally, deletes or renames the device, and
 * updates notification settings over HTTP, reporting each outcome to the bound SmartDetailView.
 * Most network paths check connectivity, show loading and end in a callback that hides loading and
 * calls the view only if it is still bound. SubscribeSmartDetailInfoTopic stores the station and
 * device serials that topic subscription and modifySmartInfo read later. unBindView clears pending
 * retry tasks on the handler and cancels the repository's task.
 */
package app.device;

import android.os.Handler;
import android.text.TextUtils;

import com.evvera.iot.ams.bean.SmartAddPwdDesiredBean;
import com.evvera.iot.ams.bean.SmartCodeReportedBean;
import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.ObtainAuthResult;
import com.evvera.iot.bean.result.SmartSettingsBean;
import com.evvera.iot.callback.IDeviceCallBack;
import com.evvera.iot.callback.INoBodyCallBack;
import com.xsense.security.R;

import app.account.AccountManager;
import app.account.IotShadowClient;
import app.alarm3.RequestSigner;
import app.device.mqtt.TopicBuilder;
import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;
import app.ipc.ResultDispatcher;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.mvp.LogErrorConsumer;
import app.mvp.ResultCallback;
import app.net.CloudApi;
import app.net.UserSession;
import app.network2.RetrofitManager;
import app.remote.StationApi;
import app.rtc.signal.MessageUtils;
import app.util.CheckUtils;
import app.util.NetworkUtils;
import app.house.DeviceRepository;
import app.house.SmartSettingsHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public final class DeviceDetailPresenter
        extends BasePresenter<SmartDetailView>
        implements SmartDeviceContract {

    /**
     * Created in the constructor, so it posts to the looper of the thread that builds the
     * presenter; it holds the subscription retry tasks that unBindView clears.
     */
    public final Handler handler;
    /**
     * Replaced by a new client on each successful auth in getDeviceInfo and getDeviceDetailInfo;
     * getDeviceInfoByMainPage creates one only when none exists yet.
     */
    public IotShadowClient shadowClient;
    public final ShadowTopicListener topicListener;

    /**
     * Set only by SubscribeSmartDetailInfoTopic; subscribeSmartTopics and modifySmartInfo read it,
     * so they depend on that call having run first.
     */
    public String stationSn;
    public String deviceSn;
    public HouseBean house;

    /**
     * Compared against 60 in ShadowTopicListener to decide whether to schedule another subscribe
     * retry.
     */
    public int retryCount;
    /**
     * Cleared when a detail or info fetch starts and set when the fetch ends; retryPendingRequest
     * hides loading only while it is true. Being volatile, writes from callback threads are
     * visible to other threads.
     */
    public volatile boolean pendingRetry;
    /**
     * Created lazily by deleteDevice or updateDeviceNameAndRoom and kept so unBindView can cancel
     * its task.
     */
    public DeviceRepository deviceService;

    public DeviceDetailPresenter(SmartDetailView smartDetailView) {
        super(smartDetailView);
        this.topicListener = new ShadowTopicListener();
        this.handler = new Handler();
    }

    // ========= 公开接口 =========
    @Override
    public void SubscribeSmartDetailInfoTopic(HouseBean houseBean, DeviceBean deviceBean) {
        // The serials are stored before subscribing because subscribeSmartTopics builds its topic
        // from stationSn.
        this.stationSn = deviceBean.getStationSn();
        this.deviceSn = deviceBean.getDeviceSn();
        this.house = houseBean;
        subscribeSmartTopics(houseBean);
    }

    @Override
    public void deleteDevice(String deviceId) {
        // When offline the method fails at once through failDelete, without showing loading or
        // sending a request.
        if (!NetworkUtils.isNetworkConnected()) {
            failDelete(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        showLoading();
        if (this.deviceService == null) {
            this.deviceService = new DeviceRepository();
        }
        this.deviceService.deleteDeviceServer(
                deviceId,
                new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        DeviceDetailPresenter.this.hideLoading();
                        if (DeviceDetailPresenter.this.getView() != null) {
                            DeviceDetailPresenter.this.getView().onDeleteDeviceSuccess(deviceId);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        DeviceDetailPresenter.this.failDelete(error);
                    }
                }
        );
    }

    @Override
    public void getDeviceDetailInfo(String deviceSn, String stationSn) {
        if (!NetworkUtils.isNetworkConnected()) {
            setDeviceInfoFailed(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        // Cleared before the request, so only a completion of this request sets it again.
        pendingRetry = false;
        showLoading();

        // Auth is obtained before every fetch, and the shadow client is created only after auth
        // succeeds.
        UserSession.obtainAuth(new ResultCallback<ObtainAuthResult>() {
            @Override
            public void onSuccess(ObtainAuthResult data) {
                DeviceDetailPresenter bean = DeviceDetailPresenter.this;
                String sn = deviceSn;
                bean.shadowClient = IotShadowClient.newClient();
                // Reads this device's shadow named "pwordup"; ShadowCallback hides loading and
                // passes the reported password data to the view.
                bean.shadowClient.getThingShadow(sn, "pwordup", new ShadowCallback(bean));
            }

            @Override
            public void onFailure(String reason) {
                DeviceDetailPresenter.this.setDeviceInfoFailed(reason);
            }
        });
    }

    @Override
    public void getDeviceInfo(String deviceSn, String stationSn) {
        if (!NetworkUtils.isNetworkConnected()) {
            setDeviceInfoFailed(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        pendingRetry = false;
        // The cached shadow, keyed by the station serial, is shown first through
        // ShadowResultConsumer case 0; the remote shadow follows when it arrives.
        queryDeviceShadowLocal(stationSn);
        showLoading();

        UserSession.obtainAuth(new ResultCallback<ObtainAuthResult>() {
            @Override
            public void onSuccess(ObtainAuthResult data) {
                DeviceDetailPresenter bean = DeviceDetailPresenter.this;
                String sn = deviceSn;
                String suffix = stationSn;
                bean.shadowClient = IotShadowClient.newClient();
                // The shadow name comes from the station serial; for example, stationSn "S01"
                // gives "info_S01".
                String shadowName = "info_".concat(suffix);

                bean.shadowClient.getThingShadow(sn, shadowName,
                        new DetailShadowCallback(bean)
                );
            }

            @Override
            public void onFailure(String reason) {
                DeviceDetailPresenter.this.setDeviceInfoFailed(reason);
            }
        });
    }

    @Override
    public void getDeviceInfoByMainPage(String deviceSn, String stationSn) {
        // There is no connectivity check, auth or loading state here, and the view receives a
        // result whether the lookup succeeds or fails.
        if (this.shadowClient == null) {
            this.shadowClient = IotShadowClient.newClient();
        }
        this.shadowClient.getThingShadow(deviceSn, "pwordup", new IDeviceCallBack() {
            @Override
            public void onSuccess(List<DeviceBean> list) {
                dispatchMainPageResult(DeviceDetailPresenter.this, list, stationSn);
            }

            @Override
            public void onFailure(String s) {
                // A failed lookup is treated like an empty list, so the view receives null.
                dispatchMainPageResult(DeviceDetailPresenter.this, null, stationSn);
            }
        });
    }


    @Override
    public void modifySmartInfo(SmartCodeReportedBean bean) {
        if (!NetworkUtils.isNetworkConnected()) {
            failDelete(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        SmartAddPwdDesiredBean desiredBean = new SmartAddPwdDesiredBean();
        // The reported entry for the device's own serial supplies the password values; if that
        // entry is absent, the desired state carries an empty PassWordData.
        SmartCodeReportedBean.PassWordData devPassWord =
                (SmartCodeReportedBean.PassWordData) bean.getDevPwords().get(bean.getDeviceSN());
        SmartAddPwdDesiredBean.PassWordData passWordData = new SmartAddPwdDesiredBean.PassWordData();
        desiredBean.setShadow("pwordDown");
        desiredBean.setDeviceSN(bean.getDeviceSN());
        desiredBean.setStationSN(bean.getStationSN());
        if (devPassWord != null) {
            passWordData.setMainPwords(devPassWord.getMainPwords());
            passWordData.setTempPwords(devPassWord.getTempPwords());
            passWordData.setUserId(devPassWord.getUserId());
            passWordData.setSafeLevel(devPassWord.getSafeLevel());
        }
        // The desired state carries only this device's entry, keyed by its serial.
        HashMap<String, SmartAddPwdDesiredBean.PassWordData> devPwords = new HashMap<>();
        devPwords.put(bean.getDeviceSN(), passWordData);
        desiredBean.setDevPwords(devPwords);
        UpdateDeviceInfo updateDeviceInfo = new UpdateDeviceInfo();
        StateBean stateBean = new StateBean(desiredBean);
        updateDeviceInfo.setState(stateBean);
        IotShadowClient client = IotShadowClient.newClient();
        // The update is written to the "pworddown" shadow of the stored station serial; with a
        // null callback, no result reaches the view.
        client.updateThingShadow(this.stationSn, "pworddown", updateDeviceInfo, null);
    }

    /**
     * getDeviceInfo passes the station serial here. Errors are only logged through LOG_ERROR_13,
     * so a missing cache leaves the view unchanged.
     */
    public void queryDeviceShadowLocal(String deviceSn) {
        addDisposable(MessageUtils.createBody(deviceSn, 5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ShadowResultConsumer(this, 0),
                        LogErrorConsumer.LOG_ERROR_13
                )
        );
    }

    @Override
    public void setNototifications(String deviceSn, SmartSettingsBean bean) {
        if (!(NetworkUtils.isNetworkConnected())) {
            hideLoading();
            if (getView() != null) {
                getView().onSetNotificationFailed(WeApplication.getContext().getString(R.string.hint_network_error));
            }
            return;
        }
        showLoading();

        String str = AccountManager.getInstance().getToken();
        // The body maps deviceId and the settings converted by SmartSettingsHelper, then passes
        // through RequestSigner.handleRequestHeader with "108003" before serialization.
        Map properties = MessageUtils.linkedMapOf("deviceId", deviceSn);
        properties.put("noticeSets", SmartSettingsHelper.createSettingsParams(bean));
        String jsonStr = com.google.android.gms.internal.measurement.a_2.j(
                RequestSigner.handleRequestHeader(properties, "108003"));
        com.google.android.gms.internal.measurement.a_2.C("设置快递柜通知参数 json: ", jsonStr);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, jsonStr);
        // Success goes to ResultDispatcher with case 6 and the submitted settings; a transport
        // error goes to ShadowResultConsumer case 1, which hides loading and reports the failure.
        addDisposable(RetrofitManager.getRetrofit().create(StationApi.class)
                .updateStation(str, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultDispatcher(this, bean, 6), new ShadowResultConsumer(this, 1))

        );
    }

    @Override
    public void queryNotifications(String deviceSn) {
        // The cached settings are requested before the connectivity check, so the default case of
        // ShadowResultConsumer shows them even when offline.
        addDisposable(
                MessageUtils.createBody(deviceSn, 6)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new ShadowResultConsumer(this, 4),
                                LogErrorConsumer.LOG_ERROR_14
                        )
        );
        if (!(NetworkUtils.isNetworkConnected())) {
            failNotification(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        showLoading();

        String str = AccountManager.getInstance().getToken();
        String json = com.google.android.gms.internal.measurement.a_2.j(
                com.google.android.gms.internal.measurement.a_2.o("deviceId", deviceSn, "108004"));
        com.google.android.gms.internal.measurement.a_2.C("查询快递柜通知设置 json: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        // The reply goes to ShadowResultConsumer case 2, which accepts only reCode "200", and a
        // transport error goes to case 3; both failure paths end in failNotification.
        addDisposable(RetrofitManager.getRetrofit().create(StationApi.class)
                .getSmartNotificationInfo(str, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShadowResultConsumer(this, 2),
                        new ShadowResultConsumer(this, 3))
        );


    }

    // ========= topic 处理 =========
    public final void subscribeSmartTopics(HouseBean houseBean) {
        // Without a house there is no MQTT region or house id, so nothing is subscribed.
        if (houseBean == null) {
            return;
        }
        String pwordUp = TopicBuilder.getSmartpwordupTop(stationSn);
        // On a failed subscription, topicListener schedules another attempt; the push listener
        // with SmartCodeResultCallback case 1 is registered for this house's region.
        subscribeTopic(
                new MqttSubscribeParams(pwordUp, houseBean.getMqttRegion(), houseBean.getHouseId()),
                topicListener
        );
        addMQTTListener(
                new MqttPushListenerParams(this, houseBean.getMqttRegion(), houseBean.getHouseId()),
                new SmartCodeResultCallback(this, 1)
        );
    }

    public final void failNotification(String error) {
        hideLoading();
        if (getView() != null) {
            getView().onQueryNotificationFailed(error);
        }
    }

    public final void setDeviceInfoFailed(String error) {
        // The flag is set first so that retryPendingRequest hides loading; the view is then told
        // that the fetch failed.
        pendingRetry = true;
        retryPendingRequest();
        if (getView() != null) {
            getView().onGetDeviceInfoFailure(error);
        }
    }

    /**
     * Returns the first bean whose serial equals deviceSn, or null when the list is null, empty or
     * has no match. For example, serials [A, B] with deviceSn "B" give bean B. TextUtils.equals
     * also treats two nulls as equal.
     */
    public static void dispatchMainPageResult(DeviceDetailPresenter newBean, List list, String deviceSn) {
        DeviceBean deviceBean = null;
        if (CheckUtils.isEmpty(list)) {
            if (newBean.getView() != null) {
                newBean.getView().onGetDeviceMainPageResult(null);
            }
            return;
        }
        for (DeviceBean bean : (List<DeviceBean>) list) {
            if (TextUtils.equals(deviceSn, bean.getDeviceSn())) {
                deviceBean = bean;
                break;
            }
        }
        if (newBean.getView() != null) {
            newBean.getView().onGetDeviceMainPageResult(deviceBean);
        }
    }

    /**
     * Loading stays visible while a fetch is still pending, because pendingRetry is false until it
     * ends.
     */
    public final void retryPendingRequest() {
        if (pendingRetry) {
            hideLoading();
        }
    }

    @Override
    public void unBindView() {
        super.unBindView();
        if (this.deviceService != null) {
            this.deviceService.cancelTask();
        }
        // Removes every pending callback and message, so queued subscribe retries never run after
        // unbinding.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void updateDeviceNameAndRoom(DeviceBean deviceBean) {
        if (!NetworkUtils.isNetworkConnected()) {
            failDelete(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        showLoading();
        if (this.deviceService == null) {
            this.deviceService = new DeviceRepository();
        }

        // Both outcomes hide loading, and on success the view receives the same bean that was
        // passed in.
        this.deviceService.updateDevice(
                deviceBean,
                new INoBodyCallBack() {

                    @Override
                    public void onSuccess(String s) {
                        DeviceDetailPresenter.this.hideLoading();
                        if (DeviceDetailPresenter.this.getView() != null) {
                            DeviceDetailPresenter.this.getView().onUpdateNameAndRoomSuccess(deviceBean);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        DeviceDetailPresenter.this.hideLoading();
                        if (DeviceDetailPresenter.this.getView() != null) {
                            DeviceDetailPresenter.this.getView().onUpdateNameAndRoomFailure(error);
                        }
                    }
                });
    }

    /**
     * Also the offline path of deleteDevice, modifySmartInfo, setNototifications and
     * updateDeviceNameAndRoom, so all of them report through onDeleteDeviceFailure.
     */
    public final void failDelete(String error) {
        hideLoading();
        if (getView() != null) {
            getView().onDeleteDeviceFailure(error);
        }
    }

    /**
     * Listens to the result of the pwordup topic subscription; success is only logged.
     */
    private class ShadowTopicListener
            implements ResultCallback<Object> {

        ShadowTopicListener() {
        }

        @Override
        public void onSuccess(Object data) {
            AppLog.d("快递柜-订阅子设备信息topic成功..");
        }

        @Override
        public void onFailure(String error) {
            // Retries are posted one second apart only while retryCount is at most 60, and nothing
            // in this class increments it.
            if (retryCount <= 60) {
                handler.postDelayed(
                        new SubscribeRetryTask(DeviceDetailPresenter.this),
                        1000L
                );
            }
        }
    }
}
