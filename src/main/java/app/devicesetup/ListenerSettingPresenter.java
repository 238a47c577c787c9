/*
 * Manages settings for a sub-device of a station. Volume changes and changeRoomSAL100 write
 * desired state to the device's 2nd_cfg_ shadow on thing SBS50 plus stationSn and arm 60-second
 * timeouts through DeviceTaskRunnable. Rename, delete and plain room changes go through
 * DeviceRepository instead. subscribeDeviceInfoTopic stores the two serials and subscribes to the
 * station info topic, retrying every second after failures. It must run before the shadow writes,
 * which build names from those serials. unBindView cancels repository work, unsubscribes the topic
 * and drops every pending timeout and retry.
 */
package app.devicesetup;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.os.Handler;
import android.text.TextUtils;

import com.evvera.iot.ams.bean.ListenerDesiredBean;
import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.ObtainAuthResult;
import com.evvera.iot.callback.INoBodyCallBack;
import com.xsense.security.R;

import app.account.IotShadowClient;
import app.chart.ListenerRoomUtils;
import app.device.mqtt.TopicSubscriber;
import app.house.DeviceRepository;
import app.listener.ActivityActionListener;
import app.device.station.ResponseConsumer;
import app.mvp.BasePresenter;
import app.mvp.LogErrorConsumer;
import app.mvp.ResultCallback;
import app.net.UserSession;
import app.rtc.signal.MessageUtils;
import app.util.NetworkUtils;
import app.util.ResourceUtils;

public final class ListenerSettingPresenter extends BasePresenter<ListenerSettingView> implements ListenerSettingContract {

    /**
     * Location derived from the room key in changeRoomSAL100 and written to the shadow.
     */
    public String listenerLocation;
    public String stationSn;
    public String deviceSn;
    public IotShadowClient shadowClient;
    public DeviceRepository deviceClient;
    /**
     * Guards against a second room change while one is in progress; cleared by a successful
     * updateRoom or by failRoomChange.
     */
    public boolean roomChanging;
    /**
     * Device whose room change was last sent through the shadow path; set only in
     * changeRoomSAL100.
     */
    public DeviceBean pendingDevice;
    /**
     * Desired state from the latest changeVolume, kept after the shadow write is sent.
     */
    public ListenerDesiredBean desiredState;
    public ActivityActionListener subscribeCallback;
    /**
     * Pending room timeout; updateRoom and the next changeRoomSAL100 remove it before it fires.
     */
    public DeviceTaskRunnable roomTimeout;
    public DeviceTaskRunnable volumeTimeout;
    /**
     * True when no volume change is pending; changeVolume clears it, and the timeout or
     * failVolumeChange sets it back.
     */
    public volatile boolean ready = true;
    /**
     * Number of subscription retries made; the retry runnable increments it before each attempt.
     */
    public int retryCount;
    /**
     * No-argument Handler bound to the constructing thread's looper; it carries the timeouts and
     * retries.
     */
    public final Handler handler = new Handler();
    public final ResultCallback<Object> stateListener = new ResultCallback<Object>() {
        @Override
        public final void onSuccess(Object obj) {
        }

        @Override
        public final void onFailure(String msg) {
            // Retries are posted while the count is at most 60. Starting from 0, repeated failures
            // cause 61 retries one second apart, and the failure seen at count 61 stops them.
            if (ListenerSettingPresenter.this.retryCount <= 60) {
                ListenerSettingPresenter.this.handler.postDelayed(
                        new DeviceTaskRunnable(ListenerSettingPresenter.this, 2), 1000L);
            }
        }
    };

    @Override
    public final void changeDeviceName(DeviceBean deviceBean) {
        // Offline, the failure is reported at once and no request is made.
        if (!NetworkUtils.isNetworkConnected()) {
            final String msg = ResourceUtils.getStringById(R.string.hint_network_error);
            this.hideLoading();
            if (this.getView() != null) {
                this.getView().onChangeDeviceNameFailure(msg);
            }
            return;
        }

        // Created lazily and shared by rename, room update and delete.
        if (this.deviceClient == null) {
            this.deviceClient = new DeviceRepository();
        }
        this.showLoading();
        // Both outcomes hide loading; on success the view gets back the same bean it passed in.
        this.deviceClient.updateDevice(deviceBean, new INoBodyCallBack() {
            @Override
            public final void onSuccess(String s) {
                ListenerSettingPresenter.this.hideLoading();
                if (ListenerSettingPresenter.this.getView() != null) {
                    ListenerSettingPresenter.this.getView().onChangeDeviceNameSuccess(deviceBean);
                }
            }

            @Override
            public final void onFailure(String s) {
                ListenerSettingPresenter.this.hideLoading();
                if (ListenerSettingPresenter.this.getView() != null) {
                    ListenerSettingPresenter.this.getView().onChangeDeviceNameFailure(s);
                }
            }
        });
    }

