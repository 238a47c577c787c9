/*
 * Drives a station's settings screen. It reads station info, sends LED brightness and volume
 * changes as desired state to the station's "info_<SN>" thing shadow, queries OTA data, and
 * deletes or renames the station or a share permission. Each shadow change first subscribes the
 * station info topic, clears a ready flag and posts a 60-second StationSubscribeRetryTask on the
 * shared Handler; the failure paths set the flag back. Loading is coordinated through infoLoaded,
 * finishInfoLoad and hideLoading, and view calls after async results check for a detached view.
 * unBindView resets the flags, unsubscribes the topic and drops every pending Handler task.
 */
package app.device;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.os.Handler;

import app.account.AccountManager;
import app.account.IotShadowClient;
import app.alarm.CleanupResultFunction;
import app.alarm3.AccountDataStore;
import app.alarm3.RequestSigner;
import app.device.listener.MultiClickListener;
import app.device.mqtt.TopicSubscriber;
import app.device.sync.CallbackDispatcher;
import app.house.StationRepository;
import app.log.AppLog;
import app.mvp.BasePresenter;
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
import com.evvera.iot.bean.result.NoBodyResult;
import com.xsense.security.R;

import java.util.Map;

import okhttp3.RequestBody;

public final class StationSettingPresenter extends BasePresenter<StationSettingView> implements StationSettingContract {
    /**
     * False from the moment changeVolume sends an update; onVolumeChangeFailed and unBindView set
     * it back to true.
     */
    public volatile boolean volumeReady = true;
    /**
     * Cleared by changeLED and set back to true by onLedChangeFailed and unBindView.
     */
    public volatile boolean ledReady = true;
    /**
     * Cleared when getStationInfo starts a network query, and set when that query ends, fails or
     * the view unbinds; finishInfoLoad hides the loading indicator only while it is true.
     */
    public volatile boolean infoLoaded;
    /**
     * Holds the desired state built by the latest changeVolume call; changeLED builds a local bean
     * and leaves this field alone.
     */
    public DesiredBean desiredBean;
    /**
     * Created lazily by the first LED or volume change and reused afterwards; checkOTAUpdate
     * always makes a separate client.
     */
    public IotShadowClient shadowClient;
    /**
     * Built once by subscribeStationTopic and handed to every later subscription, so repeated
     * subscribes share one listener.
     */
    public MultiClickListener infoChangeListener;
    /**
     * Set by subscribeStationInfoTopic and null until then; changeLED and changeVolume pass
     * whatever it holds to TopicSubscriber, so that method should run first.
     */
    public String topic;
    public String ledBrightness;
    // number of attempts to resubscribe the station info topic
    public int retryCount;
    /**
     * Kept so that a newer volume change can remove the pending 60-second timeout before posting
     * its own.
     */
    public StationSubscribeRetryTask volumeTimeoutTask;
    /**
     * Result of subscribing the station info topic: each failure schedules another attempt one
     * second later until retryCount exceeds 60.
     */
    public ResultCallback<Object> infoListener = new ResultCallback<>() {
        @Override
        public void onSuccess(Object data) {
            AppLog.d("订阅基站信息topic成功..");
        }

        @Override
        public void onFailure(String errorMsg) {
            // With the bound at 60, a count of 60 still retries and a count of 61 ends the loop,
            // calling finishInfoLoad instead.
            if (retryCount > 60) {
                // 如果重试了60，还是失败 就取消失败的提示
                finishInfoLoad();
                return;
            }
            // 间隔1秒钟重试
            handler.postDelayed(new StationSubscribeRetryTask(StationSettingPresenter.this, 0), 1000);
        }
    };
    /**
     * Pending 60-second LED timeout; cancelLedTimeout removes it before each new one is posted.
     */
    public StationSubscribeRetryTask ledTimeoutTask = null;
    /**
     * Pending 60-second timeout for getStationInfo; it is removed when the query succeeds or
     * fails, and replaced on each new call.
     */
    public StationSubscribeRetryTask infoTimeoutTask;
    /**
     * Created with the no-argument Handler constructor, which binds to the calling thread's
     * Looper, so the presenter must be built on a thread that has one.
     */
    public Handler handler;
    public StationRepository stationRepo;

