/*
 * Runs two requests for a station sub-device, a signal test and a device-info update. Each is
 * guarded by a pending flag and a 60-second ToastRunnable timeout posted on one shared Handler.
 * The fail methods are the single exit for each request: they act only while the flag is set,
 * clear it, cancel the timeout and notify the view. MQTT push and result listeners are registered
 * in the constructor, and subscribeTopic subscribes the station topics the reports come from.
 * unBindView removes every pending task.
 */
package app.devicesetup;

import android.os.Handler;

import app.account.AccountManager;
import app.account.IotShadowClient;
import app.alarm3.AccountDataStore;
import app.chart.DeviceShadowUpdater;
import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;
import app.mvp.BasePresenter;
import app.mvp.ResultCallback;
import app.device.mqtt.TopicBuilder;
import app.util.DateUtils2;
import app.util.NetworkUtils;
import app.util.ResourceUtils;

import com.evvera.iot.ams.bean.DesiredBean;
import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.xsense.security.R;

import app.light.SignalTestListener;
import app.light.PresenterResultCallback;

/**
 * Presenter for signal test and device info operations.
 *
 * 信号测试和设备信息操作的 Presenter。
 */
public final class SubDeviceSignalTestPresenter extends BasePresenter<DrivewaySignalTestView>
        implements SubDeviceSignalTestContract {

    /**
     * Holds the deviceSn last passed to subscribeTopic, not a full topic string.
     */
    public String topic;
    public final Handler handler = new Handler();
    public final DeviceShadowUpdater deviceInfoManager = new DeviceShadowUpdater();
    /**
     * Created lazily on the first signal test and then reused by later calls.
     */
    public IotShadowClient client;
    /**
     * Kept so a new request or unBindView can remove the previously posted timeout from the
     * handler.
     */
    public ToastRunnable signalTestTimeoutTask = null;
    public boolean signalTestPending;
    public ToastRunnable deviceInfoTimeoutTask = null;
    public boolean deviceInfoPending;

    /**
     * @param view view instance / 页面实例
     */
    public SubDeviceSignalTestPresenter(DrivewaySignalTestView view) {
        super(view);

        // Both listeners get parameters built from the house that is current when the presenter is
        // constructed.
        addMQTTListener(MqttPushListenerParams.getParams(this,
                AccountDataStore.getInstance().getCurrentHouse()), new SignalTestListener(this, 1));

        addMQTTListener(MqttPushListenerParams.getParams(this,
                        AccountDataStore.getInstance().getCurrentHouse()),
                new PresenterResultCallback(this, 1));
    }

    public final void failSignalTest(String error) {
        // The early return means that once the flag is cleared, a later timeout or failure reports
        // nothing, so the view hears about each request at most once. This path never shows
        // loading, so it doesn't hide it.
        if (!signalTestPending) return;
        signalTestPending = false;
        cancelSignalTestTimeout();
        if (getView() != null) getView().onSignalTestFailed(error);
    }

    public final void failDeviceInfo(String error) {
        if (!deviceInfoPending) return;
        deviceInfoPending = false;
        cancelDeviceInfoTimeout();
        hideLoading();
        if (getView() != null) getView().onChangeInfoFailed(error);
    }

    public final void cancelSignalTestTimeout() {
        if (signalTestTimeoutTask != null) handler.removeCallbacks(signalTestTimeoutTask);
    }

    public final void cancelDeviceInfoTimeout() {
        if (deviceInfoTimeoutTask != null) handler.removeCallbacks(deviceInfoTimeoutTask);
    }

    @Override
    public void setDeviceInfo(DeviceShadowBean bean) {
        // The old timeout is cancelled before the new one is posted, so a repeated call leaves
        // only one device-info timeout queued.
        deviceInfoPending = true;
        showLoading();
        cancelDeviceInfoTimeout();
        deviceInfoTimeoutTask = new ToastRunnable(this, 0);
        handler.postDelayed(deviceInfoTimeoutTask, 60000L);
        // Success takes no action here; failure goes through failDeviceInfo, which also cancels
        // the timeout and hides loading.
        deviceInfoManager.setDeviceInfo(bean, new ResultCallback<DeviceShadowBean>() {
            @Override
            public void onSuccess(DeviceShadowBean result) {
            }

            @Override
            public void onFailure(String error) {
                failDeviceInfo(error);
            }
        });
    }

    @Override
    public void signalTest(String stationSn, String deviceSn) {
        // The flag is set before the network check because failSignalTest ignores calls while it
        // is false; without it the offline error would never reach the view.
        signalTestPending = true;
        if (!NetworkUtils.isNetworkConnected()) {
            failSignalTest(ResourceUtils.getStringById(R.string.hint_network_error));
            return;
        }
        String acsStation = android.support.v4.media.a_2.j("SBS50", stationSn);
        String driveway = android.support.v4.media.a_2.j("2nd_signaltest_", deviceSn);
        UpdateDeviceInfo updateDeviceInfo = new UpdateDeviceInfo();
        DesiredBean desiredBean = new DesiredBean();
        desiredBean.setShadow("signalTest");
        desiredBean.setStationSN(stationSn);
        desiredBean.setDeviceSN(deviceSn);
        desiredBean.setUserId(AccountManager.getInstance().getAccountInfo().getUserIdCode());
        desiredBean.setDevType("SMA51");
        desiredBean.setTest("1");
        desiredBean.setTestTime("5");
        desiredBean.setTime(DateUtils2.getCurrentTime());
        StateBean shadowBean = new StateBean(desiredBean);
        updateDeviceInfo.setState(shadowBean);
        if (client == null) {
            client = IotShadowClient.newClient();
        }
        // No callback is passed, so this method never learns the outcome itself; it is left to the
        // 60-second timeout or other members.
        client.updateThingShadow(acsStation, driveway, updateDeviceInfo, null);
        cancelSignalTestTimeout();
        signalTestTimeoutTask = new ToastRunnable(this, 1);
        handler.postDelayed(signalTestTimeoutTask, 60000L);
    }

    @Override
    public void subscribeTopic(String stationSn, String deviceSn) {
        topic = deviceSn;
        HouseBean houseBean = AccountDataStore.getInstance().getCurrentHouse();
        // Subscribes to the signal-test up topic, keyed by "SBS50" plus stationSn and the device
        // SN.
        subscribeTopic(MqttSubscribeParams.getTopic(TopicBuilder.getSBS50SignalTestUpTopic("SBS50" + stationSn, deviceSn), houseBean), null);

        HouseBean houseBean1 = AccountDataStore.getInstance().getCurrentHouse();
        MqttSubscribeParams params = MqttSubscribeParams.getTopic(TopicBuilder.getSBS50DeviceInfoTopic("SBS50" + stationSn, deviceSn), houseBean1);
        // Only the device-info subscription is flagged as a sub-device subscription.
        params.setSubDevice(true);
        subscribeTopic(params, null);
    }

    @Override
    public void unBindView() {
        super.unBindView();
        cancelSignalTestTimeout();
        cancelDeviceInfoTimeout();
        // This clears every runnable on the handler, which also covers the two timeouts cancelled
        // above; cancelTask stops any outstanding device-info update.
        handler.removeCallbacksAndMessages(null);
        deviceInfoManager.cancelTask();
    }
}
