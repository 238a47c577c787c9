/*
 * Drives the smart-light settings screen: renaming and deleting the device through
 * DeviceRepository, switching the lamp and editing its settings by writing cloud thing shadows
 * through IotShadowClient, and loading its shadow from the local cache and then the cloud. Shadow
 * writes are fire-and-acknowledge: the request callbacks only report failure, and the lamp switch
 * is confirmed later by LightStatusListener when an MQTT status for this device arrives. The
 * shared flags isOnOff and isUpdateInfo mark an operation as pending, and each such operation arms
 * a 60-second task on mHandler that completion or failure cancels. subscribeTopic must run first
 * because it sets mDevice, which the shadow requests need; unBindView tears down timers,
 * subscriptions and pending work.
 */
package app.light;

import android.os.Handler;

import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.shadow.LightShadowBean;
import com.evvera.iot.bean.shadow.LightStatusDesiredBean;
import com.evvera.iot.callback.INoBodyCallBack;
import com.xsense.security.R;

import app.account.AccountManager;
import app.account.IotShadowClient;
import app.alarm3.AccountDataStore;
import app.device.mqtt.TopicBuilder;
import app.device.mqtt.TopicSubscriber;
import app.device.sync.LightGroupUtils;
import app.house.DeviceRepository;
import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;
import app.mvp.BasePresenter;
import app.mvp.ResultCallback;
import app.util.DateUtils2;
import app.util.NetworkUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

public final class DeviceLightPresenter extends BasePresenter<DeviceLightView> implements LightDevicePresenter {

    /**
     * Created lazily by changeDeviceName or deleteDevice on first use; unBindView cancels its task
     * only if it was created.
     */
    public DeviceRepository deviceService;

    /**
     * Created lazily by the shadow write methods, while getDeviceInfo replaces it with a fresh
     * client on every call.
     */
    public IotShadowClient shadowClient;

    /**
     * Set by subscribeTopic; the shadow requests take the station and device serials from it, and
     * the MQTT listeners match incoming messages against its device serial.
     */
    public DeviceBean mDevice;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the presenter, so
     * both timeout tasks run there.
     */
    public final Handler mHandler = new Handler();
    public ScheduleTimeoutTask mInfoTimeoutTask;// 修改信息的超时任务
    public ScheduleTimeoutTask mOnOffTimeoutTask;// 开关灯的超时任务

    public DeviceShadowListener mDeviceShadowListener;// 设备影子更新的订阅回调.

    /**
     * true means idle: changeInfo clears it, and changeInfoFailed sets it back and returns early
     * when it is already true, so a failure is reported to the view once even if several failure
     * paths fire.
     */
    public boolean isUpdateInfo = true;// 修改信息是否已结束.
    /**
     * Same idle/pending convention for the lamp switch; LightStatusListener accepts a status
     * message only while this is false, so a late or repeated message is ignored.
     */
    public boolean isOnOff = true;// 开关灯操作是否已结束.
    /**
     * Holds the bean passed to changeInfo, which stamps it with the infoDev shadow key and the
     * device serial before sending it.
     */
    public LightShadowBean shadowBean;// 要更新的设备信息.

    public DeviceLightPresenter(DeviceLightView view) {
        super(view);
        // The second argument selects the branch of each shared listener; it must match the branch
        // that casts to DeviceLightPresenter (1 for LightStatusListener and MainPageListener), or
        // the cast there fails.
        addMQTTListener(MqttPushListenerParams.getCurrentHouseParams(this), new LightStatusListener(this, 1));
        addMQTTListener(MqttPushListenerParams.getCurrentHouseParams(this), new MainPageListener(this, 1));
        addMQTTListener(MqttPushListenerParams.getCurrentHouseParams(this), new MqttResultHandler(this, 2));
    }

    /**
     * 修改设备名称
     */
    @Override
    public void changeDeviceName(DeviceBean deviceBean) {
        // On failure only a toast appears; the view is called back only on success.
        if (NetworkUtils.isNetworkConnected()) {
            showLoading();
            if (deviceService == null) deviceService = new DeviceRepository();
            deviceService.updateDevice(deviceBean, new INoBodyCallBack() {
                @Override
                public void onSuccess(String msg) {
                    hideLoading();
                    if (getView() != null) getView().onChangeDeviceNameSuccess(deviceBean);
                }

                @Override
                public void onFailure(String msg) {
                    hideLoading();
                    ToastUtils.showShortToast(ResourceUtils.getStringById(R.string.tip_set_failed));
                }
            });
        } else {
            String msg = ResourceUtils.getStringById(R.string.hint_network_error);
            hideLoading();
            ToastUtils.showShortToast(msg);
        }
    }