    public StationSettingPresenter(StationSettingView view) {
        super(view);
        handler = new Handler();
        stationRepo = new StationRepository();
    }

    @Override
    public void changeLED(String stationSN, int brightness) {
        // Subscribes the station info topic before the update is sent.
        this.subscribeStationTopic();
        this.ledReady = false;
        this.ledBrightness = String.valueOf(brightness);
        // Shadow name is "info_" plus the serial; for example, serial "S1" gives "info_S1".
        String shadow="info_"+stationSN;
        UpdateDeviceInfo updateDeviceInfo = new UpdateDeviceInfo();
        DesiredBean desiredBean = new DesiredBean();
        desiredBean.setShadow("infoBase");
        desiredBean.setStationSN(stationSN);
        // Brightness is sent as text; an int of 80 becomes "80".
        desiredBean.setLedBrt(ledBrightness);
        updateDeviceInfo.setState(new StateBean(desiredBean));
        if (this.shadowClient == null) {
            this.shadowClient = IotShadowClient.newClient();
        }
        // Failures of this update go to ServerFailureCallback with this presenter.
        shadowClient.updateThingShadow(stationSN,shadow,updateDeviceInfo,new ServerFailureCallback(this));
        // Removing the old timeout first keeps at most one LED timeout queued, so a quick second
        // change does not leave the first timeout to fire.
        this.cancelLedTimeout();
        this.ledTimeoutTask = new StationSubscribeRetryTask(this,1);
        // 60000 ms is 60 seconds after the request.
        this.handler.postDelayed(this.ledTimeoutTask, 60000L);
    }

    @Override
    public void changeVolume(String stationSN, int voiceVol, int alarmVol, String alarmTone) {
        this.subscribeStationTopic();
        this.volumeReady = false;
        String shadow="info_"+stationSN;
        UpdateDeviceInfo updateDeviceInfo = new UpdateDeviceInfo();
        // Kept on the field, unlike in changeLED, and replaced on every call.
        this.desiredBean = new DesiredBean();
        this.desiredBean.setShadow("infoBase");
        this.desiredBean.setStationSN(stationSN);
        this.desiredBean.setVoiceVol(String.valueOf(voiceVol));
        this.desiredBean.setAlarmVol(String.valueOf(alarmVol));
        this.desiredBean.setAlarmTone(alarmTone);
        updateDeviceInfo.setState(new StateBean(this.desiredBean));
        if (this.shadowClient == null) {
            this.shadowClient = IotShadowClient.newClient();
        }
        // StationUpdateCallback ignores success; on failure it calls onVolumeChangeFailed.
        shadowClient.updateThingShadow(stationSN,shadow,updateDeviceInfo,new StationUpdateCallback(this));
        // Only the newest volume change stays timed: the previous task is removed before kind 3 is
        // posted.
        if (this.volumeTimeoutTask != null) {
            this.handler.removeCallbacks(this.volumeTimeoutTask);
        }
        this.volumeTimeoutTask = new StationSubscribeRetryTask(this, 3);
        this.handler.postDelayed(this.volumeTimeoutTask, 60000L);
    }

    /**
     * query Station device OTA Update info
     */
    @Override
    public void checkOTAUpdate(String stationSN) {
        // An empty serial returns without a request or a view call.
        if(CheckUtils.isEmpty(stationSN)){
            return;
        }
        // Reads the "ota_update" shadow under the station serial; StationOtaStatusCallback receives
        // the result.
        IotShadowClient.newClient().getThingShadow(stationSN,"ota_update",new StationOtaStatusCallback(this));

    }

