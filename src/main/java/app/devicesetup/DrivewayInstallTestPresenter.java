/*
 * Drives the driveway installation-test flow. Activation, test start and test stop each write a
 * desired state to the device shadow, set a pending flag and post a 60-second TimeoutTask on the
 * shared Handler; the matching fail method clears the flag, cancels that task and reports to the
 * view. Incoming MQTT reports arrive through three listeners registered in the constructor, on
 * topics subscribed by subscribeTopic, which also records deviceSn for filtering. A per-second
 * countdown made of CountdownRunnable and tickCountdown runs on the same Handler, and unBindView
 * removes every posted task.
 */
package app.devicesetup;

import android.os.Handler;

import app.account.AccountManager;
import app.account.IotShadowClient;
import app.alarm3.AccountDataStore;
import app.chart.DeviceShadowUpdater;
import app.device.mqtt.DrivewayActivateListener;
import app.device.mqtt.DrivewayInstallTestResultHandler;
import app.device.mqtt.TopicBuilder;
import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;
import app.mvp.BasePresenter;
import app.mvp.ResultCallback;
import app.util.DateUtils2;
import app.util.NetworkUtils;
import app.util.ResourceUtils;

import com.evvera.iot.ams.bean.DesiredBean;
import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.bean.result.HouseBean;
import com.xsense.security.R;