    /**
     * 开关灯.
     */
    @Override
    public void changeLightOnOff(LightStatusDesiredBean desiredBean) {
        // Marked pending before the network check so that changeLightFailed, which returns early
        // on an idle flag, still reports the offline case.
        isOnOff = false;
        if (NetworkUtils.isNetworkConnected()) {
            if (mDevice != null) {
                // 向云端请求, 更新设备影子, 控制开关灯.
                String thingName = android.support.v4.media.a_2.t("SBS50").append(mDevice.getStationSn()).toString();
                UpdateDeviceInfo updateDevice = new UpdateDeviceInfo();
                // The desired state is tagged with the shadow key, source, caller id, serials and
                // time, then wrapped in StateBean to form the shadow document.
                desiredBean.setShadow("lampPower");
                desiredBean.setUserParam("source=1");
                desiredBean.setStationSN(mDevice.getStationSn());
                desiredBean.setUserId(AccountManager.getInstance().getAccountInfo().getUserIdCode());
                desiredBean.setDev(mDevice.getDeviceSn());
                desiredBean.setTime(DateUtils2.getCurrentTime());
                StateBean stateBean = new StateBean(desiredBean);
                updateDevice.setState(stateBean);

                if (shadowClient == null) shadowClient = IotShadowClient.newClient();
                String shadowName = "2nd_lamppower";
                // LightOnOffCallback reports only request failure; success is confirmed when
                // LightStatusListener sees an MQTT status for this device serial.
                shadowClient.updateThingShadow(thingName, shadowName, updateDevice, new LightOnOffCallback(this));
            }
        } else {
            String msg = ResourceUtils.getStringById(R.string.hint_network_error);
            changeLightFailed(msg);
            // Returns before arming the timeout, since the operation has already ended.
            return;
        }
        // Removes any earlier timer first so at most one on/off timeout is pending.
        cancelOnOffTimeout();
        mOnOffTimeoutTask = new ScheduleTimeoutTask(this, 1);
        mHandler.postDelayed(mOnOffTimeoutTask, 60 * 1000);// 60s内未收到开关灯成功消息时超时.
    }

    /**
     * 删除设备.
     */
    @Override
    public void deleteDevice(String deviceSn) {
        if (NetworkUtils.isNetworkConnected()) {
            showLoading();
            if (deviceService == null) deviceService = new DeviceRepository();
            deviceService.deleteDeviceServer(deviceSn, new ResultCallback<String>() {
                @Override
                public void onSuccess(String deviceIdCode) {
                    hideLoading();
                    if (getView() != null) getView().onDeleteDeviceSuccess(deviceSn);
                }

                @Override
                public void onFailure(String msg) {
                    hideLoading();
                    if (getView() != null) getView().onDeleteDeviceFailure(msg);
                }
            });
        } else {
            String msg = ResourceUtils.getStringById(R.string.hint_network_error);
            hideLoading();
            if (getView() != null) getView().onDeleteDeviceFailure(msg);
        }
    }

    /**
     * changeInfoFailed
     *
     * @param msg msg
     */
    public final void changeInfoFailed(String msg) {
        // Makes failure once-only: after the first call sets the flag, later failure calls do
        // nothing.
        if (isUpdateInfo) return;
        isUpdateInfo = true;
        hideLoading();
        cancelInfoTimeout();
        if (getView() != null) getView().onChangeInfoFailure(msg);
    }

    /**
     * cancelInfoTimeout
     */
    public final void cancelInfoTimeout() {
        // removeCallbacks does nothing if the task already ran or was never posted.
        if (mInfoTimeoutTask != null) mHandler.removeCallbacks(mInfoTimeoutTask);
    }

    /**
     * 修改信息
     */
    @Override
    public void changeInfo(LightShadowBean shadow) {
        // Marked pending before the network check so the offline path below passes the guard in
        // changeInfoFailed.
        isUpdateInfo = false;
        if (!NetworkUtils.isNetworkConnected()) {
            changeInfoFailed(ResourceUtils.getStringById(R.string.hint_network_error));
            return;
        }
        if (mDevice != null) {
            showLoading(); // 界面上进度条
            // 向云端请求, 更新设备影子

            shadowBean = shadow;
            String thingName = android.support.v4.media.a_2.t("SBS50").append(mDevice.getStationSn()).toString();
            // The thing is per station while the settings shadow is per device, named by appending
            // the device serial.
            String shadowName = "2nd_cfg_".concat(mDevice.getDeviceSn());
            UpdateDeviceInfo info = new UpdateDeviceInfo();
            shadowBean.setShadow("infoDev");
            shadowBean.setDeviceSN(mDevice.getDeviceSn());
            StateBean stateBean = new StateBean(shadowBean);
            info.setState(stateBean);

            if (shadowClient == null) shadowClient = IotShadowClient.newClient();
            shadowClient.updateThingShadow(thingName, shadowName, info,
                    new ChangeInfoCallback(this));
        }
        // Same single-pending-timer rule as the lamp switch.
        cancelInfoTimeout();
        mInfoTimeoutTask = new ScheduleTimeoutTask(this, 0);
        mHandler.postDelayed(mInfoTimeoutTask, 60 * 1000);// 60s内未收到信息更新成功消息时超时.
    }

