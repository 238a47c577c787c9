/*
 * Presenter for a sub-device's settings screen, reached through its base station. It reads device
 * info locally and from the cloud shadow, writes settings and activation requests as desired
 * shadow state, subscribes to the info and activation topics, and handles notification settings,
 * renaming and deletion. stationSn and deviceSn must be set through setDeviceSn or
 * subscribeDeviceInfoTopic before the shadow writes and subscriptions, because those build their
 * names from the serials. Timeouts and retries share one Handler, and the volatile flags
 * infoLoading and saving record whether the info read and the settings write have settled.
 */
package app.devicesetup;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;
import android.os.Handler;
import android.text.TextUtils;

import app.account.IotShadowClient;
import app.device.mqtt.TopicSubscriber;
import app.device.station.ResponseConsumer;
import app.house.DeviceRepository;
import app.house.NotificationRepository;
import app.house.SmokeAlarmUtils;
import app.log.AppLog;
import app.mvp.LogErrorConsumer;
import app.mvp.ResultCallback;
import app.net.UserSession;
import app.rtc.signal.MessageUtils;
import app.util.NetworkUtils;
import com.evvera.iot.ams.bean.DesiredBean;
import com.evvera.iot.ams.bean.DrivewayActivateBean;
import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.ObtainAuthResult;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.bean.shadow.DrivewayAlarmShadowBean;
import com.evvera.iot.callback.INoBodyCallBack;
import com.xsense.security.R;

import java.util.Map;

//烟雾报警设备
public final class DevicePresenter extends app.mvp.BasePresenter<DeviceSettingView> implements DeviceSettingPresenter {

    //设备信息请求成功标志位
    public volatile boolean infoLoading;
    //提交设备设置成功标志位
    public volatile boolean saving = true;

    /**
     * Created lazily by deleteDevice or updateDeviceNameAndRoom; unBindView cancels its task only
     * if it exists.
     */
    public DeviceRepository deviceUpdater;
    public final NotificationRepository notificationRepository = new NotificationRepository();

    /**
     * Replaced with a new listener on every subscribeDeviceTopics call.
     */
    public SmokeSettingsListener infoTopicCallback;
    public String stationSn;
    public String deviceSn;

    public IotShadowClient shadowClient;
    public DesiredBean desiredState;
    /**
     * Built in the constructor without a Looper argument, so it posts to the Looper of the
     * creating thread.
     */
    public Handler handler;
    //重连标志位
    public int retryCount;

    /**
     * activateTimeoutTask guards drivewayActivate, while activateCallback is the one-minute
     * timeout armed by setDeviceInfo.
     */
    public RetryRunnable activateTimeoutTask;
    public RetryRunnable activateCallback;

    public DevicePresenter(DeviceSettingView view) {
        super(view);
        handler = new Handler();
    }

