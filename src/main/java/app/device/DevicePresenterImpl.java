/*
 * Runs the device settings screen. Each public call checks connectivity, sets the loading state,
 * runs one cloud request and reports the outcome to CoSmokeSettingView through a success or
 * failure callback, checking first that a view is still attached. Name and room edits go through
 * StationRepository. Settings changes and both kinds of deletion are signed JSON posts to
 * StationApi, run on the io scheduler and delivered on the main thread. Shadow reads obtain auth
 * first and then query two IoT shadows in parallel. needsRetry is shared with WifiSmokeShadowCallback and
 * decides whether finishIfPending clears the loading state.
 */
package app.device;

import android.os.Handler;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.ObtainAuthResult;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.evvera.iot.callback.INoBodyCallBack;
import com.xsense.security.R;

import java.util.Map;

import app.account.AccountManager;
import app.account.IotShadowClient;
import app.alarm.CleanupResultFunction;
import app.alarm3.RequestSigner;
import app.device.sync.CallbackDispatcher;
import app.house.SmokeAlarmUtils;
import app.house.StationRepository;
import app.mvp.BasePresenter;
import app.mvp.LogErrorConsumer;
import app.mvp.ResultCallback;
import app.net.CloudApi;
import app.net.UserSession;
import app.network2.RetrofitManager;
import app.remote.StationApi;
import app.rtc.signal.MessageUtils;
import app.util.NetworkUtils;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import io.reactivex.schedulers.Schedulers;

