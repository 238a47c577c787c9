/*
 * Sends the create-station request and reports failures to a StationCreateView. createStation
 * checks the creating flag and the network, builds an ordered parameter map, signs it with
 * RequestSigner and posts it through StationApi. CreateStationObserver instances with codes 0 and
 * 1 receive the result and the error. failCreateStation is the shared failure exit and clears
 * creating so a new attempt is possible. unBindView removes the timeout runnable and unsubscribes
 * the topic held in registerTopic.
 */
package app.devicesetup;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.os.Handler;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;
import app.account.AccountManager;
import app.alarm3.RequestSigner;
import app.alarm3.TopicManager;
import app.device.StationCreateView;
import app.device.listener.DelayedActionRunnable;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.StationApi;
import app.util.NetworkUtils;

public final class CreateStationPresenter extends BasePresenter<StationCreateView> implements app.device.CreateStationPresenter {
    public String registerTopic;
    /**
     * Set to true when createStation starts and reset by failure paths; while it is true, further
     * createStation calls return at once.
     */
    public boolean creating;
    public DelayedActionRunnable timeoutTask = null;
    public final Handler handler = new Handler();

    public CreateStationPresenter(StationCreateView baseView) {
        super(baseView);
    }

    @Override
    public void createStation(String name, String serialNumber, String houseId, String model, String room, String roomType) {
        // 避免频繁发起网络请求. 正在等待服务器响应
        if (creating) {
            return;
        }
        // The flag is set before the network check, so the offline branch must go through
        // failCreateStation to clear it again.
        creating = true;
        if (!NetworkUtils.isNetworkConnected()) {
            failCreateStation(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }

        showLoading();
        String s = AccountManager.getInstance().getToken();
        // LinkedHashMap keeps the insertion order houseId, roomName, stationSn, stationName,
        // category in the signed map.
        Map<String, Object> objectObjectMap = new LinkedHashMap<>();
        objectObjectMap.put("houseId", houseId);
        objectObjectMap.put("roomName", room);
        objectObjectMap.put("stationSn", serialNumber);
        objectObjectMap.put("stationName", name);
        objectObjectMap.put("category", roomType);

        Map<String, Object> requestMap = RequestSigner.handleRequestHeader(objectObjectMap, "401001");
        String json = com.google.android.gms.internal.measurement.a_2.j(requestMap);
        RequestBody bodyOf = RequestBody.create(CloudApi.jsonMediaType, json);
        // retry(1L) subscribes again once after an error, so the request can be sent up to twice
        // before the error observer runs.
        addDisposable(RetrofitManager.getRetrofit().create(StationApi.class).createStation(s, bodyOf).retry(1L).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CreateStationObserver(this, 0), new CreateStationObserver(this, 1)));
    }

    public final void failCreateStation(String errorMsg) {
        creating = false;
        hideLoading();
        if (getView() != null) {
            getView().onCreateStationFailure(errorMsg);
        }
    }

    @Override
    public void unBindView() {
        super.unBindView();
        if (handler != null) {
            handler.removeCallbacks(timeoutTask);
        }
        TopicManager.getInstance().unSubscribeTopicRegisterTwoDevice(registerTopic);
    }
}
