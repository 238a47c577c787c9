/*
 * Drives device commands for a control screen: light power, group light power, light and group
 * settings, several kinds of alarm mute, driveway activation and a device info lookup. Most
 * commands show loading, then send a device shadow update through IotShadowClient or start a
 * user-details or auth request through UserSession, and register an MQTT listener or topic
 * subscription that carries the device's reply. A one-minute task on the main-thread handler
 * guards each request, and the failure and finish handlers cancel it, hide loading and report to
 * the view. Per-operation idle flags and one shared muteInProgress flag keep requests from
 * overlapping, while stationSn and subscriptionKey are overwritten by each request and read again
 * when unsubscribing.
 */
package app.security2;

import org.greenrobot.eventbus.EventBus;
import android.os.Handler;
import android.os.Looper;

import app.account.AccountManager;
import app.account.DeviceTypes;
import app.account.IotShadowClient;
import app.alarm.callback.DispatchRunnable;
import app.alarm3.AccountDataStore;
import app.device.mqtt.TempHumidityMuteListener;
import app.device.mqtt.TopicBuilder;
import app.device.mqtt.TopicSubscriber;
import app.device.mqtt.WaterMuteListener;
import app.device.sync.LightGroupService;
import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;
import app.light.MainPageListener;
import app.light.listener.CallbackDispatcher;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.mvp.ResultCallback;
import app.net.UserSession;
import app.util.DateUtils2;
import app.util.NetworkUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;
import com.evvera.iot.ams.bean.DesiredBean;
import com.evvera.iot.ams.bean.DrivewayActivateBean;
import com.evvera.iot.ams.bean.LightGroupDesiredBean;
import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.ObtainAuthResult;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.bean.shadow.DrivewayAlarmShadowBean;
import com.evvera.iot.bean.shadow.LightShadowBean;
import com.evvera.iot.bean.shadow.LightStatusDesiredBean;
import com.evvera.iot.callback.IDeviceShadowCallBack;
import com.xsense.security.R;

public final class DeviceControlPresenter extends BasePresenter<DeviceControlView> implements DeviceControlContract {
    /**
     * Recorded by smokeMute. unBindView uses it to choose between the water-sensor station topic
     * and the smoke silence topic when unsubscribing.
     */
    public String deviceType;
    /**
     * Key of the current topic subscription. For Wi-Fi smoke types smokeMute builds it as device
     * type plus station SN, so type "T" and station "123" give "T123". Other paths use the station
     * SN alone.
     */
    public String subscriptionKey;
    public LightOnOffListener lightOnOffListener;
    public LightGroupListener groupLightListener;
    public MainPageListener stateListener;
    public LightStatusListener deviceListener;
    public IotShadowClient shadowClient;
    public WaterMuteListener waterMuteListener;
    public SmokeMuteResultCallback xh02MuteListener;
    public SmokeMuteResultCallback xp02MuteListener;
    public MainPageMailboxMuteListener mailboxMuteListener;
    public TempHumidityMuteListener tempHumidityMuteListener;

    /**
     * Each idle flag is true while no request of its kind is outstanding. The request method sets
     * it false, and the matching failure or finish handler returns early when it is already true,
     * so cleanup and view callbacks happen at most once per request.
     */
    public boolean lightOnOffIdle = true;
    public boolean groupLightIdle = true;
    public boolean groupInfoIdle = true;
    public boolean lightInfoIdle = true;
    /**
     * One flag shared by every mute kind. While it is set, smoke, driveway, mailbox,
     * temperature-humidity, xp02, xh02 and water mutes all return without doing anything, and only
     * resetMuteState clears it here.
     */
    public boolean muteInProgress;

    /**
     * Overwritten by each mute or device request with the target station. subscribeSmokeMuteTopic
     * and drivewayActivateListener read it later, so a newer request changes the value they use.
     */
    public String stationSn;
    /**
     * Request data kept so the asynchronous failure handlers can refer to the request that is in
     * flight.
     */
    public LightGroupDesiredBean pendingGroupLightBean;
    public DeviceBean pendingGroupDevice;
    public LightGroupService groupLightModel;
    public LightShadowBean pendingLightShadow;
    /**
     * Created on the first changeLightInfo and reused while later calls pass the same DeviceBean.
     */
    public DeviceShadowCallback lightInfoListener;