    @Override
    public final void changeRoom(DeviceBean device) {
        // A call made while a change is in progress is ignored, with no callback to the view.
        if (this.roomChanging) {
            return;
        }

        this.roomChanging = true;
        this.showLoading();
        // Loading is shown here; updateRoom's outcome or failRoomChange hides it.
        this.updateRoom(device);
    }

    @Override
    public final void changeRoomSAL100(DeviceBean device) {
        if (this.roomChanging) {
            return;
        }

        this.roomChanging = true;
        this.showLoading();
        this.pendingDevice = device;
        this.listenerLocation = ListenerRoomUtils.getListenerLocation(device.getRoomKey());
        // The thing is SBS50 plus stationSn and the shadow is 2nd_cfg_ plus deviceSn; concat
        // throws if deviceSn is still null.
        final String thingName = android.support.v4.media.a_2.t("SBS50").append(this.stationSn).toString();
        final String shadowName = "2nd_cfg_".concat(this.deviceSn);
        final UpdateDeviceInfo info = new UpdateDeviceInfo();
        final ListenerDesiredBean desired = new ListenerDesiredBean();
        desired.setShadow("infoDev");
        desired.setDeviceSN(this.deviceSn);
        desired.setStationSN(this.stationSn);
        desired.setLocation(this.listenerLocation);
        // Only the shadow name, the two serials and the location are set, so other desired fields
        // stay unset.
        info.setState(new StateBean(desired));
        if (this.shadowClient == null) {
            this.shadowClient = IotShadowClient.newClient();
        }
        this.shadowClient.updateThingShadow(
                thingName, shadowName, info, new ShowErrorCallback(this));
        // The previous timeout is replaced; if the new one fires after 60 seconds, it fails the
        // room change with the server connection error.
        if (this.roomTimeout != null) {
            this.handler.removeCallbacks(this.roomTimeout);
        }
        this.roomTimeout = new DeviceTaskRunnable(this, 1);
        this.handler.postDelayed(roomTimeout, 60000L);
    }

    @Override
    public final void changeVolume(int volume, String tone) {
        // Marks a volume change as pending, so the timeout runnable acts while no reply has set it
        // back.
        this.ready = false;
        final String thingName = android.support.v4.media.a_2.t("SBS50").append(this.stationSn).toString();
        final String shadowName = "2nd_cfg_".concat(this.deviceSn);
        final UpdateDeviceInfo info = new UpdateDeviceInfo();
        this.desiredState = new ListenerDesiredBean();
        this.desiredState.setShadow("infoDev");
        this.desiredState.setDeviceSN(this.deviceSn);
        this.desiredState.setStationSN(this.stationSn);
        // A volume of 10000 leaves alarm volume out. For example, changeVolume(10000, "t") sends
        // only the tone, and changeVolume(5, null) sends only alarmVol "5".
        if (volume != 10000) {
            this.desiredState.setAlarmVol(String.valueOf(volume));
        }
        // A null or empty tone is left out of the desired state.
        if (!TextUtils.isEmpty(tone)) {
            this.desiredState.setAlarmTone(tone);
        }
        info.setState(new StateBean(this.desiredState));
        if (this.shadowClient == null) {
            this.shadowClient = IotShadowClient.newClient();
        }
        this.shadowClient.updateThingShadow(
                thingName, shadowName, info, new RefreshErrorCallback(this));
        if (this.volumeTimeout != null) {
            this.handler.removeCallbacks(this.volumeTimeout);
        }
        this.volumeTimeout = new DeviceTaskRunnable(this, 0);
        // If no reply sets ready back within 60 seconds, the runnable reports the set-failed
        // message. No loading is shown for volume changes.
        this.handler.postDelayed(this.volumeTimeout, 60000L);
    }

    @Override
    public final void deleteDevice(String deviceSn) {
        if (!NetworkUtils.isNetworkConnected()) {
            final String msg = ResourceUtils.getStringById(R.string.hint_network_error);
            this.hideLoading();
            if (this.getView() != null) {
                this.getView().onDeleteDeviceFailure(msg);
            }
            return;
        }

        this.showLoading();
        if (this.deviceClient == null) {
            this.deviceClient = new DeviceRepository();
        }
        this.deviceClient.deleteDeviceServer(deviceSn, new ResultCallback<String>() {
            @Override
            public void onSuccess(String str) {
                ListenerSettingPresenter.this.hideLoading();
                if (ListenerSettingPresenter.this.getView() != null) {
                    ListenerSettingPresenter.this.getView().onDeleteDeviceSuccess(deviceSn);
                }
            }

            @Override
            public void onFailure(String str) {
                // The server's message is replaced by the generic connection error text.
                final String msg = ResourceUtils.getStringById(R.string.sever_connection_error);
                ListenerSettingPresenter.this.hideLoading();
                if (ListenerSettingPresenter.this.getView() != null) {
                    ListenerSettingPresenter.this.getView().onDeleteDeviceFailure(msg);
                }
            }
        });
    }

