/*
 * Saves and loads a light group's schedule. changeSchedule sends the item through
 * LightScheduleRepository and arms a 60-second timeout on the main-thread handler, while the
 * saving flag blocks a second submit until changeScheduleFailed clears it; ScheduleResultListener
 * is registered at construction for MQTT results of the current house. querySchedule posts a
 * signed request with Retrofit on the IO scheduler and delivers the reply on the main thread, and
 * queryLightList reads group members from local storage. unBindView cancels the repository task
 * and all handler work.
 */
package app.light;

import android.os.Handler;
import android.os.Looper;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.item.LightScheduleItem;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.xsense.security.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import app.account.AccountManager;
import app.activation.DispatchRunnable;
import app.alarm3.AccountDataStore;
import app.alarm3.RequestSigner;
import app.device.station.ResponseConsumer;
import app.device.mqtt.TopicBuilder;
import app.device.sync.LightGroupService;
import app.device.sync.LightScheduleRepository;
import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;
import app.ipc.ResultDispatcher;
import app.light.listener.CallbackDispatcher;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.LightApi;
import io.reactivex.schedulers.Schedulers;
import app.util.NetworkUtils;

/**
 * 设置灯光组日程表.
 */
public final class LightGroupSchedulePresenter extends BasePresenter<ScheduleEditView> implements ScheduleEditPresenter {

    public LightScheduleRepository scheduleService;

    /**
     * Bound to the main looper explicitly, so timeouts run on the UI thread wherever the presenter
     * is created.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by changeSchedule while a save is outstanding; changeScheduleFailed resets it.
     */
    public boolean saving = false;
    public DispatchRunnable timeoutTask = null;
    // 设置日程时的日程.
    public LightScheduleItem schedule;
    public List<DeviceBean> devices;
    public String groupId;

    public LightGroupSchedulePresenter(ScheduleEditView view) {
        super(view);
        HouseBean house = AccountDataStore.getInstance().getCurrentHouse();
        // The current house is read once here, so this registration uses the house current at
        // construction time.
        addMQTTListener(MqttPushListenerParams.getParams(this, house), new ScheduleResultListener(this, 1));
    }

    /**
     * 设置灯光组日程
     *
     * @param item   item
     */
    @Override
    public void changeSchedule(LightScheduleItem item) {
        // Repeated submits while a save is pending return without sending anything or touching the
        // timer.
        if (saving) return;
        saving = true;
        schedule = item;

        // Removes the previous timeout before posting a new one so only one is pending.
        cancelTimeout();
        timeoutTask = new DispatchRunnable(this, 11);
        handler.postDelayed(timeoutTask, 60 * 1000);// 超时时间

        showLoading();
        if (scheduleService == null) scheduleService = new LightScheduleRepository();
        scheduleService.changeSchedule(item, new ScheduleRequestCallback(this));
    }

    /**
     * 设置灯光组日程失败
     */
    public final void changeScheduleFailed(String msg) {
        // Cleared first so a retry is accepted as soon as the failure is shown.
        saving = false;
        hideLoading();
        cancelTimeout();
        if (getView() != null) getView().onChangeScheduleFailed(msg);
    }

    /**
     * 查询灯光组日程表
     *
     * @param item  item
     */
    @Override
    public void querySchedule(DeviceBean item) {
        if (!NetworkUtils.isNetworkConnected()) {
            String msg = WeApplication.getContext().getString(R.string.hint_network_error);
            queryScheduleFailed(msg);
            return;
        }

        showLoading();
        String token = AccountManager.getInstance().getToken();
        Map<String, Object> requestParams = new LinkedHashMap<>();
        requestParams.put("stationId", item.getStationId());
        requestParams.put("groupId", item.getGroupId());// 灯组id
        // Parameters are signed with the code passed to RequestSigner; LinkedHashMap keeps
        // stationId before groupId in insertion order.
        Map<String, Object> params = RequestSigner.handleRequestHeader(requestParams, "405106");
        String json = com.google.android.gms.internal.measurement.a_2.j(params);
        com.google.android.gms.internal.measurement.a_2.C("查询灯组日程列表 请求json: ", json);
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, json);

        // retry(1) resubscribes once on error, so a query makes at most two attempts before
        // ResponseConsumer receives the error; the call runs on the IO scheduler and results are
        // delivered on the main thread.
        addDisposable(RetrofitManager.getRetrofit()
                .create(LightApi.class)
                .querySchedule(token, requestBody)
                .retry(1L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultDispatcher(this, item, 3), new ResponseConsumer(this, 4)));
    }

    /**
     * 订阅日程设置的Topic
     *
     * @param topicType topicType
     */
    @Override
    public void subscribeTopic(String topicType) {
        // Nothing is subscribed without a current house; the topic is built from that house's
        // light-schedule event topic.
        HouseBean house = AccountDataStore.getInstance().getCurrentHouse();
        if (house != null) {
            MqttSubscribeParams topic = MqttSubscribeParams.getTopic(TopicBuilder.getEventLightScheduleTopic(house.getHouseId()), house);
            subscribeTopic(topic, null);
        }
    }

    @Override
    public void unBindView() {
        // The repository task and timer are cancelled before the view detaches, then every other
        // handler callback is cleared too.
        if (scheduleService != null) scheduleService.cancelTask();
        cancelTimeout();
        handler.removeCallbacksAndMessages(null);
        super.unBindView();
    }

    /**
     * 查询日程表失败
     */
    public final void queryScheduleFailed(String msg) {
        // Unlike changeScheduleFailed, no flag or timer is involved, because queries are not
        // guarded.
        hideLoading();
        if (getView() != null) getView().onQueryScheduleFailed(msg);
    }

    public final void cancelTimeout() {
        if (timeoutTask != null) handler.removeCallbacks(timeoutTask);
    }

    /**
     * 查询灯组列表
     *
     * @param item  item
     */
    @Override
    public void queryLightList(DeviceBean item) {
        // A fresh service per call; the local result goes to CallbackDispatcher with selector 2.
        LightGroupService service = new LightGroupService();
        service.queryLightListLocal(item, new CallbackDispatcher(this, 2));
    }
}
