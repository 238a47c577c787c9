/*
 * Manages a listener device's settings for the bound DeviceSettingView. Rename, room change and
 * delete go through a lazily created DeviceRepository. Volume, tone and spoken-room changes are
 * written to the cloud thing shadow through IotShadowClient, and each such write arms a 60-second
 * task on the shared handler. subscribeTopic must run first, because it stores the stationSN and
 * deviceSN that the shadow writes and unBindView read. The changingRoom and volumeIdle flags track
 * requests that are still pending, and unBindView tears down repository work, the topic
 * subscription and every pending handler task.
 */
package app.device.control;

import android.os.Handler;
import android.text.TextUtils;

import app.account.IotShadowClient;
import app.device.mqtt.TopicSubscriber;
import app.device.station.ResponseConsumer;
import app.devicesetup.ErrorLogger;
import app.house.DeviceRepository;
import app.iot.topic.MqttPushListenerParams;
import app.mvp.BasePresenter;
import app.mvp.ResultCallback;
import app.net.UserSession;
import app.nightmode.NightModeModel;
import app.rtc.signal.MessageUtils;
import app.settings.TaskCallback;

import com.evvera.iot.ams.bean.ListenerDesiredBean;
import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.ObtainAuthResult;
import com.evvera.iot.callback.INoBodyCallBack;
import com.xsense.security.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.util.NetworkUtils;
import app.util.ResourceUtils;

public final class Xp02SmrSettingPresenter extends BasePresenter<DeviceSettingView> implements DeviceSettingPresenter {

    /**
     * Holds the device passed to the most recent changeSpokenRoom call.
     */
    public DeviceBean selectedDevice;
    /**
     * Assigned only in subscribeTopic; until then they are null, and "2nd_cfg_".concat(null)
     * throws a NullPointerException.
     */
    public String stationSN, deviceSN;
    /**
     * The last volume/tone bean that changeVolume sent.
     */
    public ListenerDesiredBean desiredState;
    public String location;
    public DeviceRepository deviceRepository;
    public IotShadowClient thingClient;
    public TaskCallback shadowListener;
    /**
     * Set true by changeRoom and changeSpokenRoom, cleared by a successful sendRoomChange or by
     * showRoomChangeFailure; while it is true, both entry points return without doing anything.
     */
    public boolean changingRoom;
    /**
     * Becomes false when changeVolume sends a request and true again in showVolumeChangeFailure;
     * it is volatile so that reads from other threads see the latest value.
     */
    public volatile boolean volumeIdle = true;

    /**
     * Bound to the looper of the thread that builds the presenter; both timeout tasks are posted
     * here.
     */
    public final Handler handler = new Handler();
    // 更换房间的超时任务
    public ConnectionErrorRunnable roomTimeout;
    // 修改音量的超时任务
    public ConnectionErrorRunnable volumeTimeout;

    public Xp02SmrSettingPresenter(DeviceSettingView view) {
        super(view);
        // The MQTT push listener for the current house is registered once, at construction.
        addMQTTListener(MqttPushListenerParams.getCurrentHouseParams(this), new MqttResultHandler(this, 1));
    }

    @Override
    public void changeDeviceName(final DeviceBean bean) {
        // When offline it fails at once without showing loading; hideLoading still clears any
        // indicator that is already showing.
        if (!NetworkUtils.isNetworkConnected()) {
            String error = ResourceUtils.getStringById(R.string.hint_network_error);
            hideLoading();
            DeviceSettingView view = getView();
            if (view != null) {
                view.onChangeDeviceNameFailure(error);
            }
            return;
        }
        // Created on first use and shared by rename, room change and delete.
        if (deviceRepository == null) {
            deviceRepository = new DeviceRepository();
        }
        showLoading();
        deviceRepository.updateDevice(bean, new INoBodyCallBack() {
            @Override
            public void onSuccess(String response) {
                hideLoading();
                DeviceSettingView view = getView();
                if (view != null) {
                    view.onChangeDeviceNameSuccess(bean);
                }
            }

            @Override
            public void onFailure(String error) {
                hideLoading();
                DeviceSettingView view = getView();
                if (view != null) {
                    view.onChangeDeviceNameFailure(error);
                }
            }
        });
    }

