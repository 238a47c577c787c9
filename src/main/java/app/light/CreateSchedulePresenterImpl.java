/*
 * Sends a new light schedule to the cloud and routes the answer back to the create screen.
 * createSchedule keeps the item, checks the network, signs the fields and posts them.
 * CreateScheduleCallback with mode 0 takes the result and with mode 1 takes the error.
 * ScheduleResultListener, registered in the constructor for the current house, receives MQTT
 * schedule events and can read the schedule and requestId fields.
 */
package app.light;

import android.os.Handler;

import com.evvera.iot.bean.item.LightScheduleItem;
import com.evvera.iot.bean.result.HouseBean;
import com.xsense.security.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.RequestBody;

import app.alarm3.AccountDataStore;
import app.alarm3.RequestSigner;
import app.account.AccountManager;
import app.device.mqtt.TopicBuilder;
import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.LightApi;
import app.util.NetworkUtils;
import app.util.ResourceUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class CreateSchedulePresenterImpl extends BasePresenter<LightScheduleCreateView> implements LightScheduleContract {

    /**
     * Set to the last item passed to createSchedule. It is set before the network check, so it is
     * kept even when no request is sent.
     */
    public LightScheduleItem schedule;

    public String requestId;

    /**
     * Built without a looper argument, so it posts to the looper of the thread that creates the
     * presenter. unBindView clears all of its callbacks.
     */
    public final Handler handler = new Handler();

    public CreateSchedulePresenterImpl(LightScheduleCreateView view) {
        super(view);
        addMQTTListener(MqttPushListenerParams.getParams(this, AccountDataStore.getInstance().getCurrentHouse()), new ScheduleResultListener(this, 0));
    }

    @Override
    public void unBindView() {
        super.unBindView();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void subscribeTopic(String houseId) {
        HouseBean house = AccountDataStore.getInstance().getCurrentHouse();
        // With no current house there is no topic to build, so nothing is subscribed. The houseId
        // argument is never read.
        if (house == null) {
            return;
        }
        subscribeTopic(MqttSubscribeParams.getTopic(TopicBuilder.getEventLightScheduleTopic(house.getHouseId()), house), null);
    }

    @Override
    public void createSchedule(LightScheduleItem item) {
        schedule = item;

        if (!NetworkUtils.isNetworkConnected()) {
            showCreateError(ResourceUtils.getStringById(R.string.hint_network_error));
            return;
        }
        showLoading();
        final String token = AccountManager.getInstance().getToken();
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("stationId", item.getStationId());
        map.put("schedName", item.getSchedName());
        map.put("deviceIds", item.getDeviceIds());
        // Sends the device's default zone id, for example Europe/Berlin, so the server gets the
        // phone's zone rather than one stored on the item.
        map.put("timeZone", TimeZone.getDefault().getID());
        map.put("startTime", item.getStartTime());
        map.put("endTime", item.getEndTime());
        map.put("isEnable", item.getIsEnable());
        map.put("weekDays", item.getWeekDays());
        final String body = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(map, "405101"));
        com.google.android.gms.internal.measurement.a_2.C("新增智能灯日程表请求 json: ", body);
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, body);
        // retry(1) resubscribes once after an error, so the request is tried at most twice before
        // the type 1 consumer sees the failure. Network work runs on IO and results arrive on the
        // main thread.
        addDisposable(RetrofitManager.getRetrofit().create(LightApi.class).createSchedule(token, requestBody)
                .retry(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CreateScheduleCallback(this, 0), new CreateScheduleCallback(this, 1)));
    }

    /**
     * Ends loading before telling the view, and does nothing more if the view is already unbound.
     */
    public final void showCreateError(String errorMsg) {
        hideLoading();
        if (getView() != null) {
            getView().onCreateScheduleFailed(errorMsg);
        }
    }
}
