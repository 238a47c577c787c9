/*
 * Runs an over-the-air update for a station. requestOTA subscribes to the station's OTA topic and
 * registers an OtaResultListener. It then arms a 180-second timeout and asks StationControlManager
 * to start the update, and OtaVersionCallback sends a failed start to failOta. The updating flag
 * works as a finished marker: once failOta or completeOta sets it, later progress and completion
 * calls are ignored until the next requestOTA clears it. View calls are made only when a view is
 * bound.
 */
package app.devicesetup;

import android.os.Handler;
import android.os.Looper;

import com.evvera.iot.bean.result.HouseBean;
import com.xsense.security.R;

import app.alarm3.AccountDataStore;
import app.device.OtaPresenter;
import app.device.OtaResultListener;
import app.device.OtaUpdateView;
import app.device.listener.DelayedActionRunnable;
import app.device.mqtt.TopicBuilder;
import app.house.StationControlManager;
import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;
import app.mvp.BasePresenter;
import app.mvp.ResultCallback;
import app.util.NetworkUtils;
import app.util.ResourceUtils;

public final class OtaUpdatePresenter extends BasePresenter<OtaUpdateView> implements OtaPresenter {
    /**
     * The timeout currently posted, if any; cancelTimeout removes it from the handler.
     */
    public DelayedActionRunnable timeoutTask;
    public boolean updating;
    public String otaTopic;
    /**
     * Firmware version of the running update, taken from its first progress message.
     */
    public String swVersion;
    public final StationControlManager otaClient = new StationControlManager();
    /**
     * Bound to the main looper, so the timeout runs on the UI thread wherever the presenter was
     * created.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final void failOta(String errMsg) {
        // Setting the flag here makes later progress or completion messages for this attempt
        // return early.
        this.updating = true;
        this.hideLoading();
        this.cancelTimeout();
        if (this.getView() != null) {
            this.getView().onRequestOTAFailed(errMsg);
        }
    }

    public final void updateOtaProgress(String version, String deviceSn) {
        // Once the attempt has finished or failed, progress is not shown.
        if (this.updating) {
            return;
        }

        this.hideLoading();
        if (this.getView() != null) {
            this.getView().onUpdateOTAProgress(version, deviceSn);
        }
    }

    public final void completeOta(String version, String deviceSn) {
        if (this.updating) {
            return;
        }

        this.hideLoading();
        // Final progress goes to the view before updating is set, because updateOtaProgress
        // returns early once the flag is true.
        this.updateOtaProgress(version, deviceSn);
        this.updating = true;
        this.cancelTimeout();
        this.unsubscribeTopic();
        // The topic is cleared after unsubscribing, so no stale topic is kept for the next
        // attempt.
        this.otaTopic = "";
    }

    @Override
    public void requestOTA(String deviceId, String stationSn) {
        // Cleared at the start of every attempt, so progress from the new attempt gets through.
        this.updating = false;
        if (!NetworkUtils.isNetworkConnected()) {
            this.failOta(ResourceUtils.getStringById(R.string.hint_network_error));
            return;
        }

        final HouseBean house = AccountDataStore.getInstance().getCurrentHouse();
        // The topic is built from "SBS50" plus the station serial, for example serial 123 gives
        // "SBS50123".
        final String topic = TopicBuilder.getSBS50OTAStationUpdateTopic("SBS50" + stationSn);
        this.subscribeTopic(MqttSubscribeParams.getTopic(topic, house), null);
        this.addMQTTListener(MqttPushListenerParams.getParams(this, house), new OtaResultListener(this, stationSn, 1));
        // Any earlier timeout is removed before it is replaced, so only one is armed; 180000 ms is
        // three minutes.
        this.cancelTimeout();
        this.timeoutTask = new DelayedActionRunnable(this, 22);
        this.handler.postDelayed(this.timeoutTask, 180000L);
        this.showLoading();
        this.otaClient.requestOTA(deviceId, stationSn, new OtaVersionCallback(this));
    }

    public final void cancelTimeout() {
        this.handler.removeCallbacks(this.timeoutTask);
    }

    @Override
    public void unBindView() {
        // Running client work is cancelled before unbinding, and the timeout is removed afterwards
        // so it cannot fire into an unbound presenter.
        this.otaClient.cancelTask();
        super.unBindView();
        this.cancelTimeout();
    }

    @Override
    public void queryOTAVersion(String deviceSn, String deviceSn2) {
        // Both arguments are passed on as is; the success value is ignored and the view is only
        // told that the query succeeded.
        this.otaClient.queryOTAVersion(deviceSn, deviceSn2, new ResultCallback<String>() {
            @Override
            public void onSuccess(String str3) {
                if (OtaUpdatePresenter.this.getView() != null) {
                    OtaUpdatePresenter.this.getView().onQueryOTAVersionSuccess();
                }
            }

            @Override
            public void onFailure(String str3) {
                if (OtaUpdatePresenter.this.getView() != null) {
                    OtaUpdatePresenter.this.getView().onQueryOTAVersionFailed(str3);
                }
            }
        });
    }

    public OtaUpdatePresenter(OtaUpdateView ota_updateView) {
        super(ota_updateView);
    }
}
