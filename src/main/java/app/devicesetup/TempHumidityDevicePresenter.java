/*
 * Drives the detail screen of a temperature-humidity sensor: reading and writing its settings
 * through IoT thing shadows, clearing its history log, renaming it and deleting it. Shadow
 * requests target a thing named from the SBS50 prefix plus the station serial, with per-device
 * shadow names for info and config. subscribeTopic must run before setDeviceInfo, because it
 * stores deviceBean and registers the shadow-change listener. A 60-second timeoutTask is posted
 * around set and clear requests and is removed by cancelTimeout on failure or in unBindView, while
 * ready is false during a settings write.
 */
package app.devicesetup;

import android.os.Handler;
import android.text.TextUtils;

import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.TempHumidityClearLogDesiredBean;
import com.evvera.iot.ams.bean.TempHumidityDesiredBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.ObtainAuthResult;
import com.evvera.iot.callback.INoBodyCallBack;
import com.xsense.security.R;

import java.util.Objects;

import app.account.IotShadowClient;
import app.chart.TempHumidityRepository;
import app.house.DeviceRepository;
import app.listener.ActivityActionListener;
import app.log.AppLog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.rtc.signal.MessageUtils;
import app.device.mqtt.TopicBuilder;
import app.device.mqtt.TopicSubscriber;
import app.mvp.BasePresenter;
import app.mvp.LogErrorConsumer;
import app.mvp.ResultCallback;
import app.net.UserSession;
import io.reactivex.schedulers.Schedulers;
import app.device.station.ResponseConsumer;
import app.device.listener.DelayedActionRunnable;
import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;
import app.util.DateUtils2;
import app.util.NetworkUtils;

public final class TempHumidityDevicePresenter extends BasePresenter<TempHumidityDeviceView> implements DevicePresenterContract {
    public final DeviceRepository deviceRepository = new DeviceRepository();
    /**
     * Created lazily in subscribeTopic and reused afterwards, so repeated subscriptions pass the
     * same listener.
     */
    public ActivityActionListener shadowListener;
    /**
     * Set only by subscribeTopic; setDeviceInfo and unBindView act on it only when it is non-null.
     */
    public DeviceBean deviceBean;
    /**
     * Holds the last settings passed to setDeviceInfo, after the shadow name and device serial
     * have been written into them.
     */
    public TempHumidityDesiredBean desiredBean;
    /**
     * Volatile so that a read from another thread sees the latest write; in this class it is reset
     * to true only by notifySetDeviceInfoFailure and unBindView.
     */
    public volatile boolean ready = true;
    public final DelayedActionRunnable timeoutTask = new DelayedActionRunnable(this, 24);

    public final Handler timeoutHandler = new Handler();

    public TempHumidityDevicePresenter(TempHumidityDeviceView baseView) {
        super(baseView);
        addMQTTListener(MqttPushListenerParams.getCurrentHouseParams(this),
                new TempHumidityLogListener(this, 1));
    }