    @Override
    public void deleteSharePermissions(String houseId,String stationId) {
        // When offline, showDeleteFailure hides loading and reports the error, and no request is
        // made.
        if(!NetworkUtils.isNetworkConnected()) {
            showDeleteFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        showLoading();

        // The token is passed to the call separately, while the house id, the account's login id
        // as "userEmail" and the station id go into the request body.
        String token = AccountManager.getInstance().getToken();
        Map<String, Object> params = MessageUtils.linkedMapOf("houseId", houseId);
        params.put("userEmail", AccountManager.getInstance().getAccountInfo().getUserLoginId());
        params.put("stationId",stationId);
        // The parameter map and the code "106007" go through RequestSigner.handleRequestHeader
        // before the body is built.
        String request = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(params, "106007"));
        com.google.android.gms.internal.measurement.a_2.C("删除分享权限设备: ", request);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType,request);
        StationApi stationApi = RetrofitManager.getRetrofit().create(StationApi.class);
        // retry(1) resubscribes once after an error, so the request can go out at most twice
        // before ShadowQueryHandler kind 0 gets the error.
        addDisposable(stationApi.deleteStation(token,body)
                .retry(1)
                .map(new CleanupResultFunction(stationId, 6))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // On success the view is told the station is deleted as well as that the
                    // permission is removed; otherwise it gets the del-share-permissions tip.
                    if (com.google.android.gms.internal.measurement.a_2.B((NoBodyResult) result,
                            android.support.v4.media.a_2.t("删除分享权限设备 result: "), "200")) {
                        hideLoading();
                        if (getView() != null) {
                            getView().onDeleteStationSuccess(stationId);
                        }
                        getView().onDeleteSharePermissionsSuccess();
                    } else {
                        getView().onDeleteSharePermissonsFailure(WeApplication.getContext().getString(R.string.tip_del_share_permissions));
                    }
                    // Runs after either branch, so the failure branch also clears the loading
                    // indicator.
                    hideLoading();
                }, new ShadowQueryHandler(this, 0)));

    }

    @Override
    public void deleteStation(String stationId) {
        // Same offline handling as deleteSharePermissions.
        if(!NetworkUtils.isNetworkConnected()) {
            showDeleteFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        showLoading();

        String token = AccountManager.getInstance().getToken();
        String request = com.google.android.gms.internal.measurement.a_2.j(
                com.google.android.gms.internal.measurement.a_2.o("stationId", stationId, "103003"));
        com.google.android.gms.internal.measurement.a_2.C("删除基站请求json: ", request);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType,request);
        StationApi stationApi = RetrofitManager.getRetrofit().create(StationApi.class);
        // Same single retry, with errors going to ShadowQueryHandler kind 1.
        addDisposable(stationApi.deleteStation(token,body)
                .retry(1)
                .map(new CleanupResultFunction(stationId, 7))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (com.google.android.gms.internal.measurement.a_2.B((NoBodyResult) result,
                            android.support.v4.media.a_2.t("删除基站 result: "), "200")) {
                        hideLoading();
                        if (getView() != null) {
                            getView().onDeleteStationSuccess(stationId);
                        }
                        // After a successful delete, the stored auto bean for the current house is
                        // removed too.
                        AccountDataStore.getInstance().deleteAutoBean(AccountDataStore.getInstance().getCurrentHouseId());
                    } else if ("10300304".equals(((NoBodyResult) result).getErrCode())) {
                        showDeleteFailure(WeApplication.getContext().getString(R.string.tip_delete_device_station));
                    } else {
                        showDeleteFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                    }
                    hideLoading();
                }, new ShadowQueryHandler(this, 1)));

    }

    /**
     * Does nothing while an info query is still running, because infoLoaded is false then.
     */
    public final void finishInfoLoad() {
        if (infoLoaded) {
            hideLoading();
        }
    }

    /**
     * Cancels the LED timeout and restores ledReady so the view can send another change.
     */
    public final void onLedChangeFailed(String errorMsg) {
        this.cancelLedTimeout();
        this.ledReady = true;
        if (getView() !=null) {
            //设置失败，取消提示，界面可以继续操作
            getView().onChangeLEDFailure(errorMsg);
        }
    }

    /**
     * Restores volumeReady and gives the view the set-failed tip text.
     */
    public final void onVolumeChangeFailed() {
        this.volumeReady = true;
        if (getView()!=null) {
            //设置失败，取消提示，界面可以继续操作
            getView().onChangeVolumeFailure(WeApplication.getContext().getString(R.string.tip_set_failed));
        }
    }

    @Override
    public void getStationInfo(String stationSN) {
        // The local query starts before the network check, so it also runs offline; items go to
        // ShadowQueryHandler kind 2 and errors to LOG_ERROR_17.
        addDisposable(Observable.create(new CallbackDispatcher(this, stationSN, 17))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShadowQueryHandler(this, 2), LogErrorConsumer.LOG_ERROR_17));

        if(!NetworkUtils.isNetworkConnected()) {
            showInfoFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        // Cleared so that finishInfoLoad stays silent until this query ends.
        this.infoLoaded = false;
        // Hides any earlier indicator before a fresh one is shown.
        hideLoading();

        // Keeps a single info timeout by removing the previous one before the new 60-second one is
        // posted.
        if (this.infoTimeoutTask != null) {
            this.handler.removeCallbacks(this.infoTimeoutTask);
        }

        showLoading();
        this.infoTimeoutTask = new StationSubscribeRetryTask(this, 2);
        this.handler.postDelayed(this.infoTimeoutTask, 60000L);
        stationRepo.queryStationInfo(stationSN, new ResultCallback<>() {
            @Override
            public void onSuccess(StationShadowBean bean) {
                // Set before finishInfoLoad so that this call hides loading.
                infoLoaded = true;
                finishInfoLoad();
                if (getView()!=null) {
                    getView().onGetStationInfoSuccess(bean);
                }
                hideLoading();
                if (infoTimeoutTask != null) {
                    handler.removeCallbacks(infoTimeoutTask);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // Shows the generic server error rather than the callback's message.
                showInfoFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                hideLoading();
                if (infoTimeoutTask != null) {
                    handler.removeCallbacks(infoTimeoutTask);
                }
            }
        });
    }

    /**
     * Shared by both delete paths; it hides loading before notifying the view.
     */
    public final void showDeleteFailure(String errorMsg) {
        hideLoading();
        if (getView() != null) {
            getView().onDeleteStationFailure(errorMsg);
        }
    }

    /**
     * Marks the load as finished first so that finishInfoLoad hides loading.
     */
    public final void showInfoFailure(String errorMsg) {
        this.infoLoaded = true;
        this.finishInfoLoad();
        if (getView() !=null) {
            getView().onGetStationInfoFailure(errorMsg);
        }
    }

    public final void subscribeStationTopic() {
        if (this.infoChangeListener == null) {
            this.infoChangeListener = new MultiClickListener(this, 13);
        }
        TopicSubscriber.getInstance().subscribeStationInfoChange(this.topic, this.infoListener, this.infoChangeListener);
    }

    /**
     * Only removes the queued task; ledTimeoutTask keeps its reference until it is replaced.
     */
    public final void cancelLedTimeout() {
        if (this.ledTimeoutTask !=null) {
            this.handler.removeCallbacks(this.ledTimeoutTask);
        }
    }

    @Override
    public void subscribeStationInfoTopic(String topic) {
        this.topic = topic;
        this.subscribeStationTopic();
    }

    @Override
    public void unBindView() {
        super.unBindView();
        // All three flags go back to true so that nothing counts as pending once the view is gone.
        this.volumeReady = true;
        this.ledReady = true;
        this.infoLoaded = true;
        TopicSubscriber.getInstance().unsubscribeStationInfoChange(this.topic);
        // A null token removes every callback and message on this Handler, including timeouts and
        // retries.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void updateStation(BaseStationBean station) {
        if(!NetworkUtils.isNetworkConnected()) {
            String errMsg = WeApplication.getContext().getString(R.string.hint_network_error);
            hideLoading();
            if (getView() != null) {
                getView().onUpdateStationFailure(errMsg);
            }
            return;
        }

        showLoading();
        // Uses a fresh StationRepository rather than the stationRepo field.
        new StationRepository().updateNameAndRoom(station, new INoBodyCallBack() {
            @Override
            public void onFailure(String errorResult) {
                hideLoading();
                if (getView() != null) {
                    getView().onUpdateStationFailure(errorResult);
                }
            }

            @Override
            public void onSuccess(String body) {
                hideLoading();
                if (getView() != null) {
                    getView().onUpdateStationSuccess(station);
                }
            }
        });
    }

}
