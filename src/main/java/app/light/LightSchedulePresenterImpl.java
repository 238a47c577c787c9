/*
 * Handles change, delete and list queries for light schedules. Change and delete each have a busy
 * flag and a 60-second timeout on the main thread; the matching failure method clears both, hides
 * loading and tells the view. A change goes through LightScheduleRepository, and
 * ChangeScheduleCallback stores the returned request id. A delete posts straight to the cloud API
 * and passes the response and the error to DeleteScheduleConsumer. The constructor registers an
 * MQTT listener for the current house, and unBindView cancels the repository task and every queued
 * timeout.
 */
package app.light;

import android.os.Handler;
import android.os.Looper;

import app.account.AccountManager;
import app.alarm3.AccountDataStore;
import app.alarm3.RequestSigner;
import app.device.mqtt.TopicBuilder;
import app.device.sync.LightScheduleRepository;
import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;
import app.mvp.BasePresenter;
import app.mvp.ResultCallback;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.LightApi;
import app.util.NetworkUtils;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.item.LightScheduleItem;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.xsense.security.R;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public final class LightSchedulePresenterImpl extends BasePresenter<LightScheduleView> implements LightSchedulePresenter
{
    /**
     * Main-looper handler for both timeouts; unBindView clears everything queued on it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final LightScheduleRepository scheduleTask = new LightScheduleRepository();
    /**
     * Last schedule passed to change or delete; both overwrite it, so it holds whichever ran most
     * recently.
     */
    public LightScheduleItem schedule;
    /**
     * Written by ChangeScheduleCallback when the change request succeeds; null until then.
     */
    public String changeRequestId;
    public String requestId;
    /**
     * Busy flags block a second change or delete until the matching failure method resets them.
     */
    public boolean changing = false;
    public ConnectionErrorTask changeTimeout = null;
    public boolean deleting = false;
    public ConnectionErrorTask deleteTimeout = null;

    public LightSchedulePresenterImpl(LightScheduleView view)
    {
        super(view);
        HouseBean house = AccountDataStore.getInstance().getCurrentHouse();
        addMQTTListener(MqttPushListenerParams.getParams(this, house), new ScheduleResultListener(this, 3));
    }

    @Override
    public void changeSchedule(LightScheduleItem schedule)
    {
        // Ignores re-entrant calls, so only one change and one timeout are in flight.
        if (changing)
        {
            return;
        }
        changing = true;
        this.schedule = schedule;
        // Removes the previous runnable before the reference is replaced, so a stale timeout
        // cannot fire.
        cancelChangeTimeout();
        changeTimeout = new ConnectionErrorTask(this, 0);
        handler.postDelayed(changeTimeout, 60000);
        showLoading();
        // The timeout and loading start before the request, so a fast failure callback finds them
        // to clear.
        scheduleTask.changeSchedule(schedule, new ChangeScheduleCallback(this));
    }

    @Override
    public void deleteSchedule(LightScheduleItem schedule)
    {
        if (deleting)
        {
            return;
        }
        // The flag is set before the offline check, and deleteScheduleFailed clears it again, so
        // an offline attempt does not block the next delete.
        deleting = true;
        this.schedule = schedule;
        if (!NetworkUtils.isNetworkConnected())
        {
            deleteScheduleFailed(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        cancelDeleteTimeout();
        deleteTimeout = new ConnectionErrorTask(this, 1);
        handler.postDelayed(deleteTimeout, 60000);
        showLoading();
        String token = AccountManager.getInstance().getToken();
        String deviceId = schedule.getDeviceId();
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("stationId", schedule.getStationId());
        map.put("schedId", schedule.getSchedId());
        map.put("deviceId", deviceId);
        String json = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(map, "405104"));
        com.google.android.gms.internal.measurement.a_2.C("删除智能灯日程表请求 json: ", json);
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, json);
        // retry(1) allows one resubscription on error; DeleteScheduleConsumer kind 0 takes the
        // response and kind 1 the error.
        addDisposable(RetrofitManager.getRetrofit().create(LightApi.class)
                .deleteSchedule(token, requestBody)
                .retry(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteScheduleConsumer(this, 0), new DeleteScheduleConsumer(this, 1)));
    }

    /**
     * 修改日程表失败
     */
    public final void changeScheduleFailed(String message)
    {
        // Every failed change ends here: resetting changing lets the next change through, and
        // removing the timeout stops a second report.
        changing = false;
        hideLoading();
        cancelChangeTimeout();
        if (getView() != null)
        {
            getView().onChangeScheduleFailed(message);
        }
    }

    /**
     * 删除日程表失败
     */
    public final void deleteScheduleFailed(String message)
    {
        // Same cleanup for delete: resets deleting, hides loading and removes the delete timeout.
        deleting = false;
        hideLoading();
        cancelDeleteTimeout();
        if (getView() != null)
        {
            getView().onDeleteScheduleFailed(message);
        }
    }

    public final void cancelChangeTimeout()
    {
        if (changeTimeout != null)
        {
            handler.removeCallbacks(changeTimeout);
        }
    }

    public final void cancelDeleteTimeout()
    {
        if (deleteTimeout != null)
        {
            handler.removeCallbacks(deleteTimeout);
        }
    }

    @Override
    public void queryScheduleList(DeviceBean deviceBean)
    {
        // List queries have no busy flag or timeout; each call shows loading and each callback
        // hides it.
        showLoading();
        scheduleTask.queryScheduleList(deviceBean, new ResultCallback<List<LightScheduleItem>>()
        {
            @Override
            public void onSuccess(List<LightScheduleItem> scheduleBeans)
            {
                hideLoading();
                if (getView() != null)
                {
                    getView().onQueryScheduleListSuccess(scheduleBeans);
                }
            }

            @Override
            public void onFailure(String message)
            {
                hideLoading();
                if (getView() != null)
                {
                    getView().onQueryScheduleListFailed(message);
                }
            }
        });
    }

    @Override
    public void subscribeTopic(String houseId)
    {
        // The houseId argument is not used; the topic comes from the current house and is skipped
        // when there is none.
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
        // Cancels the repository task and both timeouts before detaching, so no timeout runs into
        // a missing view.
        scheduleTask.cancelTask();
        cancelDeleteTimeout();
        cancelChangeTimeout();
        handler.removeCallbacksAndMessages(null);
        super.unBindView();
    }
}