    /**
     * 获取单台设备信息
     */
    @Override
    public void getDeviceInfo(String stationSn, String deviceSn) {
        // The cached shadow is requested first so the screen can fill before the cloud answers;
        // DeviceShadowCallback hides the indicator and writes the cloud copy back to the cache.
        showLoading();
        // 查询本地缓存
        queryDeviceShadowLocal(stationSn, deviceSn);

        if (NetworkUtils.isNetworkConnected()) {
            shadowClient = IotShadowClient.newClient();
            // Reads the device's info shadow, a separate shadow from the 2nd_cfg_ settings shadow
            // that changeInfo writes.
            String shadowName = "2nd_info_".concat(deviceSn);
            String thingName = android.support.v4.media.a_2.j("SBS50", stationSn);
            shadowClient.getThingShadow(thingName, shadowName, new DeviceShadowCallback(this));
        } else {
            String msg = ResourceUtils.getStringById(R.string.hint_network_error);
            hideLoading();
            ToastUtils.showShortToast(msg);
        }
    }

    /**
     * changeLightOnOffFailed
     *
     * @param msg msg
     */
    public final void changeLightFailed(String msg) {
        // Same once-only failure guard as changeInfoFailed, keyed on isOnOff.
        if (isOnOff) return;
        isOnOff = true;
        hideLoading();
        cancelOnOffTimeout();
        if (getView() != null) getView().onChangeLightOnOffFailed(msg);
    }

    /**
     * cancelOnOffTimeout
     */
    public final void cancelOnOffTimeout() {
        if (mOnOffTimeoutTask != null) mHandler.removeCallbacks(mOnOffTimeoutTask);
    }

    /**
     * 从MQTT中订阅关于当前这台灯的信息
     *
     * @param device device
     */
    @Override
    public void subscribeTopic(DeviceBean device) {
        // Stored even when null, which leaves the shadow requests without a device and makes
        // LightStatusListener ignore status messages.
        mDevice = device;
        // 订阅当前设备的 设备影子 更新
        if (mDevice != null) {
            // 订阅单台设备信息变化
            if (mDeviceShadowListener == null) mDeviceShadowListener = new DeviceShadowListener(this);
            // One listener instance is kept in the field and reused across repeated calls.
            TopicSubscriber.getInstance().subscribeSBS50DeviceInfoChange(mDevice.getStationSn(),
                    mDevice.getDeviceSn(), null, mDeviceShadowListener);
        }
        // 订阅灯组消息.
        HouseBean house = AccountDataStore.getInstance().getCurrentHouse();
        if (house != null) {
            // The light-group event topic is subscribed whenever a current house exists,
            // regardless of mDevice.
            String topicType = TopicBuilder.getEventLightGroupTopic(house.getHouseId());
            MqttSubscribeParams topic = MqttSubscribeParams.getTopic(topicType, house);
            subscribeTopic(topic, null);
        }
    }

    @Override
    public void unBindView() {
        // Stops repository work and both timers before dropping the device subscription.
        if (deviceService != null) deviceService.cancelTask();
        cancelInfoTimeout();
        cancelOnOffTimeout();
        if (mDevice != null) {
            // 取消订阅单台设备信息变化
            TopicSubscriber.getInstance().unsubscribeSBS50StationInfoChange(mDevice.getStationSn(),
                    mDevice.getDeviceSn());
        }
        // Passing null removes every runnable and message on this handler, including anything not
        // tracked in the two timeout fields.
        mHandler.removeCallbacksAndMessages(null);
        super.unBindView();
    }

    /**
     * 从本地缓存查询设备影子数据.
     */
    public void queryDeviceShadowLocal(String stationSn, String deviceSn) {
        // A new listener is made per query rather than reusing mDeviceShadowListener.
        LightGroupUtils.queryShadowBean(stationSn, deviceSn, new DeviceShadowListener(this));
    }

}
