/*
 * Drives adding a device: it reads stored device info from a thing shadow and sends a signed
 * create-device request, reporting to an AddDeviceView. The creating flag blocks overlapping
 * submissions, and handleCreateFailure clears it. StationCreateConsumer instances handle the request's
 * success and error. timeoutTask and topic are not assigned in this class. Even so,
 * handleCreateFailure and unBindView both cancel the pending timeout on handler and unsubscribe
 * the topic.
 */
package app.devicesetup;

import android.os.Handler;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.request.AddDeviceInfo;
import com.evvera.iot.bean.result.ObtainAuthResult;
import com.google.gson.Gson;
import com.xsense.security.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.RequestBody;

import app.account.AccountManager;
import app.account.DeviceTypes;
import app.account.IotShadowClient;
import app.alarm3.RequestSigner;
import app.alarm3.TopicManager;
import app.device.AddDeviceView;
import app.device.DeviceInfoContract;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.mvp.ResultCallback;
import app.net.CloudApi;
import app.net.UserSession;
import app.network2.RetrofitManager;
import app.remote.StationApi;
import app.util.CheckUtils;
import app.util.NetworkUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class AddDevicePresenter extends BasePresenter<AddDeviceView> implements DeviceInfoContract {
    /**
     * True while a create request is in flight; createDevice returns at once while it is set.
     */
    public boolean creating;
    public Handler handler;
    public Runnable timeoutTask = null;
    public String topic;

    public AddDevicePresenter(AddDeviceView addDeviceView) {
        super(addDeviceView);
        // Built with no Looper argument, so posted tasks run on the looper of the thread that
        // constructs the presenter.
        this.handler = new Handler();
    }

    @Override
    public void getDeviceInfo(String str, String str2) {
        showLoading();
        // Authorization comes first. Only on success is the shadow read; on failure the loading
        // indicator is hidden and the view gets no callback.
        UserSession.obtainAuth(new ResultCallback<ObtainAuthResult>() {
            @Override
            public void onSuccess(ObtainAuthResult obtainAuthResult) {
                AddDevicePresenter presenter = AddDevicePresenter.this;
                Objects.requireNonNull(presenter);
                // The thing and shadow names are built from the two arguments, e.g. str "123" and
                // str2 "abc" read shadow "2nd_info_abc" of thing "SBS50123".
                IotShadowClient.newClient().getThingShadow("SBS50" + str, "2nd_info_".concat(str2), new AddDeviceShadowCallback(presenter));
            }

            @Override
            public void onFailure(String str3) {
                AddDevicePresenter.this.hideLoading();
            }
        });
    }

    @Override
    public void createDevice(final AddDeviceInfo addDeviceInfo) {
        Map handleRequestHeader;
        // A second call while one is pending is ignored, with no view callback.
        if (this.creating) {
            return;
        }
        this.creating = true;
        // When offline, the call fails through handleCreateFailure, which also clears creating so
        // the user can try again.
        if (!NetworkUtils.isNetworkConnected()) {
            handleCreateFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        showLoading();
        String token = AccountManager.getInstance().getToken();

        // There are three request shapes, each signed with its own action code. The first two send
        // roomKey and roomKeyName, and the first omits deviceType. The fallback adds groupName
        // only when it is non-empty. LinkedHashMap keeps insertion order, so the JSON fields come
        // out in the order they are put.
        if (DeviceTypes.isSbs50Listener100(addDeviceInfo.getDeviceType())) {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            linkedHashMap.put("houseId", addDeviceInfo.getHouseId());
            linkedHashMap.put("roomName", addDeviceInfo.getRoomName());
            linkedHashMap.put("roomKey", addDeviceInfo.getRoomId());
            linkedHashMap.put("roomKeyName", addDeviceInfo.getRoomKeyName());
            linkedHashMap.put("stationId", addDeviceInfo.getStationId());
            linkedHashMap.put("stationSn", addDeviceInfo.getStationSn());
            linkedHashMap.put("deviceName", addDeviceInfo.getDeviceName());
            handleRequestHeader = RequestSigner.handleRequestHeader(linkedHashMap, "402002");
        } else if (DeviceTypes.isSBS50XP02SMR(addDeviceInfo.getDeviceType())) {
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
            linkedHashMap2.put("houseId", addDeviceInfo.getHouseId());
            linkedHashMap2.put("roomName", addDeviceInfo.getRoomName());
            linkedHashMap2.put("roomKey", addDeviceInfo.getRoomId());
            linkedHashMap2.put("roomKeyName", addDeviceInfo.getRoomKeyName());
            linkedHashMap2.put("stationId", addDeviceInfo.getStationId());
            linkedHashMap2.put("deviceType", addDeviceInfo.getDeviceType());
            linkedHashMap2.put("stationSn", addDeviceInfo.getStationSn());
            linkedHashMap2.put("deviceName", addDeviceInfo.getDeviceName());
            handleRequestHeader = RequestSigner.handleRequestHeader(linkedHashMap2, "409101");
        } else {
            LinkedHashMap linkedHashMap3 = new LinkedHashMap();
            linkedHashMap3.put("houseId", addDeviceInfo.getHouseId());
            linkedHashMap3.put("roomName", addDeviceInfo.getRoomName());
            linkedHashMap3.put("stationId", addDeviceInfo.getStationId());
            linkedHashMap3.put("stationSn", addDeviceInfo.getStationSn());
            linkedHashMap3.put("deviceType", addDeviceInfo.getDeviceType());
            linkedHashMap3.put("deviceName", addDeviceInfo.getDeviceName());
            if (CheckUtils.isNotEmpty(addDeviceInfo.getGroupName())) {
                linkedHashMap3.put("groupName", addDeviceInfo.getGroupName());
            }
            handleRequestHeader = RequestSigner.handleRequestHeader(linkedHashMap3, "402001");
        }
        // What gets serialized is the map returned by handleRequestHeader, not the raw parameter
        // map.
        String json = new Gson().toJson(handleRequestHeader);
        AppLog.i("二代设备添加设备 上传json: " + json);
        RequestBody create = RequestBody.create(CloudApi.jsonMediaType, json);
        // retry(1) resubscribes once after an error, so the request is sent at most twice. It runs
        // on the IO scheduler and delivers on the main thread, and the subscription is tracked
        // through addDisposable.
        addDisposable(RetrofitManager.getRetrofit().create(StationApi.class).createStation(token, create).retry(1L).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StationCreateConsumer(this, addDeviceInfo, 0), new StationCreateConsumer(this, addDeviceInfo, 1)));
    }

    /**
     * Undoes the state a create attempt sets up: clears creating, hides loading, tells the view if
     * one is bound, cancels the timeout and drops the topic subscription.
     */
    public void handleCreateFailure(String str) {
        this.creating = false;
        hideLoading();
        if (getView() != null) {
            getView().onCreateDeviceFailure(str);
        }
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacks(this.timeoutTask);
        }
        TopicManager.getInstance().unSubscribeTopicRegisterTwoDevice(this.topic);
    }

    @Override
    public void unBindView() {
        super.unBindView();
        // After unbinding, the same timeout and topic cleanup as in handleCreateFailure runs, so
        // the pending timeout task is removed from the handler.
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacks(this.timeoutTask);
        }
        TopicManager.getInstance().unSubscribeTopicRegisterTwoDevice(this.topic);
    }
}
