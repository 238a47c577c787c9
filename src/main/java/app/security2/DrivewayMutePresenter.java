/*
 * Sets a driveway device's mute state by writing a desired state straight to the station's device
 * shadow. onMute restarts a 60-second timeout on the main looper and sends the update with a
 * ServerErrorCallback, which only toasts on failure. subscribeDrivewayMute subscribes to the
 * station's driveway info changes through TopicSubscriber, logging the subscription outcome with
 * DrivewayMuteSubscribeCallback.
 */
package app.security2;

import android.os.Handler;
import android.os.Looper;

import com.evvera.iot.ams.bean.DrivewayMuteDesiredBean;
import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;

import app.account.AccountManager;
import app.account.IotShadowClient;
import app.activation.DispatchRunnable;
import app.automation.geofence.MultiActionHandler;
import app.device.mqtt.TopicSubscriber;
import app.mvp.BasePresenter;
import app.util.DateUtils2;

/**
 * 车道设备静音, 直接通过Shadow接口设置
 *
 */
public final class DrivewayMutePresenter extends BasePresenter<DrivewayMuteView> implements DrivewayMuteContract {

    public final MultiActionHandler actionHandler = MultiActionHandler.INSTANCE;
    public final DrivewayMuteSubscribeCallback subscribeListener = new DrivewayMuteSubscribeCallback();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Created from the region of the first onMute call and reused afterwards, so later calls keep
     * that first region's client.
     */
    public IotShadowClient iotClient;
    public DispatchRunnable timeoutTask;

    public DrivewayMutePresenter(DrivewayMuteView view) {
        super(view);
    }

    @Override
    public void onMute(String stationSn, String deviceSn, String mute, String region) {
        // 设置60秒超时任务
        hideLoading();
        // Removes any earlier timeout before posting a new one, so only the latest call's 60000 ms
        // timer stays pending.
        if(timeoutTask != null){
            mainHandler.removeCallbacks(timeoutTask);
        }
        showLoading();
        timeoutTask = new DispatchRunnable(this, 17);
        mainHandler.postDelayed(timeoutTask, 60 * 1000);

        // The shadow name is "SBS50" plus the station serial, e.g. "A1" gives "SBS50A1". The
        // desired payload names the "appDriveway" shadow and carries the station, device, mute
        // value, current UTC time and user id code.
        String shadow = "SBS50" + stationSn;
        UpdateDeviceInfo updateDeviceInfo = new UpdateDeviceInfo();
        DrivewayMuteDesiredBean drivewayMuteDesiredBean = new DrivewayMuteDesiredBean();
        drivewayMuteDesiredBean.setStationSN(stationSn);
        drivewayMuteDesiredBean.setShadow("appDriveway");
        drivewayMuteDesiredBean.setDeviceSN(deviceSn);
        drivewayMuteDesiredBean.setMute(mute);
        drivewayMuteDesiredBean.setTime(DateUtils2.getCurrentUTCTime());
        drivewayMuteDesiredBean.setUserId(AccountManager.getInstance().getAccountInfo().getUserIdCode());
        StateBean stateBean = new StateBean(drivewayMuteDesiredBean);
        updateDeviceInfo.setState(stateBean);
        if (iotClient == null) {
            iotClient = IotShadowClient.newClient(region);
        }
        iotClient.updateThingShadow(shadow, "2nd_appdriveway", updateDeviceInfo, new ServerErrorCallback());
    }


    @Override
    public void subscribeDrivewayMute(String superbaseID, String drivewayDeviceSN, String dayNightDetector) {
        TopicSubscriber.getInstance().subscribeSBS50DrivewayInfoChange(superbaseID, subscribeListener, actionHandler);
    }

    @Override
    public void unBindView() {
        if (timeoutTask != null) {
            mainHandler.removeCallbacks(timeoutTask);
        }
        super.unBindView();
    }

}