    @Override
    public void clearDeviceLog(String stationSN,String deviceSN) {
        showLoading();
        // The 60000 ms timeout is posted before the shadow update, and onSuccess below only logs,
        // so loading and the timeout stay active after a successful send until something else ends
        // them.
        timeoutHandler.postDelayed(timeoutTask, 60000L);
        // For station serial S1 the thing name is SBS50S1; the shadow name is fixed rather than
        // per device, and the device serial travels inside the desired state.
        String thingName = "SBS50" + stationSN;
        String shadowName = "2nd_appcleanlog";
        TempHumidityClearLogDesiredBean temperatureDesireBean = new TempHumidityClearLogDesiredBean();
        temperatureDesireBean.setShadow("appCleanLog");
        temperatureDesireBean.setStationSN(stationSN);
        temperatureDesireBean.setDeviceSN(deviceSN);
        temperatureDesireBean.setRequestId(DateUtils2.getCurrentTimeLog());
        temperatureDesireBean.setDeleteData("1");
        temperatureDesireBean.setTime(DateUtils2.getCurrentTime());
        UpdateDeviceInfo updateDeviceInfo = new UpdateDeviceInfo();
        updateDeviceInfo.setState(new StateBean(temperatureDesireBean));
        IotShadowClient.newClient().updateThingShadow(
                thingName, shadowName, updateDeviceInfo, new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        AppLog.d("删除设备数据成功,等待删除服务器数据");
                    }
                    @Override
                    public void onFailure(String msg) {
                        com.google.android.gms.internal.measurement.a_2.w("删除设备数据错误: ", msg);
                        notifyClearLogFailure(WeApplication.getContext().getString(R.string.text_delete_date_fail));
                    }
                });
    }

    @Override
    public void deleteDevice(String deviceSn) {
        if (!NetworkUtils.isNetworkConnected()){
            String msg = WeApplication.getContext().getString(R.string.hint_network_error);
            hideLoading();
            if (getView() != null){
                getView().onDeleteDeviceFailure(msg);
            }
            return;
        }

        // Only the server delete is made here; the local cache is cleared after that delete
        // succeeds, so a failed delete leaves cached data in place.
        showLoading();
        //走服务器
        deviceRepository.deleteDeviceServer(deviceSn, new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                String sn = deviceSn;
                Objects.requireNonNull(TempHumidityDevicePresenter.this);
                //清除本地server数据
                new TempHumidityRepository().deleteCache(sn);
                hideLoading();
                if (getView() != null){
                    getView().onDeleteDeviceSuccess(sn);
                }

            }
            @Override
            public void onFailure(String msg) {
                hideLoading();
                if (getView() != null){
                    getView().onDeleteDeviceFailure(msg);
                }
            }
        });
    }

    // 通知view界面清除历史记录失败
    public final void notifyClearLogFailure(String msg) {
        hideLoading();
        // Removes the pending timeout so it cannot fire after this failure has already been
        // reported.
        cancelTimeout();
        if (getView() != null){
            getView().onClearTempLog(msg);
        }
    }

    // 通知上层view界面设置设备信息失败
    public final void notifySetDeviceInfoFailure(String msg) {
        ready = true;
        cancelTimeout();
        hideLoading();
        // An empty message still resets ready, the timeout and loading, but sends no callback, so
        // callers can end a write silently.
        if (getView() != null && !TextUtils.isEmpty(msg)){
            getView().onSetDeviceInfoFailure(msg);
        }
    }

    @Override
    public void getDeviceInfo(String stationSn, String deviceSn) {
        showLoading();
        // The local shadow read starts first, independently of auth; its result goes to
        // ResponseConsumer type 26 and its errors only go to LogErrorConsumer.
        queryDeviceShadowLocal(deviceSn);
        UserSession.obtainAuth(new ResultCallback<ObtainAuthResult>() {
            @Override
            public void onSuccess(ObtainAuthResult data) {
                String station = stationSn;
                String device = deviceSn;
                Objects.requireNonNull(TempHumidityDevicePresenter.this);
                IotShadowClient client = IotShadowClient.newClient();
                // The remote read uses the info shadow, 2nd_info_ plus the device serial, while
                // writes go to the 2nd_cfg_ shadow.
                String shadowName = "2nd_info_".concat(device);
                client.getThingShadow(android.support.v4.media.a_2.j("SBS50", station), shadowName,
                        new DeviceShadowCallback(TempHumidityDevicePresenter.this));
            }

            @Override
            public void onFailure(String msg) {
                // An auth failure only hides loading; the view gets no error callback.
                hideLoading();
            }
        });
    }

    public void queryDeviceShadowLocal(String deviceSn) {
        addDisposable(MessageUtils.createBody(deviceSn, 17)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ResponseConsumer(this, 26),
                        LogErrorConsumer.LOG_ERROR_26));
    }

    @Override
    public void setDeviceInfo(final TempHumidityDesiredBean desiredBean) {
        if (!NetworkUtils.isNetworkConnected()){
            notifySetDeviceInfoFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        ready = false;
        showLoading();
        // Without a stored deviceBean no shadow update is sent; the thing and shadow names come
        // from that stored bean, not from desiredBean.
        if (deviceBean != null) {
            this.desiredBean = desiredBean;
            String stationSN = deviceBean.getStationSn();
            String deviceSN = deviceBean.getDeviceSn();
            String thingName = android.support.v4.media.a_2.t("SBS50").append(stationSN).toString();
            // For device serial D1 this gives 2nd_cfg_D1.
            String shadowName = "2nd_cfg_".concat(deviceSN);
            UpdateDeviceInfo updateDeviceInfo = new UpdateDeviceInfo();
            // The passed bean is changed in place: its shadow field and device serial are
            // overwritten before it is wrapped in the state.
            this.desiredBean.setShadow("infoDev");
            this.desiredBean.setDeviceSN(deviceSN);
            updateDeviceInfo.setState(new StateBean(this.desiredBean));
            IotShadowClient.newClient().updateThingShadow(
                    thingName, shadowName, updateDeviceInfo, new UpdateDeviceInfoCallback(this));
        }
        timeoutHandler.postDelayed(timeoutTask, 60000L);
    }

    @Override
    public void subscribeTopic(HouseBean house, DeviceBean device) {
        // If either argument is null, the method returns early without storing deviceBean, which
        // leaves setDeviceInfo unable to send.
        if (house == null || device == null) {
            return;
        }
        deviceBean = device;
        if (shadowListener == null) {
            shadowListener = new ActivityActionListener(this, 19);
        }
        TopicSubscriber.getInstance().subscribeSBS50DeviceInfoChange(
                deviceBean.getStationSn(), deviceBean.getDeviceSn(), null, shadowListener);

        // Also subscribes to the house's clear-log topic, with a null callback.
        subscribeTopic(MqttSubscribeParams.getTopic(
                TopicBuilder.clearTempLogTopic(house.getHouseId()), house), null);
    }

    @Override
    public void unBindView() {
        super.unBindView();
        deviceRepository.cancelTask();
        ready = true;
        if (deviceBean != null){
            TopicSubscriber.getInstance().unsubscribeSBS50StationInfoChange(
                    deviceBean.getStationSn(), deviceBean.getDeviceSn());
        }
        cancelTimeout();
        // Calling removeCallbacksAndMessages(null) after cancelTimeout also drops anything else
        // posted to timeoutHandler.
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void updateDeviceNameAndRoom(DeviceBean deviceBean) {
        if (!NetworkUtils.isNetworkConnected()){
            String msg = (WeApplication.getContext().getString(R.string.hint_network_error));
            hideLoading();
            if (getView() != null){
                getView().onUpdateNameAndRoomFailure(msg);
            }
            return;
        }
        showLoading();
        deviceRepository.updateDevice(deviceBean, new INoBodyCallBack() {
            @Override
            public void onSuccess(String data) {
                // The parameter hides the deviceBean field, so the success callback reports the
                // bean passed in and the field is not updated.
                DeviceBean bean = deviceBean;
                hideLoading();
                if (getView() != null){
                    getView().onUpdateNameAndRoomSuccess(bean);
                }
            }

            @Override
            public void onFailure(String msg) {
                hideLoading();
                if (getView() != null){
                    getView().onUpdateNameAndRoomFailure(msg);
                }
            }
        });
    }

    public final void cancelTimeout(){
        timeoutHandler.removeCallbacks(timeoutTask);
    }

}