    @Override
    public void changeRoom(DeviceBean bean) {
        // A second tap while a move is still pending is dropped, not queued.
        if (changingRoom) {
            return;
        }
        changingRoom = true;
        showLoading();
        sendRoomChange(bean);
    }

    @Override
    public void changeSpokenRoom(DeviceBean bean) {
        if (changingRoom) {
            return;
        }
        changingRoom = true;
        showLoading();

        // 发送位置变化
        if (NetworkUtils.isNetworkConnected()) {
            selectedDevice = bean;
            // The location string is derived from the room key of the chosen device.
            location = NightModeModel.getListenerLocation(bean.getRoomKey());

            String thingName = android.support.v4.media.a_2.t("SBS50").append(stationSN).toString();
            // The shadow name is "2nd_cfg_" plus deviceSN, so device "A1" gives "2nd_cfg_A1".
            String sadowNmae = "2nd_cfg_".concat(deviceSN);

            UpdateDeviceInfo body = new UpdateDeviceInfo();
            ListenerDesiredBean listenerBean = new ListenerDesiredBean();
            listenerBean.setShadow("infoDev");
            listenerBean.setDeviceSN(deviceSN);
            listenerBean.setStationSN(stationSN);
            listenerBean.setLocation(location);
            StateBean stateBean = new StateBean(listenerBean);
            body.setState(stateBean);

            if (thingClient == null) {
                thingClient = IotShadowClient.newClient();
            }
            // SpokenRoomCallback acts only on failure, where it reports through
            // showRoomChangeFailure.
            thingClient.updateThingShadow(thingName, sadowNmae, body, new SpokenRoomCallback(this));
        } else {
            showRoomChangeFailure(ResourceUtils.getStringById(R.string.hint_network_error));
            return;
        }

        // Removing the earlier task first keeps only one room timeout pending and restarts the
        // full 60000 ms window.
        if (roomTimeout != null) {
            handler.removeCallbacks(roomTimeout);
        }
        roomTimeout = new ConnectionErrorRunnable(this, 1);
        handler.postDelayed(roomTimeout, 60000L);
    }

    @Override
    public void changeVolume(int vol, String tone) {
        volumeIdle = false;

        String thingName = android.support.v4.media.a_2.t("SBS50").append(stationSN).toString();
        String sadowNmae = "2nd_cfg_".concat(deviceSN);

        UpdateDeviceInfo body = new UpdateDeviceInfo();
        ListenerDesiredBean bean = new ListenerDesiredBean();
        bean.setShadow("infoDev");
        bean.setDeviceSN(deviceSN);
        bean.setStationSN(stationSN);
        // 10000 表示不修改音量
        if (vol != 10000) {
            bean.setAlarmVol(String.valueOf(vol));
        }
        // A null or empty tone leaves the alarm tone unset; with vol 10000 as well, the bean
        // carries only the shadow, device and station fields.
        if (!TextUtils.isEmpty(tone)) {
            bean.setAlarmTone(tone);
        }
        desiredState = bean;
        StateBean stateBean = new StateBean(bean);
        body.setState(stateBean);

        if (thingClient == null) {
            thingClient = IotShadowClient.newClient();
        }
        thingClient.updateThingShadow(thingName, sadowNmae, body, new VolumeCallback(this));
        // This timeout is separate from roomTimeout, so a volume change and a room change can time
        // out independently.
        if (volumeTimeout != null) {
            handler.removeCallbacks(volumeTimeout);
        }
        volumeTimeout = new ConnectionErrorRunnable(this, 0);
        handler.postDelayed(volumeTimeout, 60000L);
    }