public final class DrivewayInstallTestPresenter extends BasePresenter<DrivewayInstallTestView>
        implements DrivewayTestPresenter {
    public final Handler handler;
    /**
     * A single reused instance, so removeCallbacks can find and remove it in run and in
     * unBindView.
     */
    public final CountdownRunnable countdownTask;
    public TimeoutTask startTimeoutTask;
    public TimeoutTask stopTimeoutTask;
    public TimeoutTask activateTimeoutTask;
    /**
     * While a pending flag is set, a repeated activate, startTest or stopTest returns at once.
     * Only the matching fail method clears the flag.
     */
    public boolean startPending;
    public boolean stopPending;
    public boolean activatePending;
    /**
     * Set by subscribeTopic; InstallTestListener compares notice SNs against it.
     */
    public String deviceSn;
    /**
     * Seconds left on the page countdown; startTest resets it to 300.
     */
    public int remainingSeconds;
    public IotShadowClient client;

    public DrivewayInstallTestPresenter(DrivewayInstallTestView view) {
        super(view);
        this.handler = new Handler();
        this.startTimeoutTask = null;
        this.countdownTask = new CountdownRunnable();
        this.stopTimeoutTask = null;
        this.activateTimeoutTask = null;

        addMQTTListener(buildHandlerParams(),
                new DrivewayInstallTestResultHandler(this, 1));

        addMQTTListener(buildHandlerParams(),
                new InstallTestListener(this));

        addMQTTListener(buildHandlerParams(),
                new DrivewayActivateListener(this, 2));
    }

    /**
     * Reads the current house on each call, so each of the three listeners gets the house that is
     * current at construction time.
     */
    public final MqttPushListenerParams buildHandlerParams() {
        return MqttPushListenerParams.getParams(this,
                AccountDataStore.getInstance().getCurrentHouse());
    }

    /**
     * Clears activatePending so activate can be sent again, hides loading and cancels the
     * activation timeout. The error is reported only if a view is attached.
     */
    public final void failActivate(String error) {
        activatePending = false;
        hideLoading();
        cancelActivateTimeout();
        if (getView() != null) getView().onActivateFailed(error);
    }

    @Override
    public void subscribeTopic(String stationSn, String deviceSn) {
        // Stored first because InstallTestListener filters incoming notices by this SN.
        this.deviceSn = deviceSn;
        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        // Subscribes to the install-test up, install-result and activation topics, all keyed by
        // "SBS50" plus stationSn only.
        subscribeTopic(MqttSubscribeParams.getTopic(
                TopicBuilder.getSBS50InstallTestUpTopic("SBS50" + stationSn),
                currentHouse), null);

        HouseBean house2 = AccountDataStore.getInstance().getCurrentHouse();

        subscribeTopic(MqttSubscribeParams.getTopic(
                TopicBuilder.getSBS50InstallResultTopic("SBS50" + stationSn),
                house2), null);

        HouseBean house3 = AccountDataStore.getInstance().getCurrentHouse();

        subscribeTopic(MqttSubscribeParams.getTopic(
                TopicBuilder.getSBS50DriveActivateTopic("SBS50" + stationSn),
                house3), null);
    }

    /**
     * Shared by startTest, which sends "1", and by stopTest and sendPass, which send "0". testTime
     * is always "180", and checkType is mapped through DeviceShadowUpdater.getCheckType. A null
     * callback leaves the outcome to the timeout and MQTT reports.
     */
    public final void sendInstallTestCommand(String testCommand, String stationSn, String deviceSn,
                                             String checkType, ResultCallback<String> callback) {
        String acsStation = android.support.v4.media.a_2.j("SBS50", stationSn);
        String driveway = android.support.v4.media.a_2.j("2nd_appinstalltest_", deviceSn);
        DesiredBean desiredBean = new DesiredBean();
        desiredBean.setShadow("appInstallTest");
        desiredBean.setStationSN(stationSn);
        desiredBean.setDeviceSN(deviceSn);
        desiredBean.setUserId(AccountManager.getInstance().getAccountInfo().getUserIdCode());
        desiredBean.setTest(testCommand);
        desiredBean.setTestTime("180");
        desiredBean.setCheckType(DeviceShadowUpdater.getCheckType(checkType));
        desiredBean.setTime(DateUtils2.getCurrentTime());
        UpdateDeviceInfo updateDeviceInfo = new UpdateDeviceInfo();
        StateBean shadowBean = new StateBean(desiredBean);
        updateDeviceInfo.setState(shadowBean);
        // One client is created lazily and reused by activation and every test command.
        if (client == null) {
            client = IotShadowClient.newClient();
        }
        client.updateThingShadow(acsStation, driveway, updateDeviceInfo, callback);
    }

    @Override
    public void activate(String stationSn, String deviceSn) {
        // The flag is set before the network check so that failActivate can clear it again when
        // offline.
        if (activatePending) return;
        activatePending = true;
        if (!NetworkUtils.isNetworkConnected()) {
            failActivate(ResourceUtils.getStringById(R.string.hint_network_error));
            return;
        }
        String acsStation = android.support.v4.media.a_2.j("SBS50", stationSn);
        UpdateDeviceInfo updateDeviceInfo = new UpdateDeviceInfo();
        DesiredBean desiredBean = new DesiredBean();
        desiredBean.setShadow("appActivate");
        desiredBean.setStationSN(stationSn);
        desiredBean.setDeviceSN(deviceSn);
        desiredBean.setUserId(AccountManager.getInstance().getAccountInfo().getUserIdCode());
        desiredBean.setActivate("1");
        desiredBean.setTime(DateUtils2.getCurrentTime());
        StateBean shadowBean = new StateBean(desiredBean);
        updateDeviceInfo.setState(shadowBean);
        if (client == null) {
            client = IotShadowClient.newClient();
        }
        // Activation uses the fixed thing name "2nd_appactivate" rather than one built from the
        // device SN, and passes no callback.
        client.updateThingShadow(acsStation, "2nd_appactivate", updateDeviceInfo, null);

        // The previous task is cancelled before the field is replaced, so only one activation
        // timeout is queued and the field always refers to it for later cancellation.
        cancelActivateTimeout();
        TimeoutTask task = activateTimeoutTask = new TimeoutTask(this, 0);
        handler.postDelayed(task, 60000L);
    }

    public final void failStartTest(String error) {
        startPending = false;
        cancelStartTimeout();
        hideLoading();
        if (getView() != null) getView().onStartTestFailed(error);
    }

    public final void failStopTest(String error) {
        stopPending = false;
        cancelStopTimeout();
        hideLoading();
        if (getView() != null) getView().onStopTestFailed(error);
    }

    /**
     * The count is decremented before formatting. From 300 it becomes 299, which gives 4 minutes
     * and 59 seconds, shown as "04:59". Math.max clamps negative parts to 0. Every tick reposts
     * the runnable one second later, and CountdownRunnable ends the chain.
     */
    public final void tickCountdown() {
        int minutes = Math.max(--remainingSeconds / 60, 0);
        int seconds = Math.max(remainingSeconds % 60, 0);
        if (getView() != null) {
            getView().onRefreshCountdownText(twoDigits(minutes) + ":" + twoDigits(seconds));
        }
        handler.postDelayed(countdownTask, 1000L);
    }

    public final void cancelActivateTimeout() {
        if (activateTimeoutTask != null) handler.removeCallbacks(activateTimeoutTask);
    }

    public final void cancelStopTimeout() {
        if (stopTimeoutTask != null) handler.removeCallbacks(stopTimeoutTask);
    }

    public final void cancelStartTimeout() {
        if (startTimeoutTask != null) handler.removeCallbacks(startTimeoutTask);
    }

    /**
     * Values below 10 are passed to a_2.d with "0", while 10 and above use String.valueOf, so 59
     * gives "59".
     */
    public final String twoDigits(int value) {
        return value < 10 ? android.support.v4.media.a_2.d("0", value) : String.valueOf(value);
    }

    @Override
    public void unBindView() {
        // removeCallbacksAndMessages(null) drops every runnable on this handler, which also covers
        // the countdown and timeouts removed individually above.
        super.unBindView();
        cancelStartTimeout();
        cancelStopTimeout();
        cancelActivateTimeout();
        handler.removeCallbacks(countdownTask);
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void startTest(String stationSn, String deviceSn, String checkType) {
        if (startPending) return;
        startPending = true;
        if (!NetworkUtils.isNetworkConnected()) {
            failStartTest(ResourceUtils.getStringById(R.string.hint_network_error));
            return;
        }
        // Sets the countdown to 300 seconds, which is 5:00, for this test run before the start
        // command is sent.
        remainingSeconds = 300;
        showLoading();
        sendInstallTestCommand("1", stationSn, deviceSn, checkType, null);
        // Cancelling before replacing ensures only one start timeout is queued; if it fires,
        // TimeoutTask kind 1 calls failStartTest.
        cancelStartTimeout();
        TimeoutTask task = startTimeoutTask = new TimeoutTask(this, 1);
        handler.postDelayed(task, 60000L);
    }

    @Override
    public void stopTest(String stationSn, String deviceSn, String checkType) {
        if (stopPending) return;
        stopPending = true;
        if (!NetworkUtils.isNetworkConnected()) {
            failStopTest(ResourceUtils.getStringById(R.string.hint_network_error));
            return;
        }
        showLoading();
        // The stop command sends "0" and is covered by its own timeout; TimeoutTask kind 2 calls
        // failStopTest.
        sendInstallTestCommand("0", stationSn, deviceSn, checkType, null);
        cancelStopTimeout();
        TimeoutTask task = stopTimeoutTask = new TimeoutTask(this, 2);
        handler.postDelayed(task, 60000L);
    }

    @Override
    public void sendPass(String stationSn, String deviceSn, String checkType) {
        // sendPass uses no pending flag, loading indicator or timeout. The view gets
        // onSendPassFinish on success and on failure alike.
        sendInstallTestCommand("0", stationSn, deviceSn, checkType, new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (getView() != null) {
                    getView().onSendPassFinish();
                }
            }

            @Override
            public void onFailure(String error) {
                if (getView() != null) {
                    getView().onSendPassFinish();
                }
            }
        });
    }

    /**
     * The check comes before the tick, so at remainingSeconds 1 the tick shows "00:00" and
     * reposts, and the next run sees 0, stops and calls onPageTimeOut.
     */
    class CountdownRunnable implements Runnable {
        @Override
        public void run() {
            if (remainingSeconds <= 0) {
                handler.removeCallbacks(countdownTask);
                if (getView() != null) getView().onPageTimeOut();
                return;
            }
            tickCountdown();
        }
    }
}