    /**
     * One pending timeout task per operation; each start method removes the previous task before
     * posting a new one.
     */
    public ConnectionErrorTask groupInfoTimeoutTask;
    public ConnectionErrorTask groupLightTimeoutTask;
    public ConnectionErrorTask lightInfoTimeoutTask;
    public DispatchRunnable lightOnOffTimeoutTask;
    public ConnectionErrorTask drivewayTimeoutTask;
    public ConnectionErrorTask waterTimeoutTask;

    /**
     * Bound to the main looper, so every timeout task runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public DeviceControlPresenter(DeviceControlView view) {
        super(view);
        // Registers the house-wide listeners as soon as the presenter is created.
        addMQTTListener();
    }
    
    @Override
    public void unBindView() {
        // Only the water, light power and group light timeouts are removed here, before
        // unsubscribing and unbinding.
        cancelWaterTimeout();
        cancelLightOnOffTimeout();
        cancelGroupLightTimeout();
        if (DeviceTypes.isWaterSensor(deviceType)) {
        	TopicSubscriber.getInstance().unsubscribeSBS50StationInfoChange(subscriptionKey);
        } else {
        	TopicSubscriber.getInstance().unsubscribeSmokeSilenceUp(subscriptionKey, deviceType);
        }
        super.unBindView();
    }
    
    /**
     * The cancel methods remove only the task object stored in the field and leave the field set.
     */
    public final void cancelWaterTimeout() {
        AppLog.d("handler TimeOut");
        if (waterTimeoutTask != null) {
            handler.removeCallbacks(waterTimeoutTask);
        }
    }
    
    public final void cancelLightInfoTimeout() {
        if (lightInfoTimeoutTask != null) {
            handler.removeCallbacks(lightInfoTimeoutTask);
        }
    }
    
    public final void cancelGroupInfoTimeout() {
        if (groupInfoTimeoutTask != null) {
            handler.removeCallbacks(groupInfoTimeoutTask);
        }
    }
    
    public final void cancelDrivewayTimeout() {
    	AppLog.d("handler TimeOut");
        if (drivewayTimeoutTask != null) {
            handler.removeCallbacks(drivewayTimeoutTask);
            handler.removeCallbacksAndMessages(null);
        }
    }
    
    /**
     * Removes any earlier water timeout first so that at most one is pending, then posts a new one
     * for 60000 ms.
     */
    public final void startWaterTimeout() {
        cancelWaterTimeout();
        waterTimeoutTask = new ConnectionErrorTask(this, 4);
        handler.postDelayed(waterTimeoutTask, 60000);
    }
    
    public final void cancelGroupLightTimeout() {
        if (groupLightTimeoutTask != null) {
            handler.removeCallbacks(groupLightTimeoutTask);
        }
    }
    
    @Override
    public void addMQTTListener() {
    	// Listeners are created lazily and then reused, so calling this again registers the same
    	// instances for the current house instead of new ones.
    	if (stateListener == null) {
    		stateListener = new MainPageListener(this, 2);
    	}
        addMQTTListener(MqttPushListenerParams.getCurrentHouseParams(this),
                stateListener);
        
        if (deviceListener == null) {
        	deviceListener = new LightStatusListener(this);
        }
        addMQTTListener(MqttPushListenerParams.getCurrentHouseParams(this),
                deviceListener);
    }
    
