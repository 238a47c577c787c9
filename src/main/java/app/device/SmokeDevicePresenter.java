/*
 * Drives a smoke alarm detail screen and reports every outcome to SmokeDeviceView. It loads the
 * device's cloud shadow and its notification settings in parallel, saves notification settings and
 * name or room changes, pushes desired-state shadow updates and deletes the device. The volatile
 * flags deviceInfoReady and notificationsReady are cleared before their loads, and checkAllLoaded
 * hides the spinner only when both are true. Desired-state updates rely on a device-info topic
 * subscription keyed by stationSn and deviceSn, which subscribeDeviceInfoTopic must store first.
 * unBindView cancels repository tasks, drops the subscription and clears pending handler work.
 */
package app.device;

import android.os.Handler;

import com.evvera.iot.ams.bean.DesiredBean;
import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.ObtainAuthResult;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.evvera.iot.callback.INoBodyCallBack;
import com.xsense.security.R;

import java.util.Map;

import okhttp3.RequestBody;

import app.account.AccountManager;
import app.account.IotShadowClient;
import app.alarm3.RequestSigner;
import app.device.listener.MultiClickListener;
import app.device.mqtt.TopicSubscriber;
import io.reactivex.functions.Consumer;
import app.house.DeviceRepository;
import app.house.NotificationRepository;
import app.house.SmokeAlarmUtils;
import app.log.AppLog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.mvp.BasePresenter;
import app.mvp.LogErrorConsumer;
import app.mvp.ResultCallback;
import app.net.CloudApi;
import app.net.UserSession;
import app.network2.RetrofitManager;
import app.remote.StationApi;
import app.rtc.signal.MessageUtils;
import io.reactivex.schedulers.Schedulers;
import app.util.NetworkUtils;

