/*
 * Drives the light-group binding screen: binding a group, marking a group as not added, and
 * querying a station's group list. Bind and not-add share one lazily created LightGroupService.
 * Each guards against overlapping calls with a busy flag and a 60-second timeout posted on the
 * main thread, and the matching failure method clears both. The query calls the cloud API through
 * Retrofit and reports to the view on the main thread. The constructor registers an MQTT listener
 * for the current house, and unBindView must run on teardown to cancel the service task and any
 * queued timeouts.
 */
package app.light;

import android.os.Handler;
import android.os.Looper;

import app.account.AccountManager;
import app.alarm3.AccountDataStore;
import app.alarm3.RequestSigner;
import app.device.mqtt.TopicBuilder;
import app.device.station.ResponseConsumer;
import app.device.sync.LightGroupService;
import app.ipc.ResultDispatcher;
import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.LightApi;
import app.util.NetworkUtils;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.item.LightGroupItem;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.xsense.security.R;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

public final class LightGroupBindPresenterImpl extends BasePresenter<LightGroupBindView> implements LightGroupBindPresenter
{
    /**
     * Bound to the main looper, so timeout runnables run on the UI thread whichever thread posts
     * them; unBindView empties this queue.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null until the first bind or not-add call creates it, then reused; unBindView checks for
     * null because neither call may have happened.
     */
    public LightGroupService groupTask;
    public LightGroupItem bindingGroup;
    /**
     * True while a bind is in flight; bindGroup ignores further calls until bindGroupFailed clears
     * it.
     */
    public boolean binding;
    /**
     * Same guard for notAddGroup, cleared by notAddGroupFailed.
     */
    public boolean notAdding = false;
    public LightGroupItem notAddGroupItem;
    /**
     * Each timeout reference is kept so its runnable can be removed from the handler; every new
     * request replaces it.
     */
    public NotDisturbTask notAddTimeout = null;
    public NotDisturbTask bindTimeout = null;

    public LightGroupBindPresenterImpl(LightGroupBindView view)
    {
        super(view);
        HouseBean house = AccountDataStore.getInstance().getCurrentHouse();
        // Uses the house that is current at construction; the listener is registered once for the
        // presenter's life.
        addMQTTListener(MqttPushListenerParams.getParams(this, house), new MqttResultHandler(this, 0));
    }

    @Override
    public void bindGroup(LightGroupItem item)
    {
        // Drops re-entrant calls, so a double tap cannot send two bind requests or queue two
        // timeouts.
        if (binding)
        {
            return;
        }
        binding = true;
        bindingGroup = item;
        // Removes any earlier timeout before the reference is overwritten, otherwise the old
        // runnable would stay queued and could still fire.
        cancelBindTimeout();
        // fails the bind if no result arrives within 60 s
        bindTimeout = new NotDisturbTask(this, 1);
        handler.postDelayed(bindTimeout, 60000);
        showLoading();
        if (groupTask == null)
        {
            groupTask = new LightGroupService();
        }
        groupTask.bindGroup(item, new ScheduleRequestIdCallback(this));
    }

    /**
     * Common failure exit for bind: clears the busy flag so the next bindGroup is accepted, hides
     * loading and stops the timeout so it cannot fire after the failure.
     */
    public final void bindGroupFailed(String message)
    {
        binding = false;
        hideLoading();
        cancelBindTimeout();
        if (getView() != null)
        {
            getView().onBindGroupFailed(message);
        }
    }

    /**
     * Failure exit for not-add, mirroring bindGroupFailed with the not-add flag and timeout.
     */
    public final void notAddGroupFailed(String message)
    {
        notAdding = false;
        hideLoading();
        cancelNotAddTimeout();
        if (getView() != null)
        {
            getView().onNotAddGroupFailed(message);
        }
    }

    /**
     * Query has no busy flag or timeout, so only loading and the view need handling.
     */
    public final void queryGroupFailed(String message)
    {
        hideLoading();
        if (getView() != null)
        {
            getView().onQueryGroupFailed(message);
        }
    }

    /**
     * Does nothing when no timeout was ever scheduled; Handler.removeCallbacks is a no-op for a
     * runnable that is no longer queued.
     */
    public final void cancelBindTimeout()
    {
        if (bindTimeout != null)
        {
            handler.removeCallbacks(bindTimeout);
        }
    }

    public final void cancelNotAddTimeout()
    {
        if (notAddTimeout != null)
        {
            handler.removeCallbacks(notAddTimeout);
        }
    }

    @Override
    public void notAddGroup(LightGroupItem item)
    {
        if (notAdding)
        {
            return;
        }
        notAdding = true;
        notAddGroupItem = item;
        cancelNotAddTimeout();
        notAddTimeout = new NotDisturbTask(this, 0);
        handler.postDelayed(notAddTimeout, 60000);
        showLoading();
        if (groupTask == null)
        {
            groupTask = new LightGroupService();
        }
        groupTask.notAddGroup(item, new GroupRequestIdCallback(this));
    }

    @Override
    public void queryGroup(final DeviceBean deviceBean, boolean isShowLoading)
    {
        // Offline calls fail at once with the network-error string, before loading is shown or a
        // request is built.
        if (!NetworkUtils.isNetworkConnected())
        {
            queryGroupFailed(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        // Callers pass false for quiet refreshes; queryGroupFailed still calls hideLoading either
        // way.
        if (isShowLoading)
        {
            showLoading();
        }
        String token = AccountManager.getInstance().getToken();
        // LinkedHashMap keeps the body fields in insertion order when the request is built from
        // them.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("stationId", deviceBean.getStationId());
        String json = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(map, "405001"));
        com.google.android.gms.internal.measurement.a_2.C("查询智能灯组列表 请求json: ", json);
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, json);
        // retry(1) resubscribes once on error, so a failing query reaches the server at most twice
        // before the error consumer runs; the subscription goes to addDisposable.
        addDisposable(RetrofitManager.getRetrofit().create(LightApi.class)
            .queryGroup(token, requestBody)
            .retry(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ResultDispatcher(this, deviceBean, 2), new ResponseConsumer(this, 3)));
    }

    @Override
    public void subscribeTopic(String houseId)
    {
        // The houseId argument is not used; the topic comes from the current house, and nothing is
        // subscribed when there is none.
        HouseBean house = AccountDataStore.getInstance().getCurrentHouse();
        if (house != null)
        {
            String topic = TopicBuilder.getEventLightGroupTopic(house.getHouseId());
            subscribeTopic(MqttSubscribeParams.getTopic(topic, house), null);
        }
    }

    @Override
    public void unBindView()
    {
        // The service task and both timeouts are cancelled before super.unBindView, so neither
        // timeout can run once the view is detached.
        if (groupTask != null)
        {
            groupTask.cancelTask();
        }
        cancelNotAddTimeout();
        cancelBindTimeout();
        // Also drops any other runnables or messages still queued on this handler.
        handler.removeCallbacksAndMessages(null);
        super.unBindView();
    }
}
