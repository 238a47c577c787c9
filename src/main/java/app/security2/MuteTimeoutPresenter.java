/*
 * Sends a mute command for a device and waits for the outcome, with a one-minute timeout on the
 * main thread. The constructor registers a MailboxMuteListener for the current house's MQTT push.
 * onMute checks the network, shows loading, arms the timeout and then hands the command to
 * DeviceShadowUpdater with a ConnectionErrorCallback. Failures go through handleMuteError, and
 * both it and unBindView remove any pending timeout.
 */
package app.security2;

import android.os.Handler;
import android.os.Looper;

import com.xsense.security.R;

import app.activation.DispatchRunnable;
import app.alarm3.AccountDataStore;
import app.mvp.BasePresenter;
import app.chart.DeviceShadowUpdater;
import app.iot.topic.MqttPushListenerParams;
import app.util.NetworkUtils;
import app.util.ResourceUtils;

public final class MuteTimeoutPresenter extends BasePresenter<MailboxMuteView> implements MutePresenter {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());//主线程中的handler
    public DispatchRunnable timeoutTask;
    public String subscribedTopic;//订阅

    public MuteTimeoutPresenter(MailboxMuteView view) {
        super(view);

        addMQTTListener(MqttPushListenerParams.getParams(this, AccountDataStore.getInstance().getCurrentHouse()),
            new MailboxMuteListener(this));
    }

    public final void handleMuteError(String message) {
        if (timeoutTask != null) {
            mainHandler.removeCallbacks(timeoutTask);
        }
        // Skipped once the presenter is cancelled, so no loading or view work happens after
        // unbinding.
        if (isCancel()) return;
        hideLoading();
        if (getView() != null) {
            getView().onSetMuteFailed(message);
        }
    }

    @Override
    public void onMute(String homeId, String stationSN, String deviceSN, String deviceType) {
        if (!NetworkUtils.isNetworkConnected()) {//网络没链接
            handleMuteError(ResourceUtils.getStringById(R.string.hint_network_error));
            return;
        }

        showLoading();                                                          //loading显示
        // Any earlier timeout is removed before a new one is armed, so repeated mute requests
        // leave only one timeout pending.
        if (timeoutTask != null) {
            mainHandler.removeCallbacks(timeoutTask);
        }
        timeoutTask = new DispatchRunnable(this, 18);             //1分钟超时
        mainHandler.postDelayed(timeoutTask, 60000L);

        final DeviceShadowUpdater updater = new DeviceShadowUpdater();//设备更新器
        //消音
        updater.setMute(homeId, stationSN, deviceSN, deviceType, new ConnectionErrorCallback(this));
    }

    @Override
    public void unBindView() {
        super.unBindView();

        if (timeoutTask != null) {
            mainHandler.removeCallbacks(timeoutTask);
        }
    }

    @Override
    public void subscribeTopic(String getResultTopic, String topic, String resultTopic2) {
        // Only the second topic is stored; the other two arguments are not kept.
        this.subscribedTopic = topic;//订阅
    }
}
