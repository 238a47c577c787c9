/*
 * Creates a light schedule through the cloud API and waits for the outcome over MQTT.
 * createSchedule sends the schedule fields with the phone's default time zone.
 * CreateScheduleConsumer stores the returned id in requestId or reports conflicts and failures.
 * GroupScheduleResultListener, registered in the constructor, ends loading when a push carries that
 * id. There is no busy flag or timeout, so loading stays on until a matching push or a failure
 * arrives.
 */
package app.light;

import android.os.Handler;

import app.account.AccountManager;
import app.alarm3.AccountDataStore;
import app.alarm3.RequestSigner;
import app.device.mqtt.TopicBuilder;
import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.LightApi;
import app.util.NetworkUtils;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.item.LightScheduleItem;
import com.evvera.iot.bean.result.HouseBean;
import com.xsense.security.R;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.RequestBody;

public final class GroupScheduleCreatePresenter extends BasePresenter<ScheduleCreateView> implements CreateSchedulePresenter
{
    /**
     * Created without an explicit looper, so it binds to the looper of the thread that constructs
     * the presenter.
     */
    public final Handler handler = new Handler();
    /**
     * Written by CreateScheduleConsumer on an accepted response and read by
     * GroupScheduleResultListener to match pushes; each accepted create overwrites it.
     */
    public String requestId;

    public GroupScheduleCreatePresenter(ScheduleCreateView view)
    {
        super(view);
        HouseBean house = AccountDataStore.getInstance().getCurrentHouse();
        addMQTTListener(MqttPushListenerParams.getParams(this, house), new GroupScheduleResultListener(this));
    }

    @Override
    public void createSchedule(LightScheduleItem scheduleItem)
    {
        // Offline calls fail before loading is shown or a request is sent.
        if (!NetworkUtils.isNetworkConnected())
        {
            createScheduleFailed(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        showLoading();
        String token = AccountManager.getInstance().getToken();
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("stationId", scheduleItem.getStationId());
        map.put("schedName", scheduleItem.getSchedName());
        map.put("deviceIds", scheduleItem.getDeviceIds());
        // Sends the zone ID string, such as "Asia/Shanghai", not an offset.
        map.put("timeZone", TimeZone.getDefault().getID());
        map.put("startTime", scheduleItem.getStartTime());
        map.put("endTime", scheduleItem.getEndTime());
        map.put("isEnable", scheduleItem.getIsEnable());
        map.put("weekDays", scheduleItem.getWeekDays());
        String json = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(map, "405101"));
        com.google.android.gms.internal.measurement.a_2.C("新增智能灯日程表请求 json: ", json);
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, json);
        // One retry on error, then CreateScheduleConsumer kind 0 handles the response and kind 1
        // the error.
        addDisposable(RetrofitManager.getRetrofit().create(LightApi.class)
                .createSchedule(token, requestBody)
                .retry(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CreateScheduleConsumer(this, 0), new CreateScheduleConsumer(this, 1)));
    }

    /**
     * 新增日程表失败
     */
    public final void createScheduleFailed(String message)
    {
        // Only hides loading and tells the view; there is no flag or timeout to reset here.
        hideLoading();
        if (getView() != null)
        {
            getView().onCreateScheduleFailed(message);
        }
    }

    @Override
    public void subscribeTopic(String houseId)
    {
        // The houseId argument is not used; without a current house no topic is subscribed.
        HouseBean house = AccountDataStore.getInstance().getCurrentHouse();
        if (house != null)
        {
            String topic = TopicBuilder.getEventLightScheduleTopic(house.getHouseId());
            subscribeTopic(MqttSubscribeParams.getTopic(topic, house), null);
        }
    }

    @Override
    public void unBindView()
    {
        super.unBindView();
        handler.removeCallbacksAndMessages(null);
    }
}