    // 修改灯光信息
    @Override
    public void changeLightInfo(LightShadowBean lightShadowBean, DeviceBean deviceBean) {
        // Marks the light-info request as in flight first, so that onLightInfoFailed acts on it.
        lightInfoIdle = false;
        if (lightInfoListener == null || lightInfoListener.device != deviceBean) {
            lightInfoListener = new DeviceShadowCallback(this, deviceBean);
        }
        // The device-info change subscription is made before the network check, so it exists on
        // the offline path too.
        TopicSubscriber.getInstance().subscribeSBS50DeviceInfoChange(deviceBean.getStationSn(), 
                deviceBean.getDeviceSn(), null, lightInfoListener);
        pendingLightShadow = lightShadowBean;
        // When offline, the failure handler runs at once: it resets the idle flag, hides loading
        // and shows the network error toast.
        if (!NetworkUtils.isNetworkConnected()) {
            onLightInfoFailed(ResourceUtils.getStringById(R.string.hint_network_error));
        } else {
            showLoading();
            // Thing and shadow names come from the bean. For example, station SN "123" and device
            // SN "456" give thing "SBS50123" and shadow "2nd_cfg_456".
            String thingName = "SBS50" + lightShadowBean.getStationSN();
            String shadowName = "2nd_cfg_".concat(lightShadowBean.getDeviceSN());
            UpdateDeviceInfo updateParams = new UpdateDeviceInfo();
            // pendingLightShadow is the caller's lightShadowBean, so the shadow tag is written
            // into the caller's object.
            pendingLightShadow.setShadow("infoDev");
            StateBean state = new StateBean(pendingLightShadow);
            updateParams.setState(state);
            // A fresh client is made for this call instead of using the shared shadowClient field.
            IotShadowClient client = IotShadowClient.newClient();
            client.updateThingShadow(thingName, shadowName, updateParams, 
                    new SetFailureTipCallback(this));
        }
        // The timeout is armed on both the online and the offline path. On the offline path
        // lightInfoIdle is already true again by this point.
        cancelLightInfoTimeout();
        lightInfoTimeoutTask = new ConnectionErrorTask(this, 1);
        handler.postDelayed(lightInfoTimeoutTask, 60000); // 1min
    }

    public final void onLightInfoFailed(String toast) {
        if (lightInfoIdle) {
            return;
        }
        lightInfoIdle = true;
        hideLoading();
        cancelLightInfoTimeout();
        // Unsubscribes using the station and device SN of the pending light shadow; nothing is
        // unsubscribed if none was stored.
        if (pendingLightShadow != null) {
        	TopicSubscriber.getInstance().unsubscribeSBS50StationInfoChange(
        	        pendingLightShadow.getStationSN(), pendingLightShadow.getDeviceSN());
        }
        ToastUtils.showShortToast(toast);
    }
    
    @Override
    public void changeGroupInfo(LightGroupDesiredBean desiredBean, DeviceBean deviceBean) {
        // Subscribes the light-group event topic of the current house, if one is selected, before
        // registering the listener and sending the change.
        groupInfoIdle = false;
        HouseBean houseBean = AccountDataStore.getInstance().getCurrentHouse();
        if (houseBean != null) {
            subscribeTopic(
                    MqttSubscribeParams.getTopic(TopicBuilder.getEventLightGroupTopic(houseBean.getHouseId()), houseBean), null);
        }
        
        // Reused while non-null. onChangeGroupInfoFailed nulls it, so the next call builds a
        // listener with the new DeviceBean.
        if (groupLightListener == null) {
            groupLightListener = new LightGroupListener(this, deviceBean);
        }
        
        addMQTTListener(MqttPushListenerParams.getCurrentHouseParams(this),
                groupLightListener);
        pendingGroupLightBean = desiredBean;
        showLoading();
        // Created once and reused for later group changes.
        if (groupLightModel == null) {
        	groupLightModel = new LightGroupService();
        }
        groupLightModel.changeGroupInfo(desiredBean, new LightGroupRequestCallback(this));
        cancelGroupInfoTimeout();
        groupInfoTimeoutTask = new ConnectionErrorTask(this, 3);
        handler.postDelayed(groupInfoTimeoutTask, 60000);
        return;
    }

    // Forgets the group-light request that has just finished.
    public final void clearGroupRequestState() {
        pendingGroupLightBean = null;
    }

    public final void onChangeGroupInfoFailed(String toast) {
        if (groupInfoIdle) {
            return;
        }
        groupInfoIdle = true;
        // Removing and nulling the listener stops later group events from reaching it once the
        // request has failed.
        removeMQTTListener(groupLightListener);
        groupLightListener = null;
        hideLoading();
        cancelGroupInfoTimeout();
        ToastUtils.showShortToast(toast);
    }
    
