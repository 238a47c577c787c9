/*
 * Coordinates a light group screen: binding, editing, renaming and deleting a group, switching one
 * light or the whole group, changing a light's settings, and loading light lists. Requests go
 * through the group service or as desired state written to a device shadow. Results arrive in
 * callbacks or are pushed over MQTT to the listeners added in the constructor. Each long operation
 * pairs a busy flag with a one-minute handler timer, and the fail and finish methods check that
 * flag so each outcome is reported once. subscribeTopic records the station and device serials
 * that later requests read.
 */
package app.light;

import android.os.Handler;
import android.os.Looper;

import com.evvera.iot.ams.bean.LightGroupDesiredBean;
import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.bean.item.LightGroupItem;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.shadow.LightShadowBean;
import com.evvera.iot.bean.shadow.LightStatusDesiredBean;
import com.evvera.iot.callback.INoBodyCallBack;
import com.xsense.security.R;

import app.account.AccountManager;
import app.account.IotShadowClient;
import app.account.TaskRunnable;
import app.alarm3.AccountDataStore;
import app.device.mqtt.TopicBuilder;
import app.device.mqtt.TopicSubscriber;
import app.device.sync.CallbackDispatcher;
import app.device.sync.LightGroupService;
import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;
import app.mvp.BasePresenter;
import app.mvp.ResultCallback;
import app.util.CheckUtils;
import app.util.DateUtils2;
import app.util.NetworkUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class LightGroupSettingPresenter extends BasePresenter<GroupView> implements GroupPresenter {
    public final LightGroupService groupModel = new LightGroupService();
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Each timer is kept so that a newer request, a completion, a failure or unbinding can remove
     * it from the handler.
     */
    public TimeoutRunnable bindTimeout = null;
    public TimeoutRunnable infoTimeout;
    public TimeoutRunnable groupUpdateTimeout;
    public TimeoutRunnable groupPowerTimeout;
    public TaskRunnable lightOnOffTimeout;

    public String stationId;
    /**
     * True while a bind is in flight; bindGroup drops further calls until GroupBindCallback clears
     * it on failure.
     */
    public boolean bindingGroup;
    /**
     * Unlike bindingGroup, this flag and infoChanging, lightChanging and groupPowerChanging are
     * true when idle and false while their request runs; the fail and finish methods return early
     * when the flag is already true.
     */
    public boolean groupUpdating = true;
    public String stationSn;
    public LightShadowBean shadow;
    public String deviceSn;
    public boolean infoChanging = true;
    /**
     * Online group lights whose on state differs from the target of the latest group switch; these
     * are the ones marked as selected in the list.
     */
    public List<DeviceBean> selectedDevices;
    public boolean lightChanging = true;
    /**
     * Filled by the type 0 light list callback and read by the group switch and its failure path.
     */
    public List<DeviceBean> groupDevices;
    /**
     * Raw map from device serial to the light last asked to switch; a repeated serial replaces the
     * earlier entry.
     */
    public HashMap pendingLightChanges;
    /**
     * Created on the first settings change and reused for later subscriptions.
     */
    public CallbackDispatcher infoChangeListener;
    public LightGroupItem group;
    public LightGroupDesiredBean groupDesired;
    public boolean groupPowerChanging = true;

    public LightGroupSettingPresenter(GroupView view) {
        super(view);

        addMQTTListener(MqttPushListenerParams.getParams(this, AccountDataStore.getInstance().getCurrentHouse()),
                new MqttResultHandler(this, 1));

        addMQTTListener(MqttPushListenerParams.getCurrentHouseParams(this),
                new MainPageListener(this, 0));

        addMQTTListener(MqttPushListenerParams.getCurrentHouseParams(this), new LightStatusListener(this, 0));
    }

    @SuppressWarnings("unused")
    @Override
    public void bindGroup(LightGroupItem bean) {
        if (bindingGroup) return;
        bindingGroup = true;
        group = bean;
        cancelBindTimeout();
        bindTimeout = new TimeoutRunnable(this, 0);
        // The timer starts before the service call, so a bind that never answers still ends after
        // 60000 ms.
        handler.postDelayed(bindTimeout, 1000 * 60);
        showLoading();
        groupModel.bindGroup(bean, new GroupBindCallback(this));
    }

    @SuppressWarnings("unused")
    @Override
    public void changeGroupInfo(LightGroupDesiredBean desired) {
        groupUpdating = false;
        // Kept so GroupUpdateCallback can store the returned request id on it.
        groupDesired = desired;
        showLoading();
        groupModel.changeGroupInfo(desired, new GroupUpdateCallback(this));
        cancelGroupUpdateTimeout();
        groupUpdateTimeout = new TimeoutRunnable(this, 3);
        handler.postDelayed(groupUpdateTimeout, 1000 * 60);
    }

    @Override
    public void changeGroupLightOnOff(String on) {
        if (!NetworkUtils.isNetworkConnected()) {
            failGroupLights(ResourceUtils.getStringById(R.string.hint_network_error));
            return;
        }
        final List<DeviceBean> devices = groupDevices;
        final List<String> devList = new ArrayList<>();
        final LightStatusDesiredBean desired = new LightStatusDesiredBean();
        desired.setIsOn(on);
        // Station serial and group id come from the first group device; with an empty list no ids
        // are set and the device list is empty.
        if (CheckUtils.isNotEmpty(devices)) {
            desired.setStationSN(devices.get(0).getStationSn());
            desired.setGroupId(devices.get(0).getGroupId());
            for (DeviceBean devBean : devices) {
                devList.add(devBean.getDeviceSn());
            }
        }
        desired.setDevs(devList);
        if (selectedDevices == null) {
            selectedDevices = new ArrayList<>();
        }
        selectedDevices.clear();
        // Only online lights not already in the target state are selected. For example, target "1"
        // with lights on "1", off "0" and offline "0" selects only the second light.
        for (final DeviceBean en : groupDevices) {
            if (!on.equals(en.getOn()) && en.getOnline() == 1) {
                selectedDevices.add(en);
                en.setSelect(true);
            } else {
                en.setSelect(false);
            }
        }
        selectedDevices = selectedDevices;
        if (getView() != null) {
            getView().onRefreshAdapter();
        }
        // Marks the group switch busy so that the next finishGroupLights or failGroupLights call
        // acts.
        groupPowerChanging = false;
        final StringBuilder dn = new StringBuilder();
        // The thing name is built from the station serial of the first group device, so all group
        // lights are addressed through that one station.
        dn.append("SBS50").append(desired.getStationSN());
        final UpdateDeviceInfo req = new UpdateDeviceInfo();
        desired.setShadow("groupLampPower");
        desired.setUserParam("source=1");
        desired.setTimeOut("180");
        desired.setUserId(AccountManager.getInstance().getAccountInfo().getUserIdCode());
        desired.setTime(DateUtils2.getCurrentTime());
        req.setState(new StateBean(desired));
        IotShadowClient.newClient().updateThingShadow(dn.toString(), "2nd_grouppower", req, new GroupLightCallback(this, desired));
        cancelGroupPowerTimeout();
        groupPowerTimeout = new TimeoutRunnable(this, 2);
        handler.postDelayed(groupPowerTimeout, 1000 * 60);
    }

    @SuppressWarnings({"unused", "Convert2Lambda"})
    @Override
    public void changeGroupName(final DeviceBean bean) {
        showLoading();
        groupModel.changeGroupName(bean, new INoBodyCallBack() {
            @Override
            public void onSuccess(String requestId) {
                hideLoading();
                if (getView() != null) {
                    getView().onChangeGroupNameSuccess(bean);
                }
            }

            @Override
            public void onFailure(String message) {
                hideLoading();
                if (getView() != null) {
                    getView().onChangeGroupNameFailed(message);
                }
            }
        });
    }

    @SuppressWarnings("unused")
    @Override
    public void changeInfo(LightShadowBean bean, DeviceBean devBean) {
        infoChanging = false;
        if (infoChangeListener == null) {
            infoChangeListener = new CallbackDispatcher(this, devBean, 1);
        }
        TopicSubscriber.getInstance().subscribeSBS50DeviceInfoChange(stationSn, devBean.getDeviceSn(), null, infoChangeListener);
        shadow = bean;
        showLoading();
        final String dn = "SBS50" + stationSn;
        final String shadowName = "2nd_cfg_".concat(deviceSn);
        final UpdateDeviceInfo req = new UpdateDeviceInfo();
        shadow.setShadow("infoDev");
        req.setState(new StateBean(shadow));
        IotShadowClient.newClient().updateThingShadow(dn, shadowName, req, new SetPresenterCallback(this));
        cancelInfoTimeout();
        infoTimeout = new TimeoutRunnable(this, 1);
        handler.postDelayed(infoTimeout, 1000 * 60);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public void changeLightOnOff(DeviceBean bean) {
        // The light is recorded as pending before anything is sent.
        if (pendingLightChanges == null) {
            pendingLightChanges = new HashMap();
        }
        pendingLightChanges.put(bean.getDeviceSn(), bean);
        lightChanging = false;
        final LightStatusDesiredBean desired = LightStatusDesiredBean.getDeviceLightOnOffBean(bean);
        // On the network-failure path the timer below is still armed. Only one light timer exists,
        // so switching a second light replaces the first light's timer.
        if (!NetworkUtils.isNetworkConnected()) {
            failChangeLightOnOff(ResourceUtils.getStringById(R.string.hint_network_error), bean);
        } else {
            final StringBuilder dn = new StringBuilder();
            dn.append("SBS50").append(desired.getStationSN());
            final UpdateDeviceInfo req = new UpdateDeviceInfo();
            desired.setShadow("lampPower");
            desired.setUserParam("source=1");
            desired.setUserId(AccountManager.getInstance().getAccountInfo().getUserIdCode());
            desired.setTime(DateUtils2.getCurrentTime());
            req.setState(new StateBean(desired));
            IotShadowClient.newClient().updateThingShadow(dn.toString(), "2nd_lamppower", req, new SetDeviceCallback(this, bean));
        }
        cancelLightOnOffTimeout();
        lightOnOffTimeout = new TaskRunnable(this, bean, 28);
        handler.postDelayed(lightOnOffTimeout, 1000 * 60);
    }

    @SuppressWarnings({"unused", "Convert2Lambda"})
    @Override
    public void deleteGroup(final DeviceBean devBean) {
        showLoading();
        groupModel.deleteGroup(devBean, new ResultCallback<DeviceBean>() {
            @Override
            public void onSuccess(DeviceBean bean) {
                hideLoading();
                if (getView() != null) {
                    getView().onDeleteGroupSuccess(bean);
                }
            }

            @Override
            public void onFailure(String message) {
                hideLoading();
                if (getView() != null) {
                    getView().onDeleteGroupFailed(message);
                }
            }
        });
    }

    /**
     * The toast always shows and every selection mark is cleared with a view refresh. The view's
     * finish callback runs only if a group switch was in progress.
     */
    public void failGroupLights(String reason) {
        ToastUtils.showShortToast(reason);
        if (selectedDevices != null) {
            selectedDevices.clear();
        }
        final List<DeviceBean> devices = groupDevices;
        if (devices != null) {
            for (DeviceBean devBean : devices) {
                devBean.setSelect(false);
            }
            if (getView() != null) {
                getView().onRefreshAdapter();
            }
        }
        finishGroupLights();
    }

    /**
     * Resets the busy flag and stops the timer before the view hears the result; a second call
     * does nothing.
     */
    public void finishGroupLights() {
        if (groupPowerChanging) return;
        groupPowerChanging = true;
        cancelGroupPowerTimeout();
        if (getView() != null) {
            getView().onChangeGroupLightFinish();
        }
    }

    /**
     * Undoes a settings change once: it hides loading, stops the timer, drops the info-change
     * subscription for the recorded station and device, and shows a fixed settings-failed text.
     */
    public void failChangeInfo(String reason) {
        if (infoChanging) return;
        infoChanging = true;
        hideLoading();
        cancelInfoTimeout();
        TopicSubscriber.getInstance().unsubscribeSBS50StationInfoChange(stationSn, deviceSn);
        ToastUtils.showShortToast(ResourceUtils.getStringById(R.string.tip_set_failed));
    }

    /**
     * Reports a failed light switch once per request; lightChanging guards against the timer and a
     * callback both failing it.
     */
    public void failChangeLightOnOff(String reason, DeviceBean devBean) {
        if (lightChanging) return;
        lightChanging = true;
        hideLoading();
        cancelLightOnOffTimeout();
        if (getView() != null) {
            getView().onChangeLightOnOffFailed(reason, devBean);
        }
    }

    /**
     * removeCallbacks only drops the runnable if it is still queued; the field keeps its reference
     * until the next request replaces it.
     */
    public void cancelBindTimeout() {
        if (bindTimeout != null) {
            handler.removeCallbacks(bindTimeout);
        }
    }

    public void cancelGroupUpdateTimeout() {
        if (groupUpdateTimeout != null) {
            handler.removeCallbacks(groupUpdateTimeout);
        }
    }

    public void cancelGroupPowerTimeout() {
        if (groupPowerTimeout != null) {
            handler.removeCallbacks(groupPowerTimeout);
        }
    }

    public void cancelInfoTimeout() {
        if (infoTimeout != null) {
            handler.removeCallbacks(infoTimeout);
        }
    }

    public void cancelLightOnOffTimeout() {
        if (lightOnOffTimeout != null) {
            handler.removeCallbacks(lightOnOffTimeout);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void subscribeTopic(DeviceBean devBean) {
        // These serials and this id are read by changeInfo and failChangeInfo, so this call comes
        // first.
        this.stationId = devBean.getStationId();
        this.stationSn = devBean.getStationSn();
        this.deviceSn = devBean.getDeviceSn();
        final HouseBean bean = AccountDataStore.getInstance().getCurrentHouse();
        // The house-wide light group event topic is subscribed only when a current house exists.
        if (bean != null) {
            subscribeTopic(MqttSubscribeParams.getTopic(TopicBuilder.getEventLightGroupTopic(bean.getHouseId()), bean), null);
        }
    }

    @Override
    public void unBindView() {
        // Stops the service task and the named timers before the base unbinding.
        // removeCallbacksAndMessages(null) also drops the info timer and any other queued
        // runnable.
        groupModel.cancelTask();
        cancelBindTimeout();
        cancelLightOnOffTimeout();
        cancelGroupUpdateTimeout();
        cancelGroupPowerTimeout();
        handler.removeCallbacksAndMessages(null);
        super.unBindView();
    }

    @SuppressWarnings({"unused", "unchecked"})
    @Override
    public void queryLightList(DeviceBean bean) {
        // Type 0 makes the callback store the result as groupDevices before the view sees it.
        groupModel.queryLightListLocal(bean, new LightListCallback(this, 0));
    }

    @SuppressWarnings("unused")
    @Override
    public void queryOtherGroupLights(String key, String stationSn) {
        // Type 1 makes the callback fill missing group names and put offline lights last.
        groupModel.queryOnlyLightFilterGroupId(key, stationSn, new LightListCallback(this, 1));
    }
}
