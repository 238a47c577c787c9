/*
 * A presenter for a StationDetailView that deletes a station, removes a share permission, fetches
 * station info and renames the station. Each entry point checks the network first and fails
 * through failDelete, failDeviceInfo or a direct view callback. The two delete calls post to
 * StationApi's deleteStation with one retry and map the response through CleanupResultFunction.
 * Results are routed to ResultDispatcher or DeviceDeleteObserver instances chosen by an integer
 * code. getDeviceInfo starts two flows: a MessageUtils request whose errors are only logged, and
 * an auth call that then reads the station's shadow into SmokeShadowCallback.
 */
package app.devicesetup;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.os.Handler;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.ObtainAuthResult;
import com.evvera.iot.callback.INoBodyCallBack;
import com.xsense.security.R;

import java.util.Map;

import okhttp3.RequestBody;
import app.account.AccountManager;
import app.account.IotShadowClient;
import app.alarm.CleanupResultFunction;
import app.alarm3.RequestSigner;
import app.device.StationDetailView;
import app.device.StationDeviceContract;
import app.ipc.ResultDispatcher;
import app.mvp.BasePresenter;
import app.mvp.ResultCallback;
import app.net.CloudApi;
import app.net.UserSession;
import app.network2.RetrofitManager;
import app.remote.StationApi;
import app.rtc.signal.MessageUtils;
import app.house.StationRepository;
import app.util.NetworkUtils;

/**
 * 基站下面的设备信息
 */
public final class DeviceInfoPresenter extends BasePresenter<StationDetailView> implements StationDeviceContract {
    /**
     * This handler is used only by unBindView, which clears all its pending callbacks and
     * messages.
     */
    public final Handler handler = new Handler();
    /**
     * Cleared by getDeviceInfo and set by failDeviceInfo; marking it volatile makes a write
     * visible to reads on other threads.
     */
    public volatile boolean stopped;

    public DeviceInfoPresenter(StationDetailView baseView) {
        super(baseView);
    }

    /**
     * The shared failure exit for both delete paths, including the offline check in
     * deleteSharePermissions.
     */
    public final void failDelete(String errorMsg) {
        hideLoading();
        if (getView() != null) {
            getView().onDeleteDeviceFailure(errorMsg);
        }
    }

