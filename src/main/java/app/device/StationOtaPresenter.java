/*
 * Presents the station firmware-update (OTA) flow and the add-device menu. requestOTA subscribes
 * to the station's update topic, registers an MQTT result listener, arms a timeout and sends the
 * request. Progress then reaches the view through updateOtaProgress until finishOta or failOta
 * sets the finished flag, after which further progress is ignored. Menu queries delegate to
 * DeviceMenuManager, and control-config and station-shadow lookups go through
 * StationControlManager and StationRepository with dispatch callbacks.
 */
package app.device;

import android.os.Handler;

import com.evvera.iot.bean.item.AddDeviceItem;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.shadow.StationShadowBean;
import com.xsense.security.R;

import aiassistant.ui.DispatchCallback;
import app.account.DeviceTypes;
import app.alarm3.AccountDataStore;
import app.device.listener.DelayedActionRunnable;
import app.device.listener.MultiClickListener;
import app.device.mqtt.TopicBuilder;
import app.device.sync.CallbackDispatcher;
import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;
import app.mvp.BasePresenter;
import app.util.CheckUtils;
import app.util.NetworkUtils;
import app.util.ResourceUtils;
import adddevice.DeviceMenuManager;
import app.house.StationControlManager;
import app.house.StationRepository;

import java.util.List;

public final class StationOtaPresenter
        extends BasePresenter<StationOtaViewContract>
        implements StationAddPresenterContract {

    public final StationRepository stationService;
    public final DeviceMenuManager addDeviceHelper;
    public final StationControlManager controlService;

    /**
     * Set by finishOta and failOta and cleared by requestOTA; while it is true, progress updates
     * are dropped and finishOta returns at once.
     */
    public boolean finished;
    /**
     * The timeout that is currently armed; each requestOTA removes the previous one before
     * creating a new one.
     */
    public DelayedActionRunnable otaTimeoutTask;
    public String currentTopic;
    /**
     * Firmware version of the running update, taken from its first progress message.
     */
    public String swVersion;
    public final Handler handler = new Handler();

    /**
     * Filled by StationShadowCallback once a station shadow lookup succeeds.
     */
    public StationShadowBean stationShadow;

    public StationOtaPresenter(StationOtaViewContract view) {
        super(view);
        this.stationService = new StationRepository();
        this.addDeviceHelper = new DeviceMenuManager();
        this.controlService = new StationControlManager();
    }

    // ========= 实现接口 =========
    @Override
    public void checkSBS50Version(BaseStationBean bean, AddDeviceItem item) {
        // Water sensors and RF smoke sensors skip the control-config lookup and are reported as
        // checked at once.
        if (DeviceTypes.isWaterSensor(item.getType()) || DeviceTypes.isSmokeRF(item.getType())) {
            notifyVersionChecked(item);
        } else {
            controlService.getControlConfigInfo(
                    new DispatchCallback(this, item, bean, 10)
            );
        }
    }

    public final void notifyVersionChecked(AddDeviceItem item) {
        if (getView() != null) {
            getView().onCheckSBS50VersionSuccess(item);
        }
    }

    public final void finishOta(String otaCode, String lastCode) {
        if (finished) {
            return;
        }
        hideLoading();
        // Progress is pushed before finished is set, because updateOtaProgress returns early once
        // finished is true; in the other order the final update would be lost.
        updateOtaProgress(otaCode, lastCode);
        finished = true;
        cancelOtaTimeout();
        // After completion the update topic is dropped and currentTopic is cleared.
        unsubscribeTopic();
        currentTopic = "";
    }

    public final void failOta(String error) {
        // Setting finished stops later progress messages and makes a later finishOta return
        // without reporting.
        finished = true;
        hideLoading();
        cancelOtaTimeout();
        unsubscribeTopic();
        removeMQTTListener();
        currentTopic = "";
        if (getView() != null) {
            getView().onRequestOTAFailed(error);
        }
    }

    public final void updateOtaProgress(String otaCode, String lastCode) {
        if (finished) {
            return;
        }
        hideLoading();
        if (getView() != null) {
            getView().onUpdateOTAProgress(otaCode, lastCode);
        }
    }

    @Override
    public void initStationShadowBean() {
        List<BaseStationBean> stations = AccountDataStore.getInstance().getStationList();
        if (CheckUtils.isEmpty(stations)) {
            return;
        }
        // Only the first station in the account's list is considered, and only when it is an SBS50
        // station; the lookup is local.
        BaseStationBean station = stations.get(0);
        if (!DeviceTypes.isSBS50Station(station.getDeviceType())) {
            return;
        }
        this.stationService.querySBS50StationInfoLocal(
                station.getStationSn(),
                new CallbackDispatcher(this, station, 14)
        );
    }

    @Override
    public void requestOTA(BaseStationBean bean) {
        if (bean == null) {
            return;
        }
        // Cleared first so that an earlier finish does not block the new request's progress.
        finished = false;
        if (!NetworkUtils.isNetworkConnected()) {
            failOta(ResourceUtils.getStringById(R.string.hint_network_error));
            return;
        }
        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        // Subscribes to the station's OTA update topic for the current house, without a result
        // callback.
        subscribeTopic(
                MqttSubscribeParams.getTopic(
                        TopicBuilder.getSBS50OTAStationUpdateTopic(
                                android.support.v4.media.a_2.t("SBS50").append(bean.getStationSn()).toString()
                        ),
                        currentHouse
                ),
                null
        );
        addMQTTListener(
                MqttPushListenerParams.getParams(
                        this,
                        currentHouse
                ),
                new OtaResultListener(this, bean, 0)
        );
        // Any earlier timeout is removed before a new one is armed, so only one is ever pending;
        // 180000 ms is three minutes.
        cancelOtaTimeout();
        otaTimeoutTask = new DelayedActionRunnable(this, 9);
        handler.postDelayed(otaTimeoutTask, 180000L);
        showLoading();

        // OtaCallback turns a request error into failOta; a successful request by itself does not
        // finish the flow.
        this.controlService.requestOTA(
                bean.getStationId(),
                bean.getStationSn(),
                new OtaCallback(this)
        );
    }

    @Override
    public void unBindView() {
        super.unBindView();
        // Cancels both managers' tasks and the OTA timeout, so no callback fires after the view is
        // gone.
        this.stationService.cancelTask();
        this.controlService.cancelTask();
        cancelOtaTimeout();
    }

    public final void cancelOtaTimeout() {
        handler.removeCallbacks(otaTimeoutTask);
    }

    @Override
    public void initDeviceControlInfo() {
        this.controlService.getControlConfigInfo(
                new MultiClickListener(this, 8)
        );
    }

    @Override
    public void subscribeTopic() {
    }

    /**
     * This and the menu queries below pass straight to DeviceMenuManager.
     */
    @Override
    public List<AddDeviceItem> getContinueAddList(String type) {
        return this.addDeviceHelper.getContinueAddList(type);
    }

    @Override
    public String getDefaultDeviceName(String type) {
        return this.addDeviceHelper.getDefaultDeviceName(type);
    }

    @Override
    public List<AddDeviceItem> getDefaultMenuList() {
        return this.addDeviceHelper.getDefaultMenuList();
    }

    @Override
    public List<AddDeviceItem> getNextLevelDevices(String type) {
        return this.addDeviceHelper.getNextLevelDevices(type);
    }

}
