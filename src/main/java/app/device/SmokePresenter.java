/*
 * Drives the smoke base-station settings screen and reports each outcome to a DeviceSettingsView.
 * It deletes a station or a shared-permission device, reads station settings and the device
 * shadow, saves alert settings, and renames a station. Cloud calls serialize a request map to JSON
 * and post it through a Retrofit StationApi on the io scheduler, then handle the result on the
 * main thread; ResultHandler instances take the error paths. The station-info and shadow loads run
 * side by side, each setting its volatile flag when it ends, and finishIfDone hides loading only
 * once both flags are set.
 */
package app.device;

import android.os.Handler;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.ObtainAuthResult;
import com.evvera.iot.bean.result.QuerySmokeResult;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.evvera.iot.callback.INoBodyCallBack;
import com.xsense.security.R;

import java.util.Map;

import app.account.AccountManager;
import app.account.DeviceTypes;
import app.account.IotShadowClient;
import app.alarm.CleanupResultFunction;
import app.alarm3.RequestSigner;
import app.device.sync.CallbackDispatcher;
import app.house.SmokeAlarmUtils;
import app.house.StationRepository;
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
import com.google.android.gms.internal.measurement.a_2;
import okhttp3.RequestBody;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;

/**
 * app烟感基站设备设置订阅
 */
public final class SmokePresenter extends BasePresenter<DeviceSettingsView> implements DeviceSettingsPresenter {

    /**
     * Created with the Looper of the thread that builds the presenter. In this class its only
     * other use is clearing its queue in unBindView.
     */
    public Handler handler = new Handler();

    public SmokePresenter(DeviceSettingsView view) {
        super(view);
    }