    /**
     * 删除设备
     */
    @Override
    public void deleteDevice(final String stationId) {
        if (!NetworkUtils.isNetworkConnected()) {
            String string = WeApplication.getContext().getString(R.string.hint_network_error);
            failDelete(string);
            return;
        }
        showLoading();
        String token = AccountManager.getInstance().getToken();

        String json = com.google.android.gms.internal.measurement.a_2.j(com.google.android.gms.internal.measurement.a_2.o("stationId", stationId, "103003"));
        com.google.android.gms.internal.measurement.a_2.C("删除复合报警器请求json: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        // Uses CleanupResultFunction code 14 and sends success to ResultDispatcher with code 15
        // and the stationId and errors to DeviceDeleteObserver code 2, while
        // deleteSharePermissions uses codes 13, 0 and 1.
        addDisposable(RetrofitManager.getRetrofit().create(StationApi.class).deleteStation(token, body).retry(1L).map(new CleanupResultFunction(stationId, 14)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultDispatcher(this, stationId, 15), new DeviceDeleteObserver(this, 2)));
    }

    @Override
    public void deleteSharePermissions(final String houseId, final String stationId) {
        if (!NetworkUtils.isNetworkConnected()) {
            String string = WeApplication.getContext().getString(R.string.hint_network_error);
            failDelete(string);
            return;
        }
        showLoading();
        String token = AccountManager.getInstance().getToken();

        Map linkedHashMap = MessageUtils.linkedMapOf("houseId", houseId);
        // The request carries the logged-in account's login id along with houseId and stationId.
        linkedHashMap.put("userEmail", AccountManager.getInstance().getAccountInfo().getUserLoginId());
        linkedHashMap.put("stationId", stationId);

        Map<String, Object> requestMap = RequestSigner.handleRequestHeader(linkedHashMap, "106007");
        String json = com.google.android.gms.internal.measurement.a_2.j(requestMap);

        com.google.android.gms.internal.measurement.a_2.C("删除分享权限设备: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);

        // Posts to the same deleteStation endpoint as deleteDevice; only the signed parameters,
        // the request code and the mapping and observer codes differ.
        addDisposable(RetrofitManager.getRetrofit().create(StationApi.class).deleteStation(token, body).retry(1L).map(new CleanupResultFunction(stationId, 13)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeviceDeleteObserver(this, 0), new DeviceDeleteObserver(this, 1)));
    }

    public final void failDeviceInfo(String errorMsg) {
        stopped = true;
        if (stopped) {
            hideLoading();
        }
        if (getView() != null) {
            getView().onGetDeviceInfoFailure(errorMsg);
        }
    }

    @Override
    public void getDeviceInfo(final String stationSn, String station2) {
        if (!NetworkUtils.isNetworkConnected()) {
            String string = WeApplication.getContext().getString(R.string.hint_network_error);
            failDeviceInfo(string);
            return;
        }
        // Reset after the network check so a new fetch starts out not stopped; failDeviceInfo sets
        // it again.
        stopped = false;

        // Runs at the same time as the auth and shadow fetch below; its errors go only to the warn
        // log and never reach the view.
        addDisposable(MessageUtils.createBody(stationSn, 21).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeviceDeleteObserver(this, 3), ErrorLogger.LOG_WARN));
        showLoading();

        UserSession.obtainAuth(new ResultCallback<ObtainAuthResult>() {
            @Override
            public void onSuccess(ObtainAuthResult obtainAuthResult) {
                DeviceInfoPresenter deviceInfoPresenter = DeviceInfoPresenter.this;

                String str = stationSn;

                IotShadowClient shadowClient = IotShadowClient.newClient();

                // Both names embed the station serial; for serial "ABC" the thing name is
                // "SC07-WX-ABC" and the shadow name is "2nd_info_ABC".
                shadowClient.getThingShadow("SC07-WX-" + str, "2nd_info_".concat(str), new SmokeShadowCallback(deviceInfoPresenter));
            }

            @Override
            public void onFailure(String str) {
                String string = WeApplication.getContext().getString(R.string.sever_connection_error);
                // An auth failure reports the generic server-connection text, not the message
                // passed to onFailure.
                failDeviceInfo(string);
            }
        });
    }

    @Override
    public void unBindView() {
        super.unBindView();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void updateNameAndRoom(final BaseStationBean station) {
        // When offline the view receives the network error and no request is made; loading is
        // hidden even though this method had not shown it.
        if (!NetworkUtils.isNetworkConnected()) {
            String string = WeApplication.getContext().getString(R.string.hint_network_error);
            hideLoading();
            if (getView() != null) {
                getView().onUpdateNameAndRoomFailure(string);
                return;
            }
            return;
        }
        // A new StationRepository is created for each call, and on success the view gets back the
        // same station object that was passed in.
        showLoading();
        (new StationRepository()).updateNameAndRoom(station, new INoBodyCallBack() {

            @Override
            public void onSuccess(String str) {
                DeviceInfoPresenter deviceInfoPresenter = DeviceInfoPresenter.this;
                BaseStationBean baseStationBean = station;

                deviceInfoPresenter.hideLoading();
                if (deviceInfoPresenter.getView() != null) {
                    (deviceInfoPresenter.getView()).onUpdateNameAndRoomSuccess(baseStationBean);
                }
            }

            @Override
            public void onFailure(String str) {
                DeviceInfoPresenter deviceInfoPresenter = DeviceInfoPresenter.this;

                deviceInfoPresenter.hideLoading();

                if (deviceInfoPresenter.getView() != null) {
                    (deviceInfoPresenter.getView()).onUpdateNameAndRoomFailure(str);
                }
            }
        });
    }
}