public final class DevicePresenterImpl extends BasePresenter<CoSmokeSettingView> implements
        CoSmokeSettingContract {

    /**
     * Bound to the Looper of the thread that built the presenter. Nothing is posted to it here;
     * unBindView drops whatever is queued on it.
     */
    public Handler handler = new Handler();

    /**
     * Cleared when a shadow fetch starts, and set by an auth failure and by WifiSmokeShadowCallback on
     * either outcome. finishIfPending hides loading only while it is true, so true marks a
     * finished fetch. It is volatile so that a write from a callback thread is seen by later
     * reads.
     */
    public volatile boolean needsRetry;

    public DevicePresenterImpl(CoSmokeSettingView view) {
        super(view);
    }

    @Override
    public void updateNameAndRoom(final BaseStationBean station) {
        // Offline, the view gets the network-error string and no request is made; hideLoading runs
        // even though showLoading was not called.
        if (!NetworkUtils.isNetworkConnected()) {
            String errStr = WeApplication.getContext().getString(R.string.hint_network_error);
            hideLoading();
            if (getView() != null) {
                getView().onUpdateNameAndRoomFailure(errStr);
            }
            return;
        }

        showLoading();
        // On success the view gets back the captured station, which is the object that was sent,
        // not data returned by the server.
        new StationRepository().updateNameAndRoom(station, new INoBodyCallBack() {
            @Override
            public void onSuccess(String msg) {
                hideLoading();
                if (getView() != null) {
                    getView().onUpdateNameAndRoomSuccess(station);
                }
            }

            @Override
            public void onFailure(String errStr) {
                hideLoading();
                if (getView() != null) {
                    getView().onUpdateNameAndRoomFailure(errStr);
                }
            }
        });
    }

    @Override
    public void getShadowInfo(final DeviceBean device) {
        // Offline, the failure is reported through onGetStationInfoFailure, while an auth failure
        // below uses onGetShadowInfoFailure.
        if (!NetworkUtils.isNetworkConnected()) {
            String errStr = WeApplication.getContext().getString(R.string.hint_network_error);
            finishIfPending();
            if (getView() != null) {
                getView().onGetStationInfoFailure(errStr);
            }
            return;
        }

        // Reset before any callback of this fetch can run, so a true value left from an earlier
        // fetch can't end this one's loading early.
        needsRetry = false;

        String stationSn = device.getStationSn();

        // Subscribed apart from the auth flow below: CallbackDispatcher is built for this station
        // and runs on the io scheduler, its results go to ResultErrorHandler with 3 and its errors
        // to LOG_ERROR_08. addDisposable ties the subscription's disposal to the presenter.
        addDisposable(Observable.create(new CallbackDispatcher(this, stationSn, 15)
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new ResultErrorHandler(this, 3),LogErrorConsumer.LOG_ERROR_08));

        showLoading();
        // Both shadow reads are started only from onSuccess, after auth succeeds; they then run at
        // the same time and each reports through its own callback.
        UserSession.obtainAuth(new ResultCallback<ObtainAuthResult>() {
            @Override
            public void onSuccess(ObtainAuthResult result) {
                DevicePresenterImpl.this.getShadowInfo(device.getDeviceSn());
                DevicePresenterImpl.this.wifiAlarmShadow(device);
            }

            @Override
            public void onFailure(String errStr) {
                String errReason = WeApplication.getContext().getString(R.string.sever_connection_error);
                // needsRetry is set before finishIfPending is called, so that call actually hides
                // the loading state.
                needsRetry = true;
                finishIfPending();
                if (getView() != null) {
                    getView().onGetShadowInfoFailure(errReason);
                }
            }
        });
    }

    /**
     * 获取设备影子状态
     */
    private void getShadowInfo(String deviceSN) {
        // Example: device serial "A1" gives the shadow name "2nd_info_A1"; WifiSmokeShadowCallback
        // receives the result and ends the loading state.
        String shadowName = "2nd_info_".concat(deviceSN);
        IotShadowClient.newClient().getThingShadow(android.support.v4.media.a_2.j("XC04-WX-", deviceSN),
                shadowName, new WifiSmokeShadowCallback(this));
    }

    /**
     * 获取基站的 2nd_coppmpeak 影子状态
     */
    private void wifiAlarmShadow(DeviceBean device) {
        // Unlike getShadowInfo(String), this shadow is read on a thing named with the station
        // serial rather than the device serial, and CoPeakShadowCallback also receives the whole
        // DeviceBean.
        String shadowName = "2nd_coppmpeak";
        IotShadowClient.newClient()
                .getThingShadow(android.support.v4.media.a_2.t("XC04-WX-")
                        .append(device.getStationSn()).toString(),
                        shadowName, new CoPeakShadowCallback(this, device));
    }

    /**
     * Hides loading only when needsRetry is true; while it is false the call does nothing.
     */
    public final void finishIfPending() {
        if (needsRetry) {
            hideLoading();
        }
    }

    /**
     * The body is empty, so calls through CoSmokeSettingContract have no effect; the same holds for
     * subscribeStationInfoTopic.
     */
    @Override
    public void getStationInfo(String stationSn) {
    }

    @Override
    public void subscribeStationInfoTopic(String stationSn) {
    }

    @Override
    public void setDeviceInfo(final String stationId, final SmokeSettingsBean settingsBean) {
        if (!NetworkUtils.isNetworkConnected()) {
            String errStr = WeApplication.getContext().getString(R.string.hint_network_error);
            hideLoading();
            if (getView() != null) {
                getView().onSetDeviceInfoFailure(errStr);
            }
            return;
        }

        showLoading();
        String token = AccountManager.getInstance().getToken();
        // The body holds stationId and the noticeSets that SmokeAlarmUtils builds from
        // settingsBean; the map is passed with "103010" to RequestSigner.handleRequestHeader
        // before it becomes the JSON string.
        Map<String, Object> map = MessageUtils.linkedMapOf("stationId", stationId);
        map.put("noticeSets", SmokeAlarmUtils.createSettingsParams(settingsBean));

        String jsonStr = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(map, "103010"));
        com.google.android.gms.internal.measurement.a_2.C("\u8bbe\u7f6e\u70df\u96fe\u4f20\u611f\u5668\u53c2\u6570 json: ", jsonStr);

        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, jsonStr);

        // The token is sent apart from the body. On the success branch the view gets back the
        // settingsBean it sent, otherwise the generic server-error string. Stream errors go to
        // ResultErrorHandler with 1.
        addDisposable(RetrofitManager.getRetrofit().create(StationApi.class).updateStation(token, body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<NoBodyResult>() {
            @Override
            public void accept(NoBodyResult noBodyResult) {
                if (com.google.android.gms.internal.measurement.a_2.B(noBodyResult, android.support.v4.media.a_2.t("\u8bbe\u7f6e\u70df\u96fe\u4f20\u611f\u5668\u53c2\u6570 result: "), "200")) {
                    hideLoading();
                    if (getView() != null) {
                        getView().onSetDeviceInfoSuccess(settingsBean);
                    }
                } else {
                    String errStr = WeApplication.getContext().getString(R.string.sever_connection_error);
                    hideLoading();
                    if (getView() != null) {
                        getView().onSetDeviceInfoFailure(errStr);
                    }
                }
            }
        }, new ResultErrorHandler(this, 1)));
    }

    @Override
    public void deleteDevice(final String stationId) {
        if (!NetworkUtils.isNetworkConnected()) {
            String errStr = WeApplication.getContext().getString(R.string.hint_network_error);
            showDeleteFailure(errStr);
            return;
        }

        showLoading();

        String token = AccountManager.getInstance().getToken();

        String jsonStr = com.google.android.gms.internal.measurement.a_2.j(com.google.android.gms.internal.measurement.a_2.o("stationId", stationId, "103003"));
        com.google.android.gms.internal.measurement.a_2.C("\u5220\u9664\u57fa\u7ad9\u8bf7\u6c42json: ", jsonStr);

        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, jsonStr);
        // deleteStation is the same endpoint that deleteSharePermissions posts to. The two calls
        // differ in body and in the number passed to CleanupResultFunction (1 here, 2 there).
        // retry(1) resubscribes a failed request once before its result is mapped.
        addDisposable(RetrofitManager.getRetrofit().create(StationApi.class).deleteStation(token, body).retry(1).map(new CleanupResultFunction(stationId, 1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<NoBodyResult>() {
            @Override
            public void accept(NoBodyResult noBodyResult) {
                if (com.google.android.gms.internal.measurement.a_2.B(noBodyResult, android.support.v4.media.a_2.t("\u5220\u9664\u57fa\u7ad9 result: "), "200")) {
                    hideLoading();
                    if (getView() != null) {
                        getView().onDeleteDeviceSuccess(stationId);
                    }
                } else {
                    // Only the error code "10300304" gets its own message,
                    // tip_delete_device_station; any other non-success result shows the generic
                    // server error.
                    if ("10300304".equals(noBodyResult.getErrCode())) {
                        String errStr = WeApplication.getContext().getString(R.string.tip_delete_device_station);
                        showDeleteFailure(errStr);
                    } else {
                        String errStr = WeApplication.getContext().getString(R.string.sever_connection_error);
                        showDeleteFailure(errStr);
                    }
                }
                // Runs after either branch, so loading is cleared again even when the branch above
                // already cleared it.
                DevicePresenterImpl.this.hideLoading();
            }
        }, new ResultErrorHandler(this, 0)));
    }

    /**
     * Shared failure path for the offline checks of deleteDevice and
     * deleteSharePermissions and for failed deletions: it clears loading and calls
     * onDeleteDeviceFailure.
     */
    public final void showDeleteFailure(String reason) {
        hideLoading();
        if (getView() != null) {
            getView().onDeleteDeviceFailure(reason);
        }
    }

    @Override
    public void deleteSharePermissions(String houseId, final String stationId) {
        if (!NetworkUtils.isNetworkConnected()) {
            String errStr = WeApplication.getContext().getString(R.string.hint_network_error);
            showDeleteFailure(errStr);
            return;
        }

        showLoading();

        String token = AccountManager.getInstance().getToken();
        Map<String, Object> map = MessageUtils.linkedMapOf("houseId" , houseId);
        // The account's login id is sent under the key "userEmail", next to houseId and stationId.
        map.put("userEmail", AccountManager.getInstance().getAccountInfo().getUserLoginId());
        map.put("stationId", stationId);

        String jsonStr = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(map, "106007"));
        com.google.android.gms.internal.measurement.a_2.C("\u5220\u9664\u5206\u4eab\u6743\u9650\u8bbe\u5907: ", jsonStr);

        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, jsonStr);
        addDisposable(RetrofitManager.getRetrofit().create(StationApi.class).deleteStation(token, body).retry(1).map(new CleanupResultFunction(stationId, 2)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<NoBodyResult>() {
            @Override
            public void accept(NoBodyResult noBodyResult) {
                if (com.google.android.gms.internal.measurement.a_2.B(noBodyResult, android.support.v4.media.a_2.t("\u5220\u9664\u5206\u4eab\u6743\u9650\u8bbe\u5907 result: "), "200")) {
                    getView().onDeleteSharePermissionsSuccess();
                } else {
                    // Any non-success result is shown as tip_del_share_permissions; the server's
                    // error code is not inspected, and loading is cleared after both branches.
                    String errStr = WeApplication.getContext().getString(R.string.tip_del_share_permissions);
                    getView().onDeleteSharePermissonsFailure(errStr);
                }
                DevicePresenterImpl.this.hideLoading();
            }
        }, new ResultErrorHandler(this, 2)));
    }

    @Override
    public void unBindView() {
        super.unBindView();
        // Passing null removes every pending callback and message on handler.
        handler.removeCallbacksAndMessages(null);
    }
}
