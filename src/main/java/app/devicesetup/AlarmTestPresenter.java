/*
 * Runs device activation and a timed alarm test through a station's cloud shadow. activate,
 * startTest, stopTest and sendPass each write a desired state to a named shadow. Replies arrive
 * through the three MQTT listeners registered in the constructor on the topics from
 * subscribeTopic. Each waiting request posts a NotDisturbFailRunnable that fires after one minute
 * on the shared handler; the failure methods cancel their own timeout and clear busy flags. The
 * on-screen countdown is driven by countdownTask, which updateCountdown reposts every second until
 * it runs out or unBindView clears the handler.
 */
package app.devicesetup;

import android.os.Handler;

import com.evvera.iot.ams.bean.DesiredBean;
import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.shadow.Device2PushShadowBean;
import com.xsense.security.R;

import java.util.ArrayList;

import app.account.AccountManager;
import app.account.IotShadowClient;
import app.alarm3.AccountDataStore;
import app.device.mqtt.DrivewayActivateListener;
import app.device.mqtt.TopicBuilder;
import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;
import app.mvp.BasePresenter;
import app.mvp.ResultCallback;
import app.util.DateUtils2;
import app.util.NetworkUtils;
import app.util.ResourceUtils;

public final class AlarmTestPresenter extends BasePresenter<AlarmTestView> implements DeviceActivationPresenter {