    @Override
    public void deleteDevice(final String deviceSN) {
        if (!NetworkUtils.isNetworkConnected()) {
            String error = ResourceUtils.getStringById(R.string.hint_network_error);
            hideLoading();
            DeviceSettingView view = getView();
            if (view != null) {
                view.onDeleteDeviceFailure(error);
            }
            return;
        }

        showLoading();
        if (deviceRepository == null) {
            deviceRepository = new DeviceRepository();
        }
        // Whatever error the repository returns, the view is shown the generic server connection
        // message.
        deviceRepository.deleteDeviceServer(deviceSN, new ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                hideLoading();
                DeviceSettingView view = getView();
                if (view != null) {
                    view.onDeleteDeviceSuccess(deviceSN);
                }
            }

            @Override
            public void onFailure(String error) {
                String tip = ResourceUtils.getStringById(R.string.sever_connection_error);
                hideLoading();
                DeviceSettingView view = getView();
                if (view != null) {
                    view.onDeleteDeviceFailure(tip);
                }
            }
        });
    }

    /**
     * Called by changeRoom after it sets changingRoom; the success path clears the flag itself,
     * and both failure paths clear it through showRoomChangeFailure. Any spoken-room timeout is
     * removed first, so it cannot fail this change later.
     */
    public final void sendRoomChange(final DeviceBean bean) {
        if (roomTimeout != null) {
            handler.removeCallbacks(roomTimeout);
        }
        if (NetworkUtils.isNetworkConnected()) {
            if (deviceRepository == null) {
                deviceRepository = new DeviceRepository();
            }
            deviceRepository.updateDevice(bean, new INoBodyCallBack() {
                @Override
                public void onSuccess(String response) {
                    changingRoom = false;
                    hideLoading();
                    DeviceSettingView view = getView();
                    if (view != null) {
                        view.onChangeRoomSuccess(bean);
                    }
                }

                @Override
                public void onFailure(String error) {
                    showRoomChangeFailure(ResourceUtils.getStringById(R.string.tip_set_failed));
                }
            });
        } else {
            showRoomChangeFailure(ResourceUtils.getStringById(R.string.hint_network_error));
        }
    }

    /**
     * Shared exit for every room-change failure, which re-enables changeRoom and changeSpokenRoom.
     */
    public final void showRoomChangeFailure(String error) {
        changingRoom = false;
        hideLoading();
        DeviceSettingView view = getView();
        if (view != null) {
            view.onChangeRoomFailed(error);
        }
    }

    /**
     * Does not call hideLoading, because changeVolume never calls showLoading.
     */
    public final void showVolumeChangeFailure() {
        volumeIdle = true;
        DeviceSettingView view = getView();
        if (view != null) {
            view.onChangeVolumeFailure(ResourceUtils.getStringById(R.string.tip_set_failed));
        }
    }

    @Override
    public void unBindView() {
        super.unBindView();
        if (deviceRepository != null) {
            // Pending repository work is cancelled so its callbacks no longer reach the presenter.
            deviceRepository.cancelTask();
        }
        TopicSubscriber.getInstance().unsubscribeSBS50StationInfoChange(stationSN, deviceSN);
        // A null token removes every pending callback on this handler, both timeouts included.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void getDeviceInfo(final String stationSN, final String deviceSN) {
        showLoading();
        // The local query runs in parallel with the cloud read that follows; both deliver their
        // results separately.
        queryDeviceShadowLocal(deviceSN);
        UserSession.obtainAuth(new ResultCallback<ObtainAuthResult>() {
            @Override
            public void onSuccess(ObtainAuthResult result) {
                // A new client replaces any existing one each time authentication succeeds.
                thingClient = IotShadowClient.newClient();
                String shadowName = "2nd_info_".concat(deviceSN);
                String thingName = android.support.v4.media.a_2.j("SBS50", stationSN);
                thingClient.getThingShadow(thingName, shadowName, new DeviceInfoCallback(Xp02SmrSettingPresenter.this));
            }

            @Override
            public void onFailure(String error) {
                // An authentication failure only hides loading; the view receives no error.
                hideLoading();
            }
        });
    }

    public void queryDeviceShadowLocal(String deviceSN) {
        // The body is built on the IO scheduler and consumed on the main thread; errors are only
        // logged.
        addDisposable(MessageUtils.createBody(deviceSN, 23)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseConsumer(this, 29),
                        ErrorLogger.LOG_ERROR));
    }

    @Override
    public void subscribeTopic(String stationSN, String deviceSN) {
        this.stationSN = stationSN;
        this.deviceSN = deviceSN;
        // The listener is created once and reused on later subscriptions.
        if (shadowListener == null) {
            shadowListener = new TaskCallback(this, 4);
        }
        TopicSubscriber.getInstance().subscribeSBS50StationInfoChange(this.stationSN, this.deviceSN, null, shadowListener);
    }
}
