/*
 * Presenter for a base station's settings screen: it reads station info through StationRepository,
 * writes the voice volume to the station's cloud shadow through IotShadowClient, checks OTA
 * status, deletes a station or a share permission over StationApi, renames the station, and
 * subscribes to the station-info topic. Each long operation shows loading and then reports to the
 * bound StationView, checking getView() for null because the view can be unbound before a result
 * arrives. Timeouts and subscribe retries are Runnables posted on one Handler, so unBindView must
 * run to clear them and the topic subscription. The volatile flags volumeIdle and infoReady record
 * whether those requests have settled.
 */
package app.devicesetup;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.os.Handler;

import app.account.IotShadowClient;
import app.alarm.CleanupResultFunction;
import app.alarm3.RequestSigner;
import app.device.StationView;
import app.device.mqtt.TopicSubscriber;
import app.device.sync.CallbackDispatcher;
import app.house.StationRepository;
import app.listener.ActivityActionListener;
import app.log.AppLog;
import app.mvp.LogErrorConsumer;
import app.mvp.ResultCallback;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.StationApi;
import app.rtc.signal.MessageUtils;
import app.util.CheckUtils;
import app.util.NetworkUtils;
import com.evvera.iot.ams.bean.DesiredBean;
import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.shadow.StationShadowBean;
import com.evvera.iot.callback.INoBodyCallBack;
import com.xsense.security.R;

import java.util.Map;

import okhttp3.RequestBody;

//基站
public final class StationPresenter extends app.mvp.BasePresenter<StationView> implements app.device.StationPresenter {

    //更新设置副操作成功标志位
    public volatile boolean volumeIdle = true;
    //设备信息请求成功标志位
    public volatile boolean infoReady;
    /**
     * Created once in the constructor and used for the info query; updateStation builds its own
     * repository instead.
     */
    public final StationRepository stationRepository;

    /**
     * Pending volume and info timeouts are kept so that a newer request can remove the older task
     * before posting its own.
     */
    public RetryStationSubscribeTask volumeTimeoutTask;
    public RetryStationSubscribeTask infoTimeoutTask;
    /**
     * Serial used to subscribe and unsubscribe the info topic; only subscribeStationInfoTopic sets
     * it, so it is still null until that call.
     */
    public String stationSn;

    /**
     * Created lazily by the first volume change and reused after that; checkOTAUpdate uses a fresh
     * client instead.
     */
    public IotShadowClient shadowClient;
    public DesiredBean desiredState;

    /**
     * The no-argument constructor ties it to the Looper of the thread that creates the presenter,
     * so every timeout and retry runs on that thread.
     */
    public final Handler handler = new Handler();//设置超时

    /**
     * Created on the first subscribe and reused by later resubscriptions.
     */
    public ActivityActionListener infoTopicCallback;

    //重连标志位
    public int retryCount;

    public StationPresenter(StationView view) {
        super(view);
        stationRepository = new StationRepository();
    }

    /**
     * Marks the volume as pending and sends a desired state with shadow infoBase, the station
     * serial and the volume as text (volume 7 becomes "7") to shadow 2nd_cfg_ plus the serial. It
     * then arms a one-minute timeout; a repeated call removes the earlier timeout rather than
     * stacking a second one.
     */
    @Override
    public void changeVolume(String stationSN, int volume) {
        volumeIdle = false;
        String thing = android.support.v4.media.a_2.j("SBS50", stationSN);
        String name = "2nd_cfg_".concat(stationSN);
        UpdateDeviceInfo updateDeviceInfo = new UpdateDeviceInfo();
        desiredState = new DesiredBean();
        desiredState.setShadow("infoBase");
        desiredState.setStationSN(stationSN);
        desiredState.setVoiceVol(String.valueOf(volume));

        StateBean stateBean = new StateBean(desiredState);
        updateDeviceInfo.setState(stateBean);

        if (shadowClient == null) {
            shadowClient = IotShadowClient.newClient();
        }
        // Only failure reaches the presenter through ChangeVolumeCallback; success is not acted on
        // along this path.
        shadowClient.updateThingShadow(thing, name, updateDeviceInfo, new ChangeVolumeCallback(this));
        //定时器
        if (volumeTimeoutTask != null) {
            handler.removeCallbacks(volumeTimeoutTask);
        }
        volumeTimeoutTask = new RetryStationSubscribeTask(this, 2);
        handler.postDelayed(volumeTimeoutTask, 60 * 1000);
    }

