/*
 * Runs a signal test for a device behind a station. It subscribes to the test's up topic, requests
 * the test by writing desired state to a device shadow, and arms a one-minute timer. The listener
 * added at construction receives pushed results. Every failure path goes through failSignalTest,
 * which reports once per test. Unbinding the view clears every pending callback on the main-thread
 * handler.
 */
package app.light;

import android.os.Handler;
import android.os.Looper;

import com.evvera.iot.ams.bean.DesiredBean;
import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.bean.result.HouseBean;
import com.xsense.security.R;

import app.account.AccountManager;
import app.account.IotShadowClient;
import app.activation.DispatchRunnable;
import app.alarm3.AccountDataStore;
import app.device.mqtt.TopicBuilder;
import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;
import app.mvp.BasePresenter;
import app.util.DateUtils2;
import app.util.NetworkUtils;
import app.util.ResourceUtils;

public final class SignalTestPresenter extends BasePresenter<SignalTestView> implements SignalTestContract {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public IotShadowClient client;
    public DispatchRunnable timeoutTask = null;
    public String deviceSn;
    /**
     * True while a test is running; failSignalTest clears it so that only the first outcome of a
     * test is reported.
     */
    public boolean testing;

    public SignalTestPresenter(SignalTestView view) {
        super(view);

        addMQTTListener(
                MqttPushListenerParams.getParams(this, AccountDataStore.getInstance().getCurrentHouse()),
                new SignalTestListener(this, 0));
    }

    /**
     * Returns early when no test is running, so a late timeout after an earlier failure never
     * reaches the view a second time; it also removes the pending timer.
     */
    public void failSignalTest(String reason) {
        if (!testing) return;
        testing = false;
        cancelTimeout();
        if (getView() != null) {
            getView().onSignalTestFailed(reason);
        }
    }

    public void cancelTimeout() {
        if (timeoutTask != null) {
            handler.removeCallbacks(timeoutTask);
        }
    }

    @Override
    public void signalTest(String stationSN, String deviceSN, String deviceType) {
        // Set before the network check so that failSignalTest, which ignores calls when testing is
        // false, still reports the network error.
        testing = true;
        if (!NetworkUtils.isNetworkConnected()) {
            failSignalTest(ResourceUtils.getStringById(R.string.hint_network_error));
            return;
        }
        final String dn = "SBS50" + stationSN;
        final String shadowName = "2nd_signaltest_" + deviceSN;
        final UpdateDeviceInfo req = new UpdateDeviceInfo();
        final DesiredBean desired = new DesiredBean();
        desired.setShadow("signalTest");
        desired.setStationSN(stationSN);
        desired.setDeviceSN(deviceSN);
        desired.setUserId(AccountManager.getInstance().getAccountInfo().getUserIdCode());
        desired.setDevType(deviceType);
        desired.setTest("1");
        desired.setTestTime("5");
        desired.setTime(DateUtils2.getCurrentTime());
        req.setState(new StateBean(desired));
        // The shadow client is created on the first test and reused for later ones.
        if (client == null) {
            client = IotShadowClient.newClient();
        }
        client.updateThingShadow(dn, shadowName, req, null);
        // Any timer from an earlier test is removed first, so only the latest request can time
        // out, after 60000 ms (one minute).
        cancelTimeout();
        timeoutTask = new DispatchRunnable(this, 13);
        handler.postDelayed(timeoutTask, 60000);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void subscribeTopic(String stationSn, String deviceSn) {
        this.deviceSn = deviceSn;
        HouseBean house = AccountDataStore.getInstance().getCurrentHouse();
        subscribeTopic(MqttSubscribeParams.getTopic(
                TopicBuilder.getSBS50SignalTestUpTopic("SBS50" + stationSn, deviceSn), house), null);
    }

    @Override
    public void unBindView() {
        super.unBindView();
        cancelTimeout();
        handler.removeCallbacksAndMessages(null);
    }
}