    // 开关灯
    @Override
    public void changeLightOnOff(DeviceBean deviceBean) {
        // Set before the network check, so the offline failure call below is not skipped by its
        // idle guard.
        lightOnOffIdle = false;
        if (!NetworkUtils.isNetworkConnected()) {
            onLightOnOffFailed(ResourceUtils.getStringById(R.string.hint_network_error), deviceBean);
        } else {
            LightStatusDesiredBean desiredBean = LightStatusDesiredBean.getDeviceLightOnOffBean(deviceBean);
            
            // A new listener is made for every request, unlike the reused listeners elsewhere, and
            // it is registered before the shadow update is sent.
            lightOnOffListener = new LightOnOffListener(this, deviceBean);
            
            addMQTTListener(MqttPushListenerParams.getCurrentHouseParams(this), lightOnOffListener);
            String thingName = "SBS50" + desiredBean.getStationSN();
            UpdateDeviceInfo updateParams = new UpdateDeviceInfo();
      	    // The payload carries a shadow tag, a source user parameter, the user id and the
      	    // current time. It goes to the 2nd_lamppower shadow of thing SBS50 plus the station
      	    // SN.
      	    desiredBean.setShadow("lampPower");
      	    desiredBean.setUserParam("source=1");            	  
      	    desiredBean.setUserId(AccountManager.getInstance().getAccountInfo().getUserIdCode());
      	    desiredBean.setTime(DateUtils2.getCurrentTime());
            StateBean state = new StateBean(desiredBean);
            updateParams.setState(state);
            // Created once and shared with drivewayActivate; DeviceInfoCallback replaces it with a
            // new client.
            if (shadowClient == null) {
            	shadowClient = IotShadowClient.newClient();
            }
            shadowClient.updateThingShadow(thingName, "2nd_lamppower", updateParams, 
                    new DeviceMuteCallback(this, deviceBean));
            // The timeout is armed only when the request was actually sent.
            cancelLightOnOffTimeout();
            lightOnOffTimeoutTask = new DispatchRunnable(this, deviceBean, 4);
            handler.postDelayed(lightOnOffTimeoutTask, 60000);
        }
        return;
    }

	public final void cancelLightOnOffTimeout() {
        if (lightOnOffTimeoutTask != null) {
            handler.removeCallbacks(lightOnOffTimeoutTask);
        }
    }
    
    public final void onLightOnOffFailed(String toast, DeviceBean deviceBean) {
        if (lightOnOffIdle) {
            return;
        }
        lightOnOffIdle = true;
        // The listener is removed and cleared so that a later request starts with its own.
        removeMQTTListener(lightOnOffListener);
        lightOnOffListener = null;
        cancelLightOnOffTimeout();
        if (getView() != null) {
            getView().onChangeLightOnOffFailed(toast, deviceBean);
        }
    }
    
    // 开关灯组
    @Override
    public void changeGroupLightOnOff(DeviceBean deviceBean) {
        groupLightIdle = false;
        // Stored so that notifyGroupLightFailed can report the device of the request in flight.
        pendingGroupDevice = deviceBean;
        if (!NetworkUtils.isNetworkConnected()) {
            notifyGroupLightFailed(ResourceUtils.getStringById(R.string.hint_network_error));
        } else {
            LightStatusDesiredBean lightOnOffBean = LightStatusDesiredBean.getGroupLightOnOffBean(deviceBean);
            String thingName = android.support.v4.media.a_2.t("SBS50")
                    .append(lightOnOffBean.getStationSN()).toString();
            UpdateDeviceInfo updateParams = new UpdateDeviceInfo();
            // The group power payload carries a tag, a source parameter, a time-out value, the
            // user id and the current time.
            lightOnOffBean.setShadow("groupLampPower");
            lightOnOffBean.setUserParam("source=1");
    	    lightOnOffBean.setTimeOut("180");
    	    lightOnOffBean.setUserId(AccountManager.getInstance().getAccountInfo().getUserIdCode());
    	    lightOnOffBean.setTime(DateUtils2.getCurrentTime());
            StateBean state = new StateBean(lightOnOffBean);
            updateParams.setState(state);
            IotShadowClient client = IotShadowClient.newClient();
            // The callback gets both the payload and the device, so it can finish or fail this
            // specific request.
            LightGroupCallback callback = new LightGroupCallback(this, lightOnOffBean, deviceBean);
            client.updateThingShadow(thingName, "2nd_grouppower", updateParams, callback);
            cancelGroupLightTimeout();
            groupLightTimeoutTask = new ConnectionErrorTask(this, 2);
            handler.postDelayed(groupLightTimeoutTask, 60000);
        }
        return;
    }

