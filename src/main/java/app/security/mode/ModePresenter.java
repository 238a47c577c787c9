/*
 * Drives the security mode details screen. queryModeDetails reads the mode's device shadow,
 * subscribeModeInfoTopic connects to MQTT if needed and subscribes, and updateModeDetails writes
 * changes to the shadow. The loading view hides only after both the query and the subscription
 * have finished, as tracked by queryDone and topicSubscribed. An update is tracked by
 * updatePending and a sixty second timeout. Timer tasks and callback results all go through one
 * Handler, which unBindView clears.
 */
package app.security.mode;

import android.os.Handler;
import android.text.TextUtils;

import com.evvera.iot.ams.bean.ModeDesiredBean;
import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.item.ModeDeviceItem;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.ObtainAuthResult;
import com.evvera.iot.bean.shadow.ModeDeviceShadowBean;
import com.xsense.security.R;

import app.account.IotShadowClient;
import app.device.mqtt.TopicBuilder;
import app.iot.topic.MqttConnectParams;
import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;
import app.log.AppLog;
import app.mqtt.MqttManager;
import app.mvp.BasePresenter;
import app.mvp.ResultCallback;
import app.net.UserSession;
import app.util.NetworkUtils;

import java.util.HashMap;
import java.util.List;

public final class ModePresenter extends BasePresenter<ModeDetailsView> implements ModeDetailsPresenter {

    /**
     * Kept so that subscription retries can subscribe again with the last non-null house passed
     * in.
     */
    public HouseBean house;

    /**
     * Compared against every pushed bean in ModeTopicResultCallback, and also used to build the
     * subscribed topic.
     */
    public String stationSn;

    public String mode;

    /**
     * Once true, later subscribe calls skip the connect step. Nothing in this class ever resets
     * it.
     */
    public volatile boolean mqttConnected;
    /**
     * Together with topicSubscribed this gates hideLoading in checkReady, and either flag alone
     * keeps the loading view up.
     */
    public volatile boolean queryDone;
    public volatile boolean topicSubscribed;

    /**
     * Pushes that arrive while this is false are dropped by ModeTopicResultCallback.
     * onUpdateSuccess and onUpdateFailed clear it.
     */
    public volatile boolean updatePending;
    /**
     * Lets the update timeout report a failure at most once per timed attempt.
     */
    public volatile boolean updateTimedOut;

    /**
     * Never reset, so it counts retries over the presenter's whole life. Once it passes 60, about
     * one minute of one-second retries, failures stop retrying.
     */
    public int retryCount;

    /**
     * Posted six seconds after each subscribe request and removed when the subscription succeeds.
     */
    public final ModeTimerTask topicTimeoutTask = new ModeTimerTask(this, 0);
    /**
     * Created without a Looper, so it binds to the thread that builds the presenter, and all
     * posted tasks run there.
     */
    public final Handler handler = new Handler();
    public final ModeTimerTask updateTimeoutTask = new ModeTimerTask(this, 1);
    /**
     * This single instance serves every subscribe request, retries included.
     */
    public final TopicSubscribeCallback subscribeCallback = new TopicSubscribeCallback();

    public ModePresenter(ModeDetailsView view) {
        super(view);
    }

    /**
     * Handles subscribe results and ignores any that arrive after the view is detached.
     */
    public final class TopicSubscribeCallback implements ResultCallback<Object> {

        TopicSubscribeCallback() {
        }

        @Override
        public void onSuccess(Object obj) {
            if (isCancel()) {
                return;
            }
            AppLog.d("订阅安防模式topic成功..");
            topicSubscribed = true;
            checkReady();
            // Removing the timeout keeps it from running later, and its own topicSubscribed guard
            // would skip it anyway.
            handler.removeCallbacks(topicTimeoutTask);
        }

        @Override
        public void onFailure(String str) {
            if (isCancel()) {
                return;
            }
            // Each failure schedules a ModeTimerTask of type 2 one second later. After 60 retries
            // it gives up and marks the subscription done so loading can finish, unless the
            // timeout already did so.
            if (retryCount > 60) {
                if (!topicSubscribed) {
                    handler.removeCallbacks(topicTimeoutTask);
                    topicSubscribed = true;
                    checkReady();
                }
            } else {
                handler.postDelayed(new ModeTimerTask(ModePresenter.this, 2), 1000L);
            }
        }
    }