    /**
     * 删除设备
     */
    @Override
    public void deleteDevice(String stationId) {

        // 网络无连接，请检查网络连接
        if (!NetworkUtils.isNetworkConnected()) {
            // Offline failures reuse failDelete, which hides loading and reports through
            // onDeleteDeviceFailure.
            failDelete(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        showLoading();
        // token
        String token = AccountManager.getInstance().getToken();
        // 请求内容
        final String json = a_2.j(a_2.o("stationId", stationId, "103003"));
        a_2.C("删除基站请求json: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        StationApi api = RetrofitManager.getRetrofit().create(StationApi.class);
        // retry(1)，当被观察者Observable在接收消息时出现了异常时候，让其重新执行一次，一定要注意
        addDisposable(api.deleteStation(token, body).retry(1).map(new CleanupResultFunction(stationId, 3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NoBodyResult>() {

                    @Override
                    public void accept(NoBodyResult result) {
                        // A true return from a_2.B, given the result, a log prefix and "200",
                        // takes the success path.
                        if (a_2.B(result, new StringBuilder("删除基站 result: "), "200")) {
                            hideLoading();
                            if (getView() != null) {
                                getView().onDeleteDeviceSuccess(stationId);
                            }
                        } else if ("10300304".equals(result.getErrCode())) {
                            failDelete(WeApplication.getContext().getString(R.string.tip_delete_device_station));
                        } else {
                            failDelete(WeApplication.getContext().getString(R.string.sever_connection_error));
                        }
                        // Runs on every branch, so after a success or a failDelete it repeats an
                        // earlier hideLoading call.
                        hideLoading();
                    }
                }, new ResultHandler(this, 1)));
    }

    /**
     * 删除分享权限下设备
     */
    @Override
    public void deleteSharePermissions(String houseId, String stationId) {

        // 网络无连接，请检查网络连接
        if (!NetworkUtils.isNetworkConnected()) {
            // Offline is reported through failDelete, so the view hears onDeleteDeviceFailure
            // rather than the share-permission failure callback.
            failDelete(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        showLoading();
        // token
        String token = AccountManager.getInstance().getToken();
        Map param = MessageUtils.linkedMapOf("houseId", houseId);
        param.put("userEmail", AccountManager.getInstance().getAccountInfo().getUserLoginId());
        param.put("stationId", stationId);
        // The collected parameters are passed with request code 106007 to
        // RequestSigner.handleRequestHeader, and the map it returns is what gets serialized.
        Map params = RequestSigner.handleRequestHeader(param, "106007");
        // 请求内容
        final String json = a_2.j(params);
        a_2.C("删除分享权限设备: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        StationApi api = RetrofitManager.getRetrofit().create(StationApi.class);
        // Uses the same deleteStation endpoint as deleteDevice, but with the sharing user's
        // parameters and CleanupResultFunction type 4. Errors go to ResultHandler code 2.
        addDisposable(api.deleteStation(token, body).retry(1).map(new CleanupResultFunction(stationId, 4))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NoBodyResult>() {
                    @Override
                    public void accept(NoBodyResult result) {
                        if (a_2.B(result, new StringBuilder("删除分享权限设备 result: "), "200")) {
                            getView().onDeleteSharePermissionsSuccess();
                        } else {
                            getView().onDeleteSharePermissonsFailure(WeApplication.getContext().getString(R.string.tip_del_share_permissions));
                        }
                        hideLoading();
                    }
                }, new ResultHandler(this, 2)));
    }

    /**
     * Has an empty body in this presenter, so calling it subscribes to nothing.
     */
    @Override
    public void subscribeStationInfoTopic(String stationId) {

    }

    /**
     * Each flag is cleared when its load starts and set when that load ends, whether by success or
     * failure. For example, if station info finishes first, loading stays visible until the shadow
     * flag is also set.
     */
    public volatile boolean stationInfoLoaded;
    public volatile boolean shadowLoaded;

    public final void finishIfDone() {
        if (this.stationInfoLoaded && this.shadowLoaded) {
            hideLoading();
        }
    }

    /**
     * Shared failure path for deletion and share-permission deletion. Loading is hidden before
     * the view check, so it clears even when no view is bound.
     */
    public final void failDelete(String str) {
        hideLoading();
        if (getView() != null) {
            getView().onDeleteDeviceFailure(str);
        }
    }

    /**
     * 查询设备Shadow信息
     */
    @Override
    public void getShadowInfo(DeviceBean deviceBean) {

        // 网络无连接，请检查网络连接
        if (!NetworkUtils.isNetworkConnected()) {
            // When offline this returns before shadowLoaded is cleared, and it reports through
            // failStationInfo, which sets stationInfoLoaded rather than shadowLoaded.
            failStationInfo(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        // Cleared so that finishIfDone keeps loading visible until this load reports back.
        this.shadowLoaded = false;
        String stationSn = deviceBean.getStationSn();

        // 本地查询ShadowBean
        CallbackDispatcher callbackDispatcher =
                new CallbackDispatcher(this, stationSn, 16);
        // The local shadow is read on the io scheduler and handed to ResultHandler code 4 on the
        // main thread; errors go to LOG_ERROR_15. The cloud request below does not wait for this
        // read.
        addDisposable(Observable.create(callbackDispatcher)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandler(this, 4), LogErrorConsumer.LOG_ERROR_15));

        // 云端查询data
        showLoading();
        // Credentials are obtained before the cloud shadow is read through IotShadowClient.
        UserSession.obtainAuth(new ResultCallback<ObtainAuthResult>() {
            @Override
            public void onSuccess(ObtainAuthResult result) {
                IotShadowClient iotShadowClient = IotShadowClient.newClient();
                // thingName的命名规则是“XS01-WX”或“XS03-WX” + SN码
                // 云端数据监控topic是"info_" + SN码
                String topic = "info_".concat(deviceBean.getStationSn());
                // Example: for station SN 123 the thingName is XS01-WX123 when isSBS50SmokeWiFi
                // holds for its device type and XS03-WX123 otherwise, and the topic is info_123.
                String thingName = DeviceTypes.isSBS50SmokeWiFi(deviceBean.getDeviceType())?
                        "XS01-WX" + deviceBean.getStationSn(): "XS03-WX" + deviceBean.getStationSn();
                // SmokeShadowCallback is given this presenter so it can deliver the cloud shadow.
                iotShadowClient.getThingShadow(thingName, topic, new SmokeShadowCallback(SmokePresenter.this));
            }

            @Override
            public void onFailure(String msg) {
                String hint = WeApplication.getContext().getString(R.string.sever_connection_error);
                // Set to done when auth fails, so finishIfDone can still hide loading once station
                // info has also ended.
                SmokePresenter.this.shadowLoaded = true;
                finishIfDone();
                if (getView() != null) {
                    getView().onGetShadowInfoFailure(hint);
                }
            }
        });
    }

    /**
     * Marks the station-info load as finished even on failure, so a failed query can never by
     * itself keep loading visible.
     */
    public final void failStationInfo(String str) {
        this.stationInfoLoaded = true;
        finishIfDone();
        if (getView() != null) {
            getView().onGetStationInfoFailure(str);
        }
    }

    /**
     * 查询烟雾传感器信息
     */
    @Override
    public void getStationInfo(String stationSn) {

        // 本地查询
        addDisposable(MessageUtils.createBody(stationSn, 7)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandler(this, 5), LogErrorConsumer.LOG_ERROR_16));

        // 云端查询data
        this.stationInfoLoaded = false;
        // The local read above runs whatever the network state is. When offline, only the cloud
        // part fails, through failStationInfo.
        if (!NetworkUtils.isNetworkConnected()) {
            failStationInfo(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        // Loading is shown only for the cloud query; the local read uses no indicator.
        showLoading();
        // token
        String token = AccountManager.getInstance().getToken();
        final String json = a_2.j(a_2.o("stationId", stationSn, "103011"));
        a_2.C("查询烟雾传感器请求 json: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        StationApi api = RetrofitManager.getRetrofit().create(StationApi.class);
        // This query has no retry, unlike the deletes. Any error reaches ResultHandler code 0,
        // which ends the load through failStationInfo.
        addDisposable(api.getSmokeInfo(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<QuerySmokeResult>() {
                    @Override
                    public void accept(QuerySmokeResult result) {
                        AppLog.d("查询烟雾传感器请求 result: " + result.toString());
                        // Success is judged by reCode "200", and its data goes to the same
                        // onGetStationInfoSuccess callback the local read uses. Any other code
                        // ends the load as a failure with the generic server error.
                        if ("200".equals(result.getReCode())) {
                            SmokePresenter.this.stationInfoLoaded = true;
                            finishIfDone();
                            if (getView() != null) {
                                getView().onGetStationInfoSuccess(result.getReData());
                            }
                        } else {
                            failStationInfo(WeApplication.getContext().getString(R.string.sever_connection_error));
                        }
                    }
                }, new ResultHandler(this, 0)));
    }

    /**
     * 设置设备信息
     */
    @Override
    public void setDeviceInfo(String stationId, final SmokeSettingsBean settingBean) {

        // 网络无连接，请检查网络连接
        if (!NetworkUtils.isNetworkConnected()) {
            hideLoading();
            if (getView() != null) {
                getView().onSetDeviceInfoFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            }
            return;
        }
        showLoading();
        // token
        String token = AccountManager.getInstance().getToken();
        Map param = MessageUtils.linkedMapOf("stationId", stationId);
        // noticeSets holds the settings bean converted by SmokeAlarmUtils.createSettingsParams,
        // and the map is signed with request code 103010.
        param.put("noticeSets", SmokeAlarmUtils.createSettingsParams(settingBean));
        Map params = RequestSigner.handleRequestHeader(param, "103010");
        final String json = a_2.j(params);
        a_2.C("设置烟雾传感器参数 json: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        StationApi api = RetrofitManager.getRetrofit().create(StationApi.class);
        // updateStation has no retry. Errors reach ResultHandler code 3, which hides loading and
        // reports onSetDeviceInfoFailure.
        addDisposable(api.updateStation(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NoBodyResult>() {
                    @Override
                    public void accept(NoBodyResult result) {
                        if (a_2.B(result, new StringBuilder("设置烟雾传感器参数 result: "), "200")) {
                            hideLoading();
                            if (getView() != null) {
                                // The view gets back the same bean that was sent, not data read
                                // from the response.
                                getView().onSetDeviceInfoSuccess(settingBean);
                            }
                        } else {
                            String hint = WeApplication.getContext().getString(R.string.sever_connection_error);
                            hideLoading();
                            if (getView() != null) {
                                getView().onSetDeviceInfoFailure(hint);
                            }
                        }
                    }
                }, new ResultHandler(this, 3)));
    }

    /**
     * UI退出时调用
     */
    @Override
    public void unBindView() {
        // The base class unbinds first. The handler then drops every pending callback and message,
        // because a null token matches all of them.
        super.unBindView();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 更改名字和房间
     */
    @Override
    public void updateNameAndRoom(final BaseStationBean stationInfo) {
        // 网络无连接，请检查网络连接
        if (!NetworkUtils.isNetworkConnected()) {
            String hint = WeApplication.getContext().getString(R.string.hint_network_error);
            // Hides loading even though this call has not shown it, which clears any indicator
            // left by another request.
            hideLoading();
            if (getView() != null) {
                getView().onUpdateNameAndRoomFailure(hint);
            }
            return;
        }
        showLoading();
        // A new repository is made on each call. Its callbacks use the same hide-then-check-view
        // pattern as the cloud requests.
        StationRepository repository = new StationRepository();
        repository.updateNameAndRoom(stationInfo, new INoBodyCallBack() {
            @Override
            public void onSuccess(String msg) {
                hideLoading();
                if (getView() != null) {
                    getView().onUpdateNameAndRoomSuccess(stationInfo);
                }
            }

            @Override
            public void onFailure(String failMsg) {
                hideLoading();
                if (getView() != null) {
                    getView().onUpdateNameAndRoomFailure(failMsg);
                }
            }
        });

    }

}