    public final void notifyGroupLightFailed(String toast) {
        // The toast is shown before the idle check in notifyGroupLightFinish, so it appears on
        // every call.
        ToastUtils.showShortToast(toast);
        notifyGroupLightFinish(pendingGroupDevice);
    }
    
    public final void notifyGroupLightFinish(DeviceBean deviceBean) {
        // The guard ensures the view receives one finish callback per group request.
        if (groupLightIdle) {
            return;
        }
        groupLightIdle = true;
        cancelGroupLightTimeout();
        if (getView() != null) {
            getView().onChangeGroupLightFinish(deviceBean);
        }
    }
    
    @Override
    public void smokeMute(HouseBean houseBean, DeviceBean deviceBean) {
        // deviceType is recorded before the busy check, so it changes even when the call is
        // rejected.
        deviceType = deviceBean.getDeviceType();
        if (muteInProgress) {
            AppLog.d("正在处理消音中...");
            return;
        }
        // From here the mute counts as in progress until resetMuteState runs. The offline path
        // reaches it through onSmokeMuteFailed.
        muteInProgress = true;
        if (!NetworkUtils.isNetworkConnected()) {
            onSmokeMuteFailed("00001");
            return;
        } 
        
        showLoading();
        stationSn = deviceBean.getStationSn();
        SmokeTopicSubscribeCallback callback = new SmokeTopicSubscribeCallback(this, houseBean, deviceBean);
        DeviceShadowCallback shadowCallback = new DeviceShadowCallback(this, deviceBean);
        if (DeviceTypes.isSmokeWiFi(deviceBean.getDeviceType()) 
                || DeviceTypes.isSBS50SmokeWiFi(deviceBean.getDeviceType())) {
            subscriptionKey = deviceBean.getDeviceType() + stationSn;
        } else {
            subscriptionKey = stationSn;
        }
        // The mute continues in the subscription callbacks; nothing in this method clears
        // muteInProgress on the online path.
        TopicSubscriber.getInstance().subscribeSmokeSilenceUp(subscriptionKey, 
                deviceBean.getDeviceType(), callback, shadowCallback);
    }
    
    @Override
    public void drivewayMute(HouseBean houseBean, DeviceBean deviceBean, String action) {
        if (muteInProgress) {
            AppLog.d("正在处理车道消音中...");
            return;
        }
        
        // The offline path clears the flag again through onDrivewayMuteFailed.
        muteInProgress = true;
        if (!NetworkUtils.isNetworkConnected()) {
            onDrivewayMuteFailed(
                    WeApplication.getContext().getString(R.string.hint_network_error), false, action);
        } else {
            subscriptionKey = stationSn;
            showLoading();
            stationSn = deviceBean.getStationSn();
            MuteSettingCallback callback = 
                    new MuteSettingCallback(this, houseBean, deviceBean, action);
            // drivewayInfoListener is initialised together with the presenter, so it already
            // exists when any mute runs.
            TopicSubscriber.getInstance().subscribeSBS50DrivewayInfoChange(stationSn, callback, drivewayInfoListener);
        }
    }
    
    @Override
    public void mailboxMute(HouseBean houseBean, DeviceBean deviceBean, String action) {
        if (muteInProgress) {
            AppLog.d("正在处理消音中...");
            return;
        }
        
        muteInProgress = true;
        if (!NetworkUtils.isNetworkConnected()) {
            // The mailbox offline path reports through the driveway failure handler, which resets
            // the shared mute state in the same way.
            onDrivewayMuteFailed(WeApplication.getContext().getString(
                            R.string.hint_network_error), false, action);
        } else {
            // The subscription key and stationSn both take the device's station SN.
            subscriptionKey = stationSn = deviceBean.getStationSn();
            
            // Reused while later calls pass the same DeviceBean.
            if (mailboxMuteListener == null || mailboxMuteListener.device != deviceBean) {
                mailboxMuteListener = new MainPageMailboxMuteListener(this, deviceBean);
            }
            
            addMQTTListener(MqttPushListenerParams.getParams(this, houseBean), mailboxMuteListener);
            showLoading();
            MuteUpdateCallback callback = 
                    new MuteUpdateCallback(this, deviceBean, action, houseBean);
            // The mute continues in MuteUpdateCallback once the user details request returns.
            UserSession.getUserDetails(callback);
        }
    }
    