    /**
     * Called from both the query path and the subscription path, so whichever finishes second
     * hides loading. For example, a query done at 1 s and a subscription done at 3 s hide it at 3
     * s.
     */
    public final void checkReady() {
        if (queryDone && topicSubscribed) {
            hideLoading();
        }
    }

    /**
     * Marks the query finished even on failure, so a failed read cannot keep the loading view up.
     */
    public final void onQueryFailed(String msg) {
        if (isCancel()) {
            return;
        }
        queryDone = true;
        checkReady();

        if (getView() != null) {
            getView().onQueryModeDetailsFailure(msg);
        }
    }

    public final void onQuerySuccess(ModeDeviceShadowBean bean) {
        if (isCancel()) {
            return;
        }
        queryDone = true;
        checkReady();

        if (getView() != null) {
            getView().onQueryModeDetailsSuccess(bean);
        }
    }

    /**
     * Ends the pending update by clearing the flag, cancelling the sixty second timeout and hiding
     * loading, whatever the query state is.
     */
    public final void onUpdateFailed(String msg) {
        updatePending = false;
        handler.removeCallbacks(updateTimeoutTask);
        hideLoading();

        if (getView() != null) {
            getView().onUpdateModeDetailsFailure(msg);
        }
    }

    public final void onUpdateSuccess() {
        updatePending = false;
        handler.removeCallbacks(updateTimeoutTask);
        hideLoading();

        if (getView() != null) {
            getView().onUpdateModeDetailsSuccess();
        }
    }