    /**
     * Offline, it reports the network error without a request. Otherwise it deletes on the server
     * and, on success, returns the same serial to the view.
     */
    @Override
    public void deleteDevice(final String deviceSN) {
        if (!NetworkUtils.isNetworkConnected()) {
            String errorMsg = WeApplication.getContext().getString(R.string.hint_network_error);
            hideLoading();
            if (getView() != null) {
                getView().onDeleteDeviceFailure(errorMsg);
            }
            return;
        }

        showLoading();
        if (deviceUpdater == null) {
            deviceUpdater = new DeviceRepository();
        }
        deviceUpdater.deleteDeviceServer(deviceSN, new ResultCallback<String>() {
            @Override
            public void onSuccess(String successMsg) {
                hideLoading();
                if (getView() != null) {
                    getView().onDeleteDeviceSuccess(deviceSN);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                hideLoading();
                if (getView() != null) {
                    getView().onDeleteDeviceFailure(errMsg);
                }
            }
        });
    }

    /**
     * Shows loading and arms a one-minute timeout before sending. It then writes an appActivate
     * desired state to shadow 2nd_appactivate, carrying both serials, the account user id, and the
     * bean's activate and time values. Success only logs, because activateListener ends loading
     * when the topic result arrives; failure hides loading at once.
     */
    @Override
    public void drivewayActivate(final DrivewayAlarmShadowBean bean) {
        showLoading();
        // Clears any earlier activation timeout so that only one is pending.
        cancelActivateTimeout();
        activateTimeoutTask = new RetryRunnable(this, 1);
        handler.postDelayed(activateTimeoutTask, 60 * 1000);
        // This is plain string concatenation, so a null stationSn yields SBS50null; set the
        // serials first.
        String thing = "SBS50" + stationSn;
        UpdateDeviceInfo updateDeviceInfo = new UpdateDeviceInfo();
        desiredState = new DesiredBean();
        desiredState.setShadow("appActivate");
        desiredState.setStationSN(stationSn);
        desiredState.setDeviceSN(deviceSn);
        desiredState.setUserId(app.account.AccountManager.getInstance().getAccountInfo().getUserIdCode());
        desiredState.setActivate(bean.getActivate());
        desiredState.setTime(bean.getTime());
        updateDeviceInfo.setState(new StateBean(desiredState));
        if (shadowClient == null) {
            shadowClient = IotShadowClient.newClient();
        }
        shadowClient.updateThingShadow(thing, "2nd_appactivate", updateDeviceInfo, new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                com.google.android.gms.internal.measurement.a_2.C("2nd_appactivate updateThingShadow onSuccess:", s);
            }

            @Override
            public void onFailure(String s) {
                hideLoading();
                if (getView() != null) {
                    getView().onDrivewayActivateFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                }
            }
        });
    }


    /**
     * Hides loading only when infoLoading is true, which the code sets once device info has
     * arrived.
     */
    public final void stopIfLoading() {
        if (infoLoading) {
            hideLoading();
        }
    }


    /**
     * Marks the info read as finished, ends loading, and forwards the bean to the view.
     */
    public final void onDeviceInfoLoaded(DeviceShadowBean deviceSettingsBean) {
        infoLoading = true;
        stopIfLoading();
        if (getView() != null) {
            getView().onGetDeviceInfoSuccess(deviceSettingsBean);
        }
    }

    /**
     * Marks the settings write as settled and shows the generic set-failed text; the error
     * argument is not displayed.
     */
    public final void showSetInfoFailure(String error) {
        saving = true;
        if (getView() != null) {
            getView().onSetDeviceInfoFailure(WeApplication.getContext().getString(R.string.tip_set_failed));
        }
    }

    /**
     * Starts two reads: a local lookup of deviceSN, and, after UserSession.obtainAuth succeeds, a
     * cloud read of shadow 2nd_info_ plus deviceSN through ShadowCallbackAdapter. infoLoading is
     * reset first so that stopIfLoading keeps the indicator up until a result arrives. If
     * authorization fails, loading is hidden directly.
     */
    @Override
    public void getDeviceInfo(final String pk, final String deviceSN) {
        infoLoading = false;
        showLoading();
        //本地查询
        queryDeviceShadowLocal(deviceSN);
        //从云端获取
        UserSession.obtainAuth(new ResultCallback<ObtainAuthResult>() {
            @Override
            public void onSuccess(ObtainAuthResult obtainAuthResult) {
                // Replaces shadowClient on every call, so later writes reuse the client created
                // here.
                shadowClient = IotShadowClient.newClient();
                String thing = android.support.v4.media.a_2.j("SBS50", pk);
                String name = "2nd_info_".concat(deviceSN);
                shadowClient.getThingShadow(thing, name, new ShadowCallbackAdapter(DevicePresenter.this));
            }

            @Override
            public void onFailure(String errMsg) {
                hideLoading();
            }
        });

    }

    /**
     * Subscribes to info changes for this device and to activation results for the station, using
     * the current stationSn and deviceSn.
     */
    public final void subscribeDeviceTopics() {
        infoTopicCallback = new SmokeSettingsListener(this);
        TopicSubscriber.getInstance().subscribeSBS50DeviceInfoChange(stationSn, deviceSn, infoTopicListener, infoTopicCallback);
        TopicSubscriber.getInstance().subscribeSBS50DriveActivate(stationSn, activateListener);
    }

    /**
     * On failure it posts a retry one second later while retryCount is 60 or less; at 61 it stops
     * and only ends loading if infoLoading is set. Success only logs.
     */
    public ResultCallback<Object> infoTopicListener = new ResultCallback<Object>() {
        @Override
        public void onFailure(String errMsg) {
            if (retryCount > 60) {
                stopIfLoading();
            } else {
                handler.postDelayed(new RetryRunnable(DevicePresenter.this, 2), 1000);
            }
        }

        @Override
        public void onSuccess(Object setInfo) {
            AppLog.d("订阅子设备信息topic成功..");
        }
    };

    /**
     * Ends loading, cancels the activation timeout and re-posts the bean. Errors are ignored here,
     * so on an error only the timeout ends the wait.
     */
    public TopicSubscriber.DrivewayActivateListener activateListener = new TopicSubscriber.DrivewayActivateListener() {

        @Override
        public void onDrivewayActivateResult(DrivewayActivateBean bean) {
            hideLoading();
            cancelActivateTimeout();
            EventBus.getDefault().post(bean);
            AppLog.d("车道激活..");
        }

        @Override
        public void onError(String msg) {
        }
    };

    /**
     * Acts only once an activation timeout has been created. It then removes that task and,
     * because the token is null, every other pending callback on the handler as well, including a
     * settings timeout or a topic retry.
     */
    public final void cancelActivateTimeout() {
        AppLog.d("handler TimeOut");
        if (activateTimeoutTask != null) {
            handler.removeCallbacks(activateTimeoutTask);
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Builds a local query for deviceSN with MessageUtils.createBody tag 11 and sends the result
     * to ResponseConsumer tag 23; the subscription is tracked through addDisposable.
     */
    public void queryDeviceShadowLocal(String deviceSN) {
        addDisposable(MessageUtils.createBody(deviceSN, 11)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseConsumer(this, 23), LogErrorConsumer.LOG_ERROR_19));
    }


    /**
     * Passes any locally stored settings to a SmokeSettingsListener first, then shows loading and
     * queries the server. Both outcomes call stopIfLoading, so the indicator stays up unless the
     * device-info read has already set infoLoading.
     */
    @Override
    public void queryNotifications(String deviceId) {
        notificationRepository.queryNotificationsLocal(deviceId, new SmokeSettingsListener(this));

        showLoading();
        notificationRepository.queryNotifications(deviceId, new ResultCallback<SmokeSettingsBean>() {
            @Override
            public void onSuccess(SmokeSettingsBean smokeSettingsBean) {
                stopIfLoading();
                if (getView() != null) {
                    getView().onQueryNotificationSuccess(smokeSettingsBean);
                }

            }

            @Override
            public void onFailure(String errMsg) {
                stopIfLoading();
                if (getView() != null) {
                    getView().onQueryNotificationFailed(errMsg);
                }
            }
        });
    }

    /**
     * Marks the write as pending. With a non-null bean, it sends an infoDev desired state to
     * shadow 2nd_cfg_ plus deviceSn, copying only non-empty fields; empty values are left out of
     * the desired state. With or without a bean, it then arms a new one-minute timeout that
     * replaces the previous one.
     */
    @Override
    public void setDeviceInfo(DeviceShadowBean deviceSettingsBean) {
        saving = false;
        //应用发送数据细节
        if (deviceSettingsBean != null) {
            String thing = android.support.v4.media.a_2.t("SBS50").append(stationSn).toString();
            String name = "2nd_cfg_".concat(deviceSn);
            UpdateDeviceInfo updateDeviceInfo = new UpdateDeviceInfo();
            desiredState = new DesiredBean();
            desiredState.setShadow("infoDev");
            desiredState.setStationSN(stationSn);
            if (!TextUtils.isEmpty(deviceSettingsBean.getAlarmVol())) {
                desiredState.setAlarmVol(String.valueOf(deviceSettingsBean.getAlarmVol()));
            }
            if (!TextUtils.isEmpty(deviceSettingsBean.getMute())) {
                desiredState.setMute(deviceSettingsBean.getMute());
            }
            if (!TextUtils.isEmpty(deviceSettingsBean.getAlarmTone())) {
                desiredState.setAlarmTone(deviceSettingsBean.getAlarmTone());
            }
            desiredState.setDeviceSN(deviceSn);
            if (!TextUtils.isEmpty(deviceSettingsBean.getSensitivity())) {
                desiredState.setSensitivity(deviceSettingsBean.getSensitivity());
            }
            if (!TextUtils.isEmpty(deviceSettingsBean.getAlarmInterval())) {
                desiredState.setAlarmInterval(deviceSettingsBean.getAlarmInterval());
            }
            if (!TextUtils.isEmpty(deviceSettingsBean.getContinueAlarm())) {
                desiredState.setContinueAlarm(deviceSettingsBean.getContinueAlarm());
            }
            if (!TextUtils.isEmpty(deviceSettingsBean.getLedLight())) {
                desiredState.setLedLight(deviceSettingsBean.getLedLight());
            }
            updateDeviceInfo.setState(new StateBean(desiredState));

            if (shadowClient == null) {
                shadowClient = IotShadowClient.newClient();
            }
            shadowClient.updateThingShadow(thing, name, updateDeviceInfo, new SetDeviceInfoCallback(this));
        }
        if (activateCallback != null) {
            handler.removeCallbacks(activateCallback);
        }
        activateCallback = new RetryRunnable(this, 0);
        handler.postDelayed(activateCallback, 60 * 1000);
    }

    /**
     * Stores the serials used for thing and shadow names; call this before drivewayActivate or
     * setDeviceInfo.
     */
    @Override
    public void setDeviceSn(String stationSN, String deviceSN) {
        stationSn = stationSN;
        this.deviceSn = deviceSN;
    }

    /**
     * Sends deviceId plus noticeSets built by SmokeAlarmUtils from the bean. Loading is not shown
     * here, but both outcomes hide it.
     */
    @Override
    public void setNotifications(final String deviceId, final SmokeSettingsBean bean) {
        Map entries = MessageUtils.linkedMapOf("deviceId", deviceId);
        entries.put("noticeSets", SmokeAlarmUtils.createSettingsDrivewayParams(bean));

        notificationRepository.setNotifications(bean, entries, new ResultCallback<SmokeSettingsBean>() {
            @Override
            public void onSuccess(SmokeSettingsBean settingsBean) {
                hideLoading();
                if (getView() != null) {
                    getView().onSetNotificationsSuccess(settingsBean);
                }
            }

            @Override
            public void onFailure(String error) {
                hideLoading();
                if (getView() != null) {
                    getView().onSetNotificationsFailed(error);
                }
            }
        });
    }

    /**
     * Stores both serials and then subscribes, so it serves in place of setDeviceSn when
     * subscribing.
     */
    @Override
    public void subscribeDeviceInfoTopic(String stationSN, String deviceSN) {
        stationSn = stationSN;
        this.deviceSn = deviceSN;
        subscribeDeviceTopics();
    }

    /**
     * Cancels the repository tasks and removes every pending Runnable and message on the handler,
     * so no timeout or retry fires after unbinding.
     */
    @Override
    public void unBindView() {
        super.unBindView();
        if (deviceUpdater != null) {
            deviceUpdater.cancelTask();
        }
        notificationRepository.cancelTask();
        handler.removeCallbacksAndMessages(null);
    }


    /**
     * Same offline check and flow as deleteDevice, but it updates the device and returns the given
     * DeviceBean on success.
     */
    @Override
    public void updateDeviceNameAndRoom(final DeviceBean device) {
        if (!NetworkUtils.isNetworkConnected()) {
            String errorMsg = WeApplication.getContext().getString(R.string.hint_network_error);
            hideLoading();
            if (getView() != null) {
                getView().onUpdateDeviceNameAndRoomFailure(errorMsg);
            }
            return;
        }
        showLoading();

        if (deviceUpdater == null) {
            deviceUpdater = new DeviceRepository();
        }
        deviceUpdater.updateDevice(device, new INoBodyCallBack() {
            @Override
            public void onSuccess(String msg) {
                hideLoading();
                if (getView() != null) {
                    getView().onUpdateDeviceNameAndRoomSuccess(device);
                }
            }

            @Override
            public void onFailure(String msg) {
                hideLoading();
                if (getView() != null) {
                    getView().onUpdateDeviceNameAndRoomFailure(msg);
                }
            }
        });
    }

}