    @Override
    public void tempHumidityMute(HouseBean houseBean, DeviceBean deviceBean) {
        if (muteInProgress) {
            AppLog.d("正在处理消音中...");
            return;
        }
        muteInProgress = true;
        // This path sets stationSn and the key without a network check and goes straight to the
        // listener and the user-details request.
        stationSn = deviceBean.getStationSn();
        subscriptionKey = stationSn;
        
        if (tempHumidityMuteListener == null || tempHumidityMuteListener.callback != deviceBean) {
            tempHumidityMuteListener = new TempHumidityMuteListener(this, deviceBean, 1);
        }
        
        addMQTTListener(MqttPushListenerParams.getParams(this, houseBean), tempHumidityMuteListener);
        showLoading();
        MuteFinishCallback callback = new MuteFinishCallback(this, deviceBean, houseBean, 0);
        UserSession.getUserDetails(callback);
    }
    
    /**
     * Common reset for every mute outcome: it allows the next mute, removes the water timeout and
     * hides loading.
     */
    public final void resetMuteState() {
        muteInProgress = false;
        cancelWaterTimeout();
        hideLoading();
    }
    
    public final void onWaterMuteSucceeded(String deviceType) {
        AppLog.d("水浸消音成功...");
        resetMuteState();
        if (getView() != null) {
            getView().onWaterInfoSuccess(deviceType);
        }
        // The listener is removed but the field is kept, so the next waterMute registers the same
        // instance again.
        removeMQTTListener(waterMuteListener);
    }
    
    public final void onWaterMuteFailed(String deviceType, boolean success, String muteType) {
        resetMuteState();
        if (getView() != null) {
            getView().onWaterInfoFailure(deviceType, false, muteType);
        }
    }
    
    public final void onSmokeMuteSucceeded(String type) {
        AppLog.d("烟雾传感器消音成功...");
        resetMuteState();
        if (getView() != null) {
            getView().onSmokeMuteSuccess(type);
        }
        // Uses the key built in smokeMute, so that key must still be in the field when this runs.
        TopicSubscriber.getInstance().unsubscribeSmokeSilenceUp(subscriptionKey,type);
    }
    
    public final void onSmokeMuteFailed(String str) {
        resetMuteState();
        if (getView() != null) {
            getView().onSmokeMuteFailure(str, false);
        }
    }
    
    public final void onDrivewayMuteFailed(String type, boolean success, String action) {
        resetMuteState();
        if (getView() != null) {
            getView().onDrivewayInfoFailure(type, false, action);
        }
    }
    
    @Override
    public void drivewayActivate(String string, String str, DrivewayAlarmShadowBean bean) {
        // Loading and a one-minute timeout start before the update is sent, after any earlier
        // driveway timeout is removed.
        showLoading();
        cancelDrivewayTimeout();
        drivewayTimeoutTask = new ConnectionErrorTask(this, 0);
        handler.postDelayed(drivewayTimeoutTask, 60000);
        String thingName = "SBS50" + string;
        UpdateDeviceInfo updateParams = new UpdateDeviceInfo();
        DesiredBean driewayactivate = new DesiredBean();
        driewayactivate.setShadow("appActivate");
        driewayactivate.setStationSN(string);
        driewayactivate.setDeviceSN(str);        	  
        driewayactivate.setUserId(AccountManager.getInstance().getAccountInfo().getUserIdCode());
        // The activate value and time are copied from the caller's shadow bean; the station and
        // device SN come from the arguments.
        driewayactivate.setActivate(bean.getActivate());
        driewayactivate.setTime(bean.getTime());
        StateBean state = new StateBean(driewayactivate);
        updateParams.setState(state);
        if (shadowClient == null) {
        	shadowClient = IotShadowClient.newClient();
        }
        shadowClient.updateThingShadow(thingName, "2nd_appactivate", updateParams,   
        new ResultCallback<String>() {
            @Override
            public void onFailure(String err) {
                // On failure, loading is hidden and a server connection error goes to the view.
                hideLoading();
                if (getView() != null) {
                	getView().onDrivewayActivateFailure(
                			WeApplication.getContext().getString(R.string.sever_connection_error));
                }
            }

            @Override
            public void onSuccess(String result) {
            	// Success is only logged. Loading stays until drivewayActivateListener receives
            	// the result.
            	com.google.android.gms.internal.measurement.a_2.C(
            	        "2nd_appactivate updateThingShadow onSuccess:", result);
            }
        });
    }

