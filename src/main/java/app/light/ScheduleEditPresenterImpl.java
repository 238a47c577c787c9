/*
 * Edits light schedules and queries a device's schedule list. changeSchedule sends the change
 * through LightScheduleRepository, sets a 60 second timeout task and waits. ScheduleChangeCallback
 * stores the returned requestId. The MQTT listener registered in the constructor,
 * ScheduleResultListener type 2, can read it along with schedule and changing.
 */
package app.light;

import android.os.Handler;
import android.os.Looper;

import com.evvera.iot.bean.item.LightScheduleItem;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;

import java.util.List;

import app.activation.DispatchRunnable;
import app.alarm3.AccountDataStore;
import app.device.mqtt.TopicBuilder;
import app.device.sync.LightScheduleRepository;
import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;
import app.mvp.BasePresenter;
import app.mvp.ResultCallback;

public final class ScheduleEditPresenterImpl extends BasePresenter<ScheduleListView> implements ScheduleListPresenter {

    public LightScheduleItem schedule;

    /**
     * Blocks overlapping edits. changeSchedule sets it and showChangeError clears it.
     */
    public boolean changing = false;

    public String requestId;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public final LightScheduleRepository model = new LightScheduleRepository();

    /**
     * Holds the last timeout task posted. cancelTimeout removes it from the handler but leaves the
     * reference set.
     */
    public DispatchRunnable timeoutTask = null;

    public ScheduleEditPresenterImpl(ScheduleListView view) {
        super(view);
        addMQTTListener(MqttPushListenerParams.getParams(this, AccountDataStore.getInstance().getCurrentHouse()), new ScheduleResultListener(this, 2));
    }

    @Override
    public void unBindView() {
        model.cancelTask();
        cancelTimeout();
        handler.removeCallbacksAndMessages(null);
        super.unBindView();
    }

    @Override
    public void subscribeTopic(String houseId) {
        HouseBean house = AccountDataStore.getInstance().getCurrentHouse();
        if (house == null) {
            return;
        }
        subscribeTopic(MqttSubscribeParams.getTopic(TopicBuilder.getEventLightScheduleTopic(house.getHouseId()), house), null);
    }

    @Override
    public void changeSchedule(LightScheduleItem item) {
        // A second call made while an edit is still in flight is dropped without any feedback to
        // the view.
        if(changing) {
            return;
        }
        changing = true;

        schedule = item;

        // Removes any earlier timeout before setting a new one, so at most one is pending.
        cancelTimeout();

        DispatchRunnable timeoutTask = new DispatchRunnable(this, 12);
        this.timeoutTask = timeoutTask;
        // Runs DispatchRunnable type 12 after 60000 ms, which is one minute, unless it is
        // cancelled first.
        handler.postDelayed(timeoutTask, 60000);

        showLoading();
        model.changeSchedule(item, new ScheduleChangeCallback(this));
    }

    /**
     * Clears the busy flag first so a new edit is accepted, then ends loading and the timeout
     * before telling the view.
     */
    public final void showChangeError(String errorMsg) {
        changing = false;
        hideLoading();
        cancelTimeout();
        if (getView() != null) {
            getView().onChangeScheduleFailed(errorMsg);
        }
    }

    public final void cancelTimeout() {
        if(timeoutTask != null) {
            handler.removeCallbacks(timeoutTask);
        }
    }

    @Override
    public void queryScheduleList(DeviceBean item) {
        showLoading();
        model.queryScheduleList(item, new ResultCallback<List<LightScheduleItem>>() {
            @Override
            public void onSuccess(List<LightScheduleItem> item) {
                hideLoading();
                if (getView() != null) {
                    getView().onQueryScheduleListSuccess(item);
                }
            }

            @Override
            public void onFailure(String msg) {
                hideLoading();
                if (getView() != null) {
                    getView().onQueryScheduleListFailed(msg);
                }
            }
        });
    }
}