    public final void updateRoom(DeviceBean device) {
        // Any shadow-path room timeout is removed first, so it cannot fail this change later.
        if (this.roomTimeout != null) {
            this.handler.removeCallbacks(this.roomTimeout);
        }
        if (!NetworkUtils.isNetworkConnected()) {
            // failRoomChange also clears roomChanging and hides loading, so the guard does not
            // stay set.
            this.failRoomChange(ResourceUtils.getStringById(R.string.hint_network_error));
            return;
        }

        if (deviceClient == null) {
            this.deviceClient = new DeviceRepository();
        }
        this.deviceClient.updateDevice(device, new INoBodyCallBack() {
            @Override
            public void onSuccess(String str) {
                // The guard is cleared before the view is told, so the view can start another
                // change from its callback.
                ListenerSettingPresenter.this.roomChanging = false;
                ListenerSettingPresenter.this.hideLoading();
                if (ListenerSettingPresenter.this.getView() != null) {
                    ListenerSettingPresenter.this.getView().onChangeRoomSuccess(device);
                }
            }

            @Override
            public void onFailure(String str) {
                final String msg = ResourceUtils.getStringById(R.string.sever_connection_error);
                ListenerSettingPresenter.this.failRoomChange(msg);
            }
        });
    }

    public final void failRoomChange(String msg) {
        this.roomChanging = false;
        this.hideLoading();
        if (this.getView() != null) {
            this.getView().onChangeRoomFailed(msg);
        }
    }

    /**
     * Loading is not hidden here, because changeVolume never shows it.
     */
    public final void failVolumeChange() {
        this.ready = true;
        if (this.getView() != null) {
            final String msg = ResourceUtils.getStringById(R.string.tip_set_failed);
            this.getView().onChangeVolumeFailure(msg);
        }
    }

    @Override
    public final void getDeviceInfo(String stationSn, String deviceSn) {
        // The locally stored shadow is read first so the screen can fill in before the network
        // reply.
        this.showLoading();
        this.queryDeviceShadowLocal(deviceSn);

        //query network
        UserSession.obtainAuth(new ResultCallback<ObtainAuthResult>() {
            @Override
            public final void onSuccess(ObtainAuthResult obtainAuthResult) {
                // Each successful auth replaces the shadow client. Reads use the 2nd_info_ shadow,
                // while writes go to 2nd_cfg_.
                ListenerSettingPresenter.this.shadowClient = IotShadowClient.newClient();
                ListenerSettingPresenter.this.shadowClient.getThingShadow(android.support.v4.media.a_2.j("SBS50", stationSn),
                        "2nd_info_".concat(deviceSn), new ListenerSettingShadowCallback(ListenerSettingPresenter.this));
            }

            @Override
            public final void onFailure(String s) {
                // Auth failure only hides loading; the view gets no error callback.
                ListenerSettingPresenter.this.hideLoading();
            }
        });
    }

    public final void subscribeStateTopic() {
        // The listener is created once and reused by every retry.
        if (this.subscribeCallback == null) {
            this.subscribeCallback = new ActivityActionListener(this, 16);
        }
        TopicSubscriber.getInstance().subscribeSBS50StationInfoChange(
                this.stationSn, this.deviceSn, this.stateListener, this.subscribeCallback);
    }

    public void queryDeviceShadowLocal(String deviceSn) {
        // Results go to ResponseConsumer on the main thread, and errors are passed to a consumer
        // that logs them.
        this.addDisposable(MessageUtils.createBody(
                        deviceSn, 12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseConsumer(this, 24),
                        LogErrorConsumer.LOG_ERROR_20));
    }

    @Override
    public final void subscribeDeviceInfoTopic(String stationSn, String deviceSn) {
        // The serials stored here are the ones every later shadow write and the unsubscribe use.
        this.stationSn = stationSn;
        this.deviceSn = deviceSn;
        this.subscribeStateTopic();
    }

    @Override
    public final void unBindView() {
        // After unbinding, a null token clears every pending timeout and subscription retry from
        // the handler.
        super.unBindView();
        if (this.deviceClient != null) {
            this.deviceClient.cancelTask();
        }
        TopicSubscriber.getInstance().unsubscribeSBS50StationInfoChange(this.stationSn, this.deviceSn);
        this.handler.removeCallbacksAndMessages(null);
    }

    public ListenerSettingPresenter(ListenerSettingView listenerSettingView) {
        super(listenerSettingView);
    }
}