    @Override
    public void subscribeDeviceInfoTopic(String deviceSn, String stationSn) {
    	// stationSn takes deviceSn here, which is the same value drivewayActivateListener later
    	// passes to unsubscribeSBS50DriveActivate.
    	this.stationSn = deviceSn; 
    	TopicSubscriber.getInstance().subscribeSBS50DriveActivate(deviceSn, drivewayActivateListener);
    }

    @Override
    public void getDeviceInfo(String stationSn, String deviceSn) {
        // Loading starts here. DeviceInfoCallback hides it on auth failure, and its
        // ShadowInfoCallback hides it on either shadow result.
        showLoading();
        DeviceInfoCallback callback = new DeviceInfoCallback(this, stationSn, deviceSn);
        UserSession.obtainAuth(callback);
    }
    
    @Override
    public void xp02smrMute(HouseBean houseBean, DeviceBean deviceBean) {
        if (muteInProgress) {
            return;
        }
        muteInProgress = true;
        if (!NetworkUtils.isNetworkConnected()) {
            onSmokeMuteFailed("00001");
        } else {
            // stationSn must be set before subscribeSmokeMuteTopic, which reads the field to build
            // the topic.
            stationSn = deviceBean.getStationSn();
            subscribeSmokeMuteTopic(houseBean);
            if (xp02MuteListener == null || xp02MuteListener.device != deviceBean) {
                xp02MuteListener = new SmokeMuteResultCallback(this, deviceBean, 1);
            }
            addMQTTListener(MqttPushListenerParams.getParams(this, houseBean), xp02MuteListener);
            showLoading();
            MuteFinishCallback muteFinishCallback = new MuteFinishCallback(this, deviceBean,
                    houseBean, 1);
            UserSession.getUserDetails(muteFinishCallback);
        }
        return;
    }

    @Override
    public void waterMute(HouseBean houseBean, DeviceBean deviceBean, String muteType) {
        if (muteInProgress) {
            AppLog.d("正在处理水浸消音中...");
            return;
        }
        muteInProgress = true;
        if (!NetworkUtils.isNetworkConnected()) {
            // When offline, the failure handler resets the mute state and reports to the view.
            onWaterMuteFailed("00001", false, muteType);
        } else {
            subscriptionKey = stationSn;
            showLoading();	
            stationSn = deviceBean.getStationSn();
            // The listener is reused while later calls pass the same DeviceBean, and is registered
            // before the user-details request starts.
            if (waterMuteListener == null || waterMuteListener.device != deviceBean) {
                waterMuteListener = new WaterMuteListener(this, deviceBean, 1);
            }
            
            MqttPushListenerParams.getParams("", houseBean);
            addMQTTListener(MqttPushListenerParams.getParams(this, houseBean), waterMuteListener);
            MuteUpdateCallback callback 
                    = new MuteUpdateCallback(this, muteType, deviceBean, houseBean, 0);
            UserSession.getUserDetails(callback);
        }
        return;
    }
    
