/*
 * Creates a light group on the cloud for a station. createGroup checks the network, signs a map of
 * station id and group name, and posts it with one retry. ResponseConsumer receives the response
 * together with the original item, and ResultDispatcher type 2 receives errors. subscribeTopic
 * listens for group events of the current house.
 */
package app.light;

import android.os.Handler;
import android.os.Looper;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.item.LightGroupItem;
import com.evvera.iot.bean.result.HouseBean;
import com.xsense.security.R;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

import app.alarm3.AccountDataStore;
import app.alarm3.RequestSigner;
import app.account.AccountManager;
import app.device.mqtt.TopicBuilder;
import app.device.station.ResponseConsumer;
import app.ipc.ResultDispatcher;
import app.iot.topic.MqttSubscribeParams;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.LightApi;
import app.util.NetworkUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class GroupCreatePresenter extends BasePresenter<LightGroupView> implements LightGroupPresenter {

    /**
     * Bound to the main looper no matter which thread builds the presenter. unBindView clears its
     * callbacks before the base unbind runs.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public GroupCreatePresenter(LightGroupView view) {
        super(view);
    }

    @Override
    public void unBindView() {
        handler.removeCallbacksAndMessages(null);
        super.unBindView();
    }

    @Override
    public void subscribeTopic(String houseId) {
        HouseBean house = AccountDataStore.getInstance().getCurrentHouse();
        // With no current house the call returns quietly. The houseId argument is never read.
        if (house == null) {
            return;
        }
        subscribeTopic(MqttSubscribeParams.getTopic(TopicBuilder.getEventLightGroupTopic(house.getHouseId()), house), null);
    }

    @Override
    public void createGroup(LightGroupItem item) {
        // When offline, the call fails at once through showCreateError, before loading is shown,
        // so no request is made.
        if (!NetworkUtils.isNetworkConnected()) {
            showCreateError(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        showLoading();
        final String token = AccountManager.getInstance().getToken();
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("stationId", item.getStationId());
        map.put("groupName", item.getGroupName());
        final String body = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(map, "405002"));
        com.google.android.gms.internal.measurement.a_2.C("新增智能灯组 请求json: ", body);
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, body);
        // ResultDispatcher gets the requested item as well as the presenter. retry(1) resubscribes
        // once after an error, so at most two attempts reach the server before ResponseConsumer is
        // called.
        addDisposable(RetrofitManager.getRetrofit().create(LightApi.class).createGroup(token, requestBody)
                .retry(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultDispatcher(this, item, 1), new ResponseConsumer(this, 2)));
    }

    public final void showCreateError(String errorMsg) {
        hideLoading();
        if (getView() != null) {
            getView().onCreateGroupFailed(errorMsg);
        }
    }
}
