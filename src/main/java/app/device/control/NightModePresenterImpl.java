/*
 * Drives the night mode screen: it queries the mode through NightModeModel and runs one change at
 * a time, completed asynchronously. A change sets changing, posts a SwitchTask delayed by 60
 * seconds on the main thread and sends the request. NightModeChangeCallback stores the returned
 * requestId, and MqttResultHandler ends the change when a house topic message echoes that id. The
 * helpers share changing, nightModeItem and timeoutRunnable; request failure ends the change
 * through handleChangeFailure.
 */
package app.device.control;

import android.os.Handler;
import android.os.Looper;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.module.xp02sm.helper.XP02SMRNightModeItem;

import app.alarm3.AccountDataStore;
import app.nightmode.NightModeModel;
import app.device.mqtt.TopicBuilder;
import app.devicecontrol.SwitchTask;
import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;
import app.mvp.BasePresenter;
import app.mvp.ResultCallback;

public final class NightModePresenterImpl extends BasePresenter<NightModeView> implements NightModePresenter {
    public XP02SMRNightModeItem nightModeItem;
    /**
     * Stays true from the start of a change until a matching MQTT reply or a failure; while it is
     * true, further change requests are dropped.
     */
    public boolean changing = false;
    public final Handler handler;
    public final NightModeModel model;
    /**
     * Held so that cancelTimeout can remove this exact task from handler; it is null until the
     * first change or unbind.
     */
    public SwitchTask timeoutRunnable = null;

    public NightModePresenterImpl(NightModeView view) {
        super(view);
        handler = new Handler(Looper.getMainLooper());
        model = new NightModeModel();
        // Registered once in the constructor with type 0, so house topic messages reach the night
        // mode branch of MqttResultHandler.
        addMQTTListener(MqttPushListenerParams.getCurrentHouseParams(this), new MqttResultHandler(this, 0));
    }


    @Override
    public void changeNightMode(XP02SMRNightModeItem item) {
        if (changing) {
            return;
        }
        changing = true;
        this.nightModeItem = item;
        // Any earlier delayed task is removed before the new one replaces it, so only one is
        // pending. 60 * 1000 ms is 60 seconds.
        cancelTimeout();
        timeoutRunnable = new SwitchTask(this, 1);
        handler.postDelayed(timeoutRunnable, 60 * 1000);
        showLoading();
        // The request's callback only records the requestId; success reaches the view later, from
        // the MQTT message.
        model.changeNightMode(item, new NightModeChangeCallback(this));
    }

    /**
     * Resets the change state so that a new change can start, then reports the error to the view
     * if one is still bound.
     */
    public final void handleChangeFailure(String error) {
        changing = false;
        hideLoading();
        cancelTimeout();
        if (getView() != null) {
            getView().onChangeModeFailed(error);
        }
    }

    public final void cancelTimeout() {
        if (timeoutRunnable != null) {
            // Removes only the last posted task; the field itself keeps its reference.
            handler.removeCallbacks(timeoutRunnable);
        }
    }

    @Override
    public void queryMode(DeviceBean deviceBean) {
        // Queries are not guarded by changing. Loading is hidden on both outcomes before a
        // still-bound view is told.
        showLoading();
        model.queryMode(deviceBean, new ResultCallback<XP02SMRNightModeItem>() {
            @Override
            public void onSuccess(XP02SMRNightModeItem result) {
                hideLoading();
                if (getView() != null) {
                    getView().onQueryModeSuccess(result);
                }
            }

            @Override
            public void onFailure(String error) {
                hideLoading();
                if (getView() != null) {
                    getView().onQueryModeFailed(error);
                }
            }
        });
    }


    @Override
    public void subscribeTopic(DeviceBean deviceBean) {
        HouseBean houseBean = AccountDataStore.getInstance().getCurrentHouse();
        // The topic is built from the current house id and then adjusted with the current house
        // bean.
        String pushTopic = TopicBuilder.getEventHouseTopic(AccountDataStore.getInstance().getCurrentHouseId());
        subscribeTopic(MqttSubscribeParams.getTopic(pushTopic, houseBean), null);
    }

    @Override
    public void unBindView() {
        // Cancels the model's running task; the later removeCallbacksAndMessages(null) clears
        // every pending handler callback before the view is detached.
        model.cancelTask();
        cancelTimeout();
        timeoutRunnable = new SwitchTask(this, 1);
        handler.postDelayed(timeoutRunnable, 60 * 1000);
        handler.removeCallbacksAndMessages(null);
        super.unBindView();
    }

    @Override
    public final boolean shouldUnsubscribe() {
        return false;
    }

}