    @Override
    public void xh02mMute(HouseBean homeBean, DeviceBean dev) {
        if (muteInProgress) {
            AppLog.d("正在处理消音中...");
            return;
        }
        muteInProgress = true;
        if (!NetworkUtils.isNetworkConnected()) {
            onSmokeMuteFailed("00001");
        } else {
            stationSn = dev.getStationSn();
            subscribeSmokeMuteTopic(homeBean);
            if (xh02MuteListener == null || xh02MuteListener.device != dev) {
                xh02MuteListener = new SmokeMuteResultCallback(this, dev, 0);
            }
            addMQTTListener(MqttPushListenerParams.getParams(this, homeBean), xh02MuteListener);
            showLoading();
            MuteFinishCallback callback = new MuteFinishCallback(this, dev, homeBean, 2);
            UserSession.getUserDetails(callback);
        }
        return;
    }
    
    /**
     * Builds the smoke mute-up topic from the stationSn field and subscribes it for the given
     * house, with no callback.
     */
    public final void subscribeSmokeMuteTopic(HouseBean houseBean) {
        String str = android.support.v4.media.a_2.t("SBS50").append(stationSn).toString();
        String topic = TopicBuilder.getSBS50SmokeMuteUpTopic(str); 
        subscribeTopic(MqttSubscribeParams.getTopic(topic, houseBean), null);
    }

    /**
     * Two-step device info fetch: first obtain auth, then read the device's 2nd_info shadow on the
     * station thing.
     */
    private final class DeviceInfoCallback implements ResultCallback<ObtainAuthResult> {

        private final DeviceControlPresenter presenter;
        private final String deviceSn;
        private final String stationSn;

        DeviceInfoCallback(DeviceControlPresenter deviceControlPresenter,
                String stationSn, String deviceSn) {
            presenter = deviceControlPresenter;
            this.deviceSn = deviceSn;
            this.stationSn = stationSn;
        }

        @Override
        public void onSuccess(ObtainAuthResult result) {
            // Replaces the presenter's shared shadowClient with a new client; the auth result
            // itself is not used.
            shadowClient = IotShadowClient.newClient();
            String shadowName = "2nd_info_".concat(deviceSn);
            shadowClient.getThingShadow(android.support.v4.media.a_2.t("SBS50").append(stationSn).toString(), 
                    shadowName, new ShadowInfoCallback(this));
        }

        @Override
        public void onFailure(String err) {
            // On auth failure loading is hidden and the view is not told.
            presenter.hideLoading();
        }

        /**
         * Reads the presenter and both serial numbers through the enclosing callback, so the view
         * receives the SNs of this request even if the presenter's fields have changed since.
         */
        private final class ShadowInfoCallback implements IDeviceShadowCallBack {

            private final DeviceInfoCallback parent;
            
            ShadowInfoCallback(DeviceInfoCallback deviceInfoCallback) {
                parent = deviceInfoCallback;
            }
            
            @Override
            public void onSuccess(DeviceShadowBean device) {
                parent.presenter.hideLoading();
                DeviceControlView view = parent.presenter.getView();
                if (view != null) {
                    view.onGetDeviceInfoSuccess(device, parent.stationSn, parent.deviceSn);
                }
            }
            
            @Override
            public void onFailure(String err) {
                parent.presenter.hideLoading();
                DeviceControlView view = parent.presenter.getView();
                if (view != null) {
                    view.onGetDeviceInfoFailure(err);
                }
            }
        }
    }
    
    /**
     * Created with the presenter. It receives driveway activation results on the topic subscribed
     * by subscribeDeviceInfoTopic.
     */
    public TopicSubscriber.DrivewayActivateListener drivewayActivateListener = new TopicSubscriber.DrivewayActivateListener() {
        @Override
        public void onDrivewayActivateResult(DrivewayActivateBean drivewayActivateBean) {
            // Ends the activation request: hides loading, removes the driveway timeout, forwards
            // the bean and unsubscribes with the current stationSn.
            hideLoading();
            cancelDrivewayTimeout();
            EventBus.getDefault().post(drivewayActivateBean);
            TopicSubscriber.getInstance().unsubscribeSBS50DriveActivate(stationSn);
            AppLog.d("车道激活..");
        }

        @Override
        public void onError(String str) {
        }
    };
    
    /**
     * Field initialisers run before the constructor body, so this is set before any method can use
     * it.
     */
    public CallbackDispatcher drivewayInfoListener = new CallbackDispatcher(this, 17);
}