    /**
     * Shared by all timeouts and the countdown, so unBindView can clear them together.
     */
    public final Handler handler = new Handler();
    public IotShadowClient shadowClient;
    /**
     * Set by startTest to ignore repeat taps; startTestFailed clears it.
     */
    public boolean testing;
    public boolean activating;
    public String deviceSn;
    /**
     * Seconds left; startTest sets it to 180, matching the testTime sent to the shadow.
     */
    public int countdown;
    public final ArrayList<Device2PushShadowBean.Notices> results = new ArrayList<>();
    /**
     * Each slot holds the latest posted runnable so its cancel method can remove it; the codes
     * passed are 0 for activate, 1 for test, 2 for stop.
     */
    public NotDisturbFailRunnable testTimeout = null;
    public NotDisturbFailRunnable stopTimeout = null;
    public NotDisturbFailRunnable activateTimeout = null;
    /**
     * Trace near the end: with countdown 1 the page timeout is reported, updateCountdown drops it
     * to 0, shows "00:00" and reposts. The next run sees 0, removes pending copies, reports the
     * timeout again and does not repost, which ends the loop.
     */
    public final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if(countdown == 1){
                if(getView() != null){
                    getView().onPageTimeOut();
                }
                updateCountdown();
            }else{
                if(countdown <= 0 ){
                    handler.removeCallbacks(countdownTask);
                    if(getView() != null){
                        getView().onPageTimeOut();
                    }
                }else{
                    updateCountdown();
                }
            }
        }
    };

    public AlarmTestPresenter(AlarmTestView view) {
        super(view);
        // Each listener gets params built from the house that is current at construction time.
        addMQTTListener(createParams(),new DrivewayAlarmListener(this));
        addMQTTListener(createParams(),new AlarmTestMqttListener(this));
        addMQTTListener(createParams(),new DrivewayActivateListener(this,1));
    }

    public final MqttPushListenerParams createParams() {
        HouseBean houseBean = AccountDataStore.getInstance().getCurrentHouse();
        return MqttPushListenerParams.getParams(this,houseBean);
    }

    public final void activateFailed(String err) {
        activating = false;
        hideLoading();
        cancelActivateTimeout();
        if(getView() != null){
            getView().onActivateFailed(err);
        }
    }

    public final void startTestFailed(String err) {
        testing = false;
        cancelTestTimeout();
        hideLoading();
        if(getView() != null){
            getView().onStartTestFailed(err);
        }
    }

    public final void stopTestFailed(String err) {
        cancelStopTimeout();
        hideLoading();
        if(getView() != null){
            getView().onStopTestFailed(err);
        }
    }

    @Override
    public void subscribeTopic(String stationId,String deviceSn) {
        this.deviceSn = deviceSn;
        //警报测试主题
        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        MqttSubscribeParams subTestTopic = MqttSubscribeParams.getTopic(TopicBuilder.getSBS50ListenerAlarmTestTopic("SBS50"+stationId), currentHouse);
        subscribeTopic(subTestTopic,null);
        //设备推送通知主题
        HouseBean currentHouse2 = AccountDataStore.getInstance().getCurrentHouse();
        MqttSubscribeParams subNotificationsTopic = MqttSubscribeParams.getTopic(TopicBuilder.getSBS50DevicePushTopic("SBS50"+stationId), currentHouse2);
        subscribeTopic(subNotificationsTopic,null);
        //激活通知主题
        HouseBean currentHouse3 = AccountDataStore.getInstance().getCurrentHouse();
        MqttSubscribeParams subActivateTopic = MqttSubscribeParams.getTopic(TopicBuilder.getSBS50DriveActivateTopic("SBS50"+stationId), currentHouse3);
        subscribeTopic(subActivateTopic,null);
    }

    @Override
    public void activate(String stationId,String deviceSn){
        if(activating){
            return;
        }
        activating = true;
        if(!NetworkUtils.isNetworkConnected()){
            String err = ResourceUtils.getStringById(R.string.hint_network_error);
            activateFailed(err);
            return;
        }
        String shadowName = android.support.v4.media.a_2.j("SBS50", stationId);
        UpdateDeviceInfo info = new UpdateDeviceInfo();
        DesiredBean bean = new DesiredBean();
        bean.setShadow("listenerActivate");
        bean.setStationSN(stationId);
        bean.setDeviceSN(deviceSn);
        bean.setUserId(AccountManager.getInstance().getAccountInfo().getUserIdCode());
        bean.setActivate("1");
        bean.setTime(DateUtils2.getCurrentTime());
        info.setState(new StateBean(bean));
        if(shadowClient == null){
            shadowClient = IotShadowClient.newClient();
        }
        // No result callback is passed, so only an MQTT reply or the activate timeout ends this
        // request.
        shadowClient.updateThingShadow(shadowName, "2nd_appactivate", info, null);
        // The previous activate timer is removed before the field is overwritten, otherwise it
        // could no longer be cancelled.
        cancelActivateTimeout();
        activateTimeout = new NotDisturbFailRunnable(this,0);
        handler.postDelayed(activateTimeout,60000);
    }

    @Override
    public void startTest(String stationId, String deviceSn) {
        if(testing){
            return;
        }
        testing = true;
        if(!NetworkUtils.isNetworkConnected()){
            String err = ResourceUtils.getStringById(R.string.hint_network_error);
            startTestFailed(err);
        }else{
            // Results and the countdown are reset only when the request actually goes out.
            results.clear();
            countdown = 180;
            showLoading();
            sendAlarmTest("1",stationId,deviceSn,null);
            cancelTestTimeout();
            testTimeout = new NotDisturbFailRunnable(this,1);
            handler.postDelayed(testTimeout,60000);
        }
    }

    @Override
    public void stopTest(String stationId,String deviceSn) {
        if(!NetworkUtils.isNetworkConnected()){
            String err = ResourceUtils.getStringById(R.string.hint_network_error);
            stopTestFailed(err);
        }else{
            showLoading();
            sendAlarmTest("0",stationId,deviceSn,null);
            cancelStopTimeout();
            stopTimeout = new NotDisturbFailRunnable(this,2);
            handler.postDelayed(stopTimeout,60000);
        }
    }

    @Override
    public void sendPass(String stationId, String deviceSn) {
        sendAlarmTest("0", stationId, deviceSn, new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if(getView() != null){
                    getView().onSendPassFinish();
                }
            }

            @Override
            public void onFailure(String err) {
                if(getView() != null){
                    getView().onSendPassFinish();
                }
            }
        });
    }

    /**
     * start is "1" to begin and "0" to end a test; testTime is always "180". resultCallback may be
     * null, as startTest and stopTest pass.
     */
    public final void sendAlarmTest(String start, String stationId, String deviceSn,ResultCallback<String> resultCallback) {
        String shadowName = android.support.v4.media.a_2.j("SBS50", stationId);
        String deviceShadowName = android.support.v4.media.a_2.j("2nd_alarmtest_", deviceSn);
        DesiredBean bean = new DesiredBean();
        bean.setShadow("listenerAlarmTest");
        bean.setStationSN(stationId);
        bean.setDeviceSN(deviceSn);
        bean.setUserId(AccountManager.getInstance().getAccountInfo().getUserIdCode());
        bean.setTest(start);
        bean.setTestTime("180");
        bean.setTime(DateUtils2.getCurrentTime());
        UpdateDeviceInfo info = new UpdateDeviceInfo();
        info.setState(new StateBean(bean));
        if(shadowClient == null){
            shadowClient = IotShadowClient.newClient();
        }
        shadowClient.updateThingShadow(shadowName, deviceShadowName, info, resultCallback);
    }

    /**
     * Decrements before formatting: 180 becomes 179, which is 2 minutes 59 seconds, shown as
     * "02:59". At 0 it becomes -1, and Math.max turns both -1/60 = 0 and -1%60 = -1 into 0, so
     * "00:00" is shown.
     */
    public final void updateCountdown() {
        countdown --;
        int min = Math.max(countdown / 60, 0);
        int second = Math.max(countdown % 60, 0);
        String minStr = formatTwoDigits(min);
        String secondStr = formatTwoDigits(second);
        if(getView() != null){
            getView().onRefreshCountdownText(minStr + ":" + secondStr);
        }
        handler.postDelayed(countdownTask,1000);
    }

    public final void cancelActivateTimeout() {
        if(activateTimeout != null){
            handler.removeCallbacks(activateTimeout);
        }
    }

    public final void cancelStopTimeout() {
        if(stopTimeout != null){
            handler.removeCallbacks(stopTimeout);
        }
    }

    public final void cancelTestTimeout() {
        if(testTimeout != null){
            handler.removeCallbacks(testTimeout);
        }
    }

    @Override
    public void unBindView() {
        super.unBindView();
        cancelTestTimeout();
        cancelStopTimeout();
        cancelActivateTimeout();
        handler.removeCallbacks(countdownTask);
        // Removes anything still pending on the handler, including a countdown tick posted by
        // updateCountdown.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Pads values 0 to 9 with a leading zero, e.g. 7 gives "07"; a negative value would give
     * "0-7", which updateCountdown avoids with Math.max.
     */
    public final String formatTwoDigits(int second) {
        if(second < 10){
            return "0"+second;
        }else{
            return String.valueOf(second);
        }
    }
}