    /**
     * An empty pk skips the request; otherwise a new client reads the ota_update shadow and
     * OtaUpdateCallback decides whether the view hears about it.
     */
    @Override
    public void checkOTAUpdate(final String pk) {
        if (!CheckUtils.isEmpty(pk)) {
            IotShadowClient.newClient().getThingShadow(pk, "ota_update",
                    new OtaUpdateCallback(this));
        }
    }

    /**
     * Offline, it reports the network error and returns without showing loading. Otherwise it
     * builds a linked map of houseId, userEmail and stationId, wraps it with request headers, and
     * posts it through StationApi.deleteStation with the account token. Results go to
     * DeleteResultConsumer and errors to StationResultConsumer, both tagged 1, and the
     * subscription is registered through addDisposable.
     */
    @Override
    public void deleteSharePermissions(String stationSN, String user) {
        if (!NetworkUtils.isNetworkConnected()) {
            showDeleteFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        showLoading();

        String userId = app.account.AccountManager.getInstance().getToken();
        Map params = MessageUtils.linkedMapOf("houseId", stationSN);
        params.put("userEmail", app.account.AccountManager.getInstance().getAccountInfo().getUserLoginId());
        params.put("stationId", user);
        // The returned map, not params, is what gets serialized into the body.
        Map<String, Object> map = RequestSigner.handleRequestHeader(params, "106007");
        String body = com.google.android.gms.internal.measurement.a_2.j(map);
        com.google.android.gms.internal.measurement.a_2.C("删除分享权限设备: ", body);
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, body);

        StationApi api = RetrofitManager.getRetrofit().create(StationApi.class);

        // retry(1) resubscribes once after an error, so the delete can reach the server twice
        // before the error consumer runs.
        addDisposable(api.deleteStation(userId, requestBody)
                .retry(1)
                .map(new CleanupResultFunction(user, 12))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteResultConsumer(this, user, 1), new StationResultConsumer(this, 1)));
    }

    /**
     * Same flow as deleteSharePermissions, but the body carries only the station serial,
     * CleanupResultFunction is tagged 11 and both consumers are tagged 0.
     */
    @Override
    public void deleteStation(final String stationSN) {
        if (!NetworkUtils.isNetworkConnected()) {
            showDeleteFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }

        showLoading();

        String userId = app.account.AccountManager.getInstance().getToken();
        String body = com.google.android.gms.internal.measurement.a_2.j(
                com.google.android.gms.internal.measurement.a_2.o("stationId", stationSN, "103003"));
        com.google.android.gms.internal.measurement.a_2.C("删除基站请求json: ", body);
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, body);
        StationApi api = RetrofitManager.getRetrofit()
                .create(StationApi.class);
        addDisposable(api.deleteStation(userId, requestBody)
                .retry(1)
                .map(new CleanupResultFunction(stationSN, 11))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteResultConsumer(this, stationSN, 0), new StationResultConsumer(this, 0)));
    }

    /**
     * Hides loading only after infoReady is set, so callers can invoke it unconditionally.
     */
    public final void stopIfReady() {
        if (infoReady) {
            hideLoading();
        }
    }

    /**
     * Frees volumeIdle so that another change can be sent, then shows the generic set-failed text
     * rather than any server message.
     */
    public final void onVolumeFailure() {
        volumeIdle = true;
        if (getView() != null) {
            getView().onChangeVolumeFailure(WeApplication.getContext().getString(R.string.tip_set_failed));
        }
    }

    /**
     * Shared by both delete paths and their offline checks; it hides loading first even if loading
     * was never shown.
     */
    public final void showDeleteFailure(String error) {
        hideLoading();
        if (getView() != null) {
            getView().onDeleteStationFailure(error);
        }
    }

    /**
     * Starts a local read through CallbackDispatcher before the network check, so stored data can
     * reach the view even offline. When online, it clears infoReady, restarts loading, arms a
     * one-minute timeout that replaces any earlier one, and queries the station shadow. Both
     * outcomes remove that timeout and hide loading.
     */
    @Override
    public void getStationInfo(final String stationSN) {
        addDisposable(Observable.create(new CallbackDispatcher(this, stationSN, 29))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StationResultConsumer(this, 2), LogErrorConsumer.LOG_ERROR_24));

        if (!NetworkUtils.isNetworkConnected()) {
            showStationInfoFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        // Cleared before the query so that stopIfReady keeps loading visible until this request
        // settles.
        infoReady = false;
        hideLoading();
        if (infoTimeoutTask != null) {
            handler.removeCallbacks(infoTimeoutTask);
        }
        showLoading();
        infoTimeoutTask = new RetryStationSubscribeTask(this, 0);
        handler.postDelayed(infoTimeoutTask, 60 * 1000);
        stationRepository.querySBS50StationInfo(stationSN, new ResultCallback<StationShadowBean>() {
            @Override
            public void onFailure(String errMsg) {
                showStationInfoFailure(WeApplication.getContext().getString(com.xsense.security.R.string.sever_connection_error));
                //隐藏进度条
                hideLoading();
                if (infoTimeoutTask != null) {
                    handler.removeCallbacks(infoTimeoutTask);
                }
            }

            @Override
            public void onSuccess(StationShadowBean result) {
                // Set before stopIfReady so that loading is hidden; the later hideLoading repeats
                // this unconditionally.
                infoReady = true;
                stopIfReady();
                if (getView() != null) {
                    getView().onGetStationInfoSuccess(result);
                }
                //隐藏进度条
                hideLoading();
                if (infoTimeoutTask != null) {
                    handler.removeCallbacks(infoTimeoutTask);
                }
            }
        });
    }

    /**
     * Treats a failure as settled: infoReady is set so that stopIfReady hides loading, then the
     * message is forwarded.
     */
    public final void showStationInfoFailure(String error) {
        infoReady = true;
        stopIfReady();
        if (getView() != null) {
            getView().onGetStationInfoFailure(error);
        }
    }

    /**
     * stationSn is passed as both arguments, so it must be set first. The method can be called
     * repeatedly, and the callback object is created only once.
     */
    public final void subscribeInfoTopic() {
        if (infoTopicCallback == null) {
            infoTopicCallback = new ActivityActionListener(this, 18);
        }
        TopicSubscriber.getInstance().subscribeSBS50StationInfoChange(stationSn, stationSn, infoTopicListener, infoTopicCallback);
    }

    /**
     * On failure it posts a retry one second later while retryCount is at most 60. Past 60 it
     * stops and only ends loading if infoReady is set: at 60 another retry is posted, at 61 none
     * is. Success only logs.
     */
    public final ResultCallback<Object> infoTopicListener = new ResultCallback<Object>() {
        @Override
        public void onFailure(String error) {
            if (retryCount > 60) {
                stopIfReady();
            } else {
                handler.postDelayed(new RetryStationSubscribeTask(StationPresenter.this, 1), 1000);
            }
        }

        @Override
        public void onSuccess(Object object) {
            AppLog.d("订阅基站信息topic成功..");
        }
    };

    /**
     * Stores the serial that subscribeInfoTopic and unBindView both rely on.
     */
    @Override
    public void subscribeStationInfoTopic(String stationSN) {
        stationSn = stationSN;
        subscribeInfoTopic();
    }

    /**
     * Resets both flags to their settled values and unsubscribes the info topic. Passing a null
     * token removes every pending Runnable and message on the handler, so no timeout or retry
     * fires after the view is gone.
     */
    @Override
    public void unBindView() {
        super.unBindView();
        volumeIdle = true;
        infoReady = true;
        TopicSubscriber.getInstance().unsubscribeSBS50StationInfoChange(stationSn, stationSn);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Offline, it hides loading and reports the network error without a request. Otherwise it
     * sends the name and room through a new StationRepository and, on success, passes the same
     * station object back to the view.
     */
    @Override
    public void updateStation(final BaseStationBean station) {
        if (!NetworkUtils.isNetworkConnected()) {
            String error = WeApplication.getContext().getString(R.string.hint_network_error);
            hideLoading();
            if (getView() != null) {
                getView().onUpdateStationFailure(error);
            }
            return;
        }
        showLoading();
        new StationRepository().updateNameAndRoom(station, new INoBodyCallBack() {
            @Override
            public void onSuccess(String successMsg) {
                hideLoading();
                if (getView() != null) {
                    getView().onUpdateStationSuccess(station);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                hideLoading();
                if (getView() != null) {
                    getView().onUpdateStationFailure(errMsg);
                }
            }
        });
    }
}