    @Override
    public void queryModeDetails(final BaseStationBean stationBean, final String mode, final String region) {
        // Reset first so that a new query holds the loading view until it completes, even if an
        // earlier query had already finished.
        queryDone = false;
        if (!NetworkUtils.isNetworkConnected()) {
            onQueryFailed(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }

        if (stationBean == null) {
            onQueryFailed(WeApplication.getContext().getString(R.string.tip_add_station_first));
            return;
        }

        // Authorisation comes before the shadow read, and loading is shown only once it succeeds.
        // The shadow name is "mode_" followed by the mode.
        UserSession.obtainAuth(new ResultCallback<ObtainAuthResult>() {
            @Override
            public void onSuccess(ObtainAuthResult response) {
                showLoading();
                // 查询shadow上数据
                IotShadowClient.newClient(region).getThingShadow(
                        stationBean.getStationSn(), "mode_" + mode,
                        new ModeShadowQueryCallback(ModePresenter.this, stationBean));
            }

            @Override
            public void onFailure(String errMsg) {
                onQueryFailed(WeApplication.getContext().getString(R.string.sever_connection_error));
            }
        });
    }

    @Override
    public void subscribeModeInfoTopic(HouseBean house, String stationSn, String mode) {
        // Clearing topicSubscribed holds loading until this subscription ends. stationSn and mode
        // are stored before connecting, so the topic and the push filter agree.
        topicSubscribed = false;
        this.stationSn = stationSn;
        this.mode = mode;

        // With a null house nothing is subscribed, and only the six second timeout below marks the
        // subscription done.
        if (house != null) {
            this.house = house;
            if (this.mqttConnected) {
                subscribeModeTopics(house);
            } else {
                MqttConnectParams connectParams = new MqttConnectParams(house.getMqttRegion(),
                                                        house.getMqttServer());
                AppLog.d(String.format("测试MQTT (%s)准备连接MQTT", house.getMqttRegion()));
                MqttManager.getInstance().connectMQTT(connectParams,
                        new MqttConnectCallback(ModePresenter.this, house));
            }
        }
        // Posted on every call, including when house is null.
        handler.postDelayed(topicTimeoutTask, 6000L);
    }

    /**
     * Uses the stationSn and mode fields, so these must be set before it runs. It subscribes to
     * the mode details topic and also registers a push listener whose messages pass through
     * ModeTopicResultCallback.
     */
    public final void subscribeModeTopics(HouseBean house) {
        if (house == null) {
            return;
        }
        // 订阅 安防模式详情 的订阅topic
        String topic = TopicBuilder.getModeDetailsTopic(stationSn, mode);
        MqttSubscribeParams subscribeParams = new MqttSubscribeParams(
                topic,
                house.getMqttRegion(),
                house.getHouseId());
        subscribeTopic(subscribeParams, subscribeCallback);

        // 监听 安防模式 的修改信息,
        MqttPushListenerParams listenerParams = new MqttPushListenerParams(
                this,
                house.getMqttRegion(),
                house.getHouseId());
        addMQTTListener(listenerParams, new ModeTopicResultCallback(this));
    }

    @Override
    public void unBindView() {
        super.unBindView();
        // A null token removes every pending task, so timeouts and retries cannot reach a detached
        // view.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void updateModeDetails(ModeDeviceShadowBean oldData, ModeDeviceShadowBean modeData,
                                  final String mode, final String region) {
        // Set first so that pushes for this station and mode are accepted while the update runs.
        updatePending = true;
        boolean changed = true;
        // A null on either side counts as no change, and a differing exit delay counts as a
        // change. With equal delays, a change needs non-null lists of equal size with some pair at
        // the same index that differs. For example, equal delays with lists of 3 and 2 items count
        // as no change.
        if (oldData == null || modeData == null) {
            changed = false;
        } else if (TextUtils.equals(oldData.getExitDelay(), modeData.getExitDelay())) {
            List<ModeDeviceItem> list1 = oldData.getDeviceList();
            List<ModeDeviceItem> list2 = modeData.getDeviceList();
            changed = false;
            if (list1 != null && list2 != null && list1.size() == list2.size()) {
                for (int i = 0;i < list1.size();i++) {
                    ModeDeviceItem old = list1.get(i);
                    ModeDeviceItem bean = list2.get(i);
                    // Items are paired by index rather than by device serial, and only these four
                    // fields are compared.
                    if (!TextUtils.equals(old.getPushNotice(), bean.getPushNotice())
                            || !TextUtils.equals(old.getBaseAlarm(), bean.getBaseAlarm())
                            || !TextUtils.equals(old.getExitEnable(), bean.getExitEnable())
                            || !TextUtils.equals(old.getEntryDelay(), bean.getEntryDelay())) {
                        changed = true;
                        break;
                    }
                }
            }
        }
        // With nothing to send, the update finishes at once, with no network call and no timeout.
        if (!changed) {
            onUpdateSuccess();
            return;
        }

        // Reset so that the sixty second timeout posted after the request can fire for this
        // attempt.
        updateTimedOut = false;
        if (!NetworkUtils.isNetworkConnected()) {
            String msg = WeApplication.getContext().getString(R.string.hint_network_error);
            onUpdateFailed(msg);
            return;
        } else {
            showLoading();
            // The thing name is the station serial, and the shadow name is "mode_" followed by the
            // mode, the same as the name the query reads.
            String thingName = oldData.get_stationSN();
            String shadowName = "mode_"+ mode;

            UpdateDeviceInfo updateDeviceInfo = new UpdateDeviceInfo();
            ModeDesiredBean desiredBean = new ModeDesiredBean();
            desiredBean.setStationSN(thingName);
            desiredBean.setShadow("mode");
            desiredBean.setMode(mode);
            desiredBean.setExitDelay(oldData.getExitDelay());

            if (oldData.getDeviceList() != null) {
                // Keyed by device serial, so if two items share a serial only the last converted
                // one is kept.
                HashMap<String, ModeDesiredBean.DevDeviceBean> devs = new HashMap<>();
                for (ModeDeviceItem item : oldData.getDeviceList()) {
                    ModeDesiredBean.DevDeviceBean devDeviceBean = ModeDesiredBean.DevDeviceBean.convert(item);
                    devs.put(item.getDeviceSn(), devDeviceBean);
                }
                desiredBean.setDevs(devs);
            }

            StateBean stateBean = new StateBean(desiredBean);
            updateDeviceInfo.setState(stateBean);
            IotShadowClient.newClient(region).updateThingShadow(thingName, shadowName, updateDeviceInfo,
                    new ModeUpdateCallback(this));
        }
        // 开始安防详情超时检测
        handler.postDelayed(updateTimeoutTask, 60000L);
    }
}