public final class SmokeDevicePresenter extends BasePresenter<SmokeDeviceView>
        implements ISmokeDevicePresenter {

    /**
     * Serials used for topic subscription and unsubscription; they stay null until
     * subscribeDeviceInfoTopic stores them.
     */
    public String stationSn;
    public String deviceSn;
    public DesiredBean desiredState;
    /**
     * Read by deviceInfoCallback: a failed subscription is retried only while this is at most 60.
     */
    public int retryCount;
    /**
     * Starts true; within this class it is set false when updateDeviceInfo sends an update and
     * back to true on update failure or unbind.
     */
    public volatile boolean updating = true;
    /**
     * Each loader sets its flag when it finishes, on success or failure, so checkAllLoaded can
     * tell when both have completed.
     */
    public volatile boolean deviceInfoReady;
    public volatile boolean notificationsReady;
    /**
     * Kept as fields so unBindView can cancel in-flight tasks; smokeClient is replaced on every
     * queryNotifications call, so only the latest one is cancelled.
     */
    public DeviceRepository deviceService;
    public NotificationRepository smokeClient;
    /**
     * Bound to the looper of the thread that constructs the presenter; it carries the update
     * timeout and subscription retries.
     */
    public final Handler handler = new Handler();
    /**
     * One reusable timeout instance, so removeCallbacks(updateTimeout) removes exactly the
     * runnable posted by updateDeviceInfo.
     */
    public RetrySubscribeTask updateTimeout = new RetrySubscribeTask(this, 0);

    public SmokeDevicePresenter(SmokeDeviceView view) {
        super(view);
    }

    @Override
    public void unBindView() {
        super.unBindView();
        if (deviceService != null) {
            deviceService.cancelTask();
        }
        if (smokeClient != null) {
            smokeClient.cancelTask();
        }
        // Reset so that after unbinding no update counts as outstanding.
        updating = true;
        TopicSubscriber.getInstance().unsubscribeDeviceInfoChange(stationSn, deviceSn);
        // A null token removes every pending callback and message, including the 60-second timeout
        // and queued subscription retries, so none run after unbinding.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void getDeviceInfo(String stationSn, String deviceSn) {
        // Cleared so checkAllLoaded cannot hide the spinner until the cloud shadow request below
        // reports back.
        deviceInfoReady = false;
        showLoading();
        // 先查询本地的设备信息
        queryDeviceShadowLocal(deviceSn);
        // The cloud read waits for authorization; if that fails only hideLoading runs,
        // deviceInfoReady stays false and the view receives no device-info callback.
        UserSession.obtainAuth(new ResultCallback<ObtainAuthResult>() {
            @Override
            public void onSuccess(ObtainAuthResult result) {
                // 再查询云端保存的设备信息
                String thingName = "info_".concat(deviceSn);
                // The thing name is the serial prefixed with "info_", e.g. serial S1 gives
                // info_S1; DeviceInfoShadowCallback sets deviceInfoReady on either outcome.
                IotShadowClient.newClient().getThingShadow(stationSn, thingName,
                        new DeviceInfoShadowCallback(SmokeDevicePresenter.this));
            }

            @Override
            public void onFailure(String err) {
                hideLoading();
            }
        });
    }

    /**
     * Runs the body-building call for this serial on the IO scheduler and delivers the result to
     * SmokeResultConsumer on the main thread; errors go to a logging consumer.
     */
    public void queryDeviceShadowLocal(String deviceSn) {
        addDisposable(MessageUtils.createBody(deviceSn, 3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SmokeResultConsumer(this, 1),
                        LogErrorConsumer.LOG_ERROR_11));
    }

    @Override
    public void queryNotifications(String deviceSn) {
        addDisposable(MessageUtils.createBody(deviceSn, 4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SmokeResultConsumer(this, 2),
                        LogErrorConsumer.LOG_ERROR_12));
        // The flag is cleared only after the local read is subscribed and before the repository
        // query, which sets it again on either outcome.
        notificationsReady = false;
        showLoading();
        smokeClient = new NotificationRepository();
        smokeClient.queryNotifications(deviceSn, new ResultCallback<SmokeSettingsBean>() {
            @Override
            public void onSuccess(SmokeSettingsBean result) {
                // Completion, not success, is what matters for the spinner; checkAllLoaded runs
                // before the view callback, so loading is hidden first.
                notificationsReady = true;
                checkAllLoaded();
                if (getView() != null) {
                    getView().onQueryNotificationSuccess(result);
                }
            }

            @Override
            public void onFailure(String err) {
                notificationsReady = true;
                checkAllLoaded();
                if (getView() != null) {
                    getView().onQueryNotificationFailed(err);
                }
            }
        });
    }

    @Override
    public void setDeviceInfo(final String deviceId, final SmokeSettingsBean settings) {
        if (!NetworkUtils.isNetworkConnected()) {
            final String err = WeApplication.getContext().getString(R.string.hint_network_error);
            if (getView() != null) {
                getView().onSetDeviceInfoFailure(err);
            }
            return;
        }

        // Spinner shown only once the connectivity check has passed; both response branches hide
        // it.
        showLoading();
        final String token = AccountManager.getInstance().getToken();
        // Request map holds the device id and, under noticeSets, the settings converted by
        // SmokeAlarmUtils; it is then wrapped by RequestSigner.handleRequestHeader before becoming
        // the JSON body.
        Map<String, Object> map = MessageUtils.linkedMapOf("deviceId", deviceId);
        map.put("noticeSets", SmokeAlarmUtils.createSettingsParams(settings));
        String json = com.google.android.gms.internal.measurement.a_2.j(
                RequestSigner.handleRequestHeader(map, "108003"));
        com.google.android.gms.internal.measurement.a_2.C("设置RF烟感通知参数 json: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        StationApi api = RetrofitManager.getRetrofit().create(StationApi.class);
        addDisposable(api.updateStation(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NoBodyResult>() {
                    @Override
                    public void accept(NoBodyResult result) {
                        if (com.google.android.gms.internal.measurement.a_2.B(result,
                                android.support.v4.media.a_2.t("设置RF烟感通知参数 result: "), "200")) {
                            // On success the view gets back the same settings object that was
                            // sent, not data read from the response.
                            hideLoading();
                            if (getView() != null) {
                                getView().onSetDeviceInfoSuccess(settings);
                            }
                        } else {
                            // Every non-matching result shows the generic server-connection
                            // string; the server's own message is not passed on.
                            final String err = WeApplication.getContext().getString(R.string.sever_connection_error);
                            hideLoading();
                            if (getView() != null) {
                                getView().onSetDeviceInfoFailure(err);
                            }
                        }
                    }
                }, new SmokeResultConsumer(this, 0)));
    }

    @Override
    public void subscribeDeviceInfoTopic(String stationSn, String deviceSn) {
        // Serials are stored before subscribing because subscribeTopic2 and unBindView read these
        // fields.
        this.stationSn = stationSn;
        this.deviceSn = deviceSn;
        subscribeTopic2();
    }

    @Override
    public void updateDeviceInfo(DesiredBean state, DeviceBean device) {
        // Subscribes with the stored serials; the device argument's serials are used only for the
        // shadow update below.
        subscribeTopic2();
        updating = false;
        showLoading();
        this.desiredState = state;
        final String stationSn = device.getStationSn();
        final String thingName = "info_".concat(device.getDeviceSn());
        UpdateDeviceInfo updateInfo = new UpdateDeviceInfo();
        // The desired state is wrapped in a StateBean inside UpdateDeviceInfo to form the shadow
        // update payload.
        updateInfo.setState(new StateBean(state));
        // UpdateInfoCallback does nothing on success and calls notifyUpdateFailed on failure.
        IotShadowClient.newClient().updateThingShadow(stationSn, thingName,
                updateInfo, new UpdateInfoCallback(this));
        // Posts the shared timeout for 60 000 ms later; notifyUpdateFailed and unBindView remove
        // it.
        handler.postDelayed(updateTimeout, 60 * 1000L);
    }

    @Override
    public void updateDeviceNameAndRoom(final DeviceBean device) {
        // Offline requests fail at once with the network-error string, before the spinner is shown
        // or the repository is created.
        if (!NetworkUtils.isNetworkConnected()) {
            final String err = WeApplication.getContext().getString(R.string.hint_network_error);
            hideLoading();
            if (getView() != null) {
                getView().onUpdateNameAndRoomFailure(err);
            }
            return;
        }
        showLoading();
        // Created on first use and shared with deleteDevice, so one cancelTask in unBindView
        // covers both.
        if (deviceService == null) {
            deviceService = new DeviceRepository();
        }
        deviceService.updateDevice(device, new INoBodyCallBack() {
            @Override
            public void onSuccess(String result) {
                hideLoading();
                if (getView() != null) {
                    getView().onUpdateNameAndRoomSuccess(device);
                }
            }

            @Override
            public void onFailure(String err) {
                hideLoading();
                if (getView() != null) {
                    getView().onUpdateNameAndRoomFailure(err);
                }
            }
        });
    }

    @Override
    public void deleteDevice(final String deviceSn) {
        if (!NetworkUtils.isNetworkConnected()) {
            final String err = WeApplication.getContext().getString(R.string.hint_network_error);
            notifyDeleteFailed(err);
            return;
        }
        showLoading();
        if (deviceService == null) {
            deviceService = new DeviceRepository();
        }
        deviceService.deleteDeviceServer(deviceSn, new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                hideLoading();
                if (getView() != null) {
                    getView().onDeleteDeviceSuccess(deviceSn);
                }
            }

            @Override
            public void onFailure(String err) {
                // The server failure path shares notifyDeleteFailed with the offline check above.
                notifyDeleteFailed(err);
            }
        });
    }

    /**
     * Called when either loader completes, and whichever finishes second hides the spinner: if the
     * shadow returns first, nothing happens until the notifications query also finishes. If
     * queryNotifications is never called, notificationsReady stays false and this never hides
     * loading.
     */
    public final void checkAllLoaded() {
        if (deviceInfoReady && notificationsReady) {
            hideLoading();
        }
    }

    public final void notifyDeleteFailed(String err) {
        hideLoading();
        if (getView() != null) {
            getView().onDeleteDeviceFailure(err);
        }
    }

    /**
     * Ends an outstanding update: it resets updating, cancels the 60-second timeout so it cannot
     * fire after the failure, hides the spinner and then informs the view.
     */
    public final void notifyUpdateFailed(String err) {
        updating = true;
        handler.removeCallbacks(updateTimeout);
        hideLoading();
        if (getView() != null) {
            getView().onUpdateDeviceInfoFailure(err);
        }
    }

    /**
     * Registers with the shared TopicSubscriber using the stored serials, with deviceInfoCallback
     * receiving the subscription outcome.
     */
    public final void subscribeTopic2() {
        TopicSubscriber.getInstance()
                .subscribeDeviceInfoChange(stationSn, deviceSn, deviceInfoCallback, topicCallback);
    }

    /**
     * On success it only logs; on failure it schedules a subscription retry one second later while
     * retryCount is at most 60.
     */
    public ResultCallback<Object> deviceInfoCallback = new ResultCallback<Object>() {
        @Override
        public void onSuccess(Object result) {
            AppLog.d("订阅子设备信息topic成功..");
        }

        @Override
        public void onFailure(String err) {
            if (retryCount <= 60) {
                // Each failure posts a new task rather than updateTimeout, so notifyUpdateFailed
                // does not cancel retries; only unBindView's full clear does.
                handler.postDelayed(new RetrySubscribeTask(SmokeDevicePresenter.this, 1), 1000L);
            }
        }
    };

    public MultiClickListener topicCallback = new MultiClickListener(this, 11);
}
