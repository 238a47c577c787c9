/*
 * Sends water-sensor mute and delayed-silence requests as device shadow updates, with a loading
 * state guarded by a one-minute timeout. The constructor registers a WaterMuteTopicListener for
 * the current house, so replies arrive over MQTT; the shadow update itself is sent with no
 * callback. onLaterHint and onMute both restart the timeout and then call sendWaterMute. The
 * payload reads the station SN from the stationSn field, so subscribeTopic or onLaterHint must
 * have stored it first.
 */
package app.security2;

import android.os.Handler;
import android.os.Looper;

import app.account.AccountManager;
import app.account.IotShadowClient;
import app.activation.DispatchRunnable;
import app.iot.topic.MqttPushListenerParams;
import app.mvp.BasePresenter;
import app.util.DateUtils2;
import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.ams.bean.WaterMuteDesiredBean;

public final class WaterMutePresenter extends BasePresenter<LaterHintView> implements WaterMuteContract {
    /**
     * Built on the first send with that call's protocol and reused afterwards, so a protocol
     * passed to later calls does not change it.
     */
    public IotShadowClient shadowClient; 
    public DispatchRunnable timeoutTask;
    public String stationSn;
    public final Handler handler = new Handler(Looper.getMainLooper());
    
    public WaterMutePresenter(LaterHintView view) {
        super(view);
        addMQTTListener(MqttPushListenerParams.getCurrentHouseParams(this), 
                new WaterMuteTopicListener(this));
    }
    
    @Override
    public void unBindView() {
        handler.removeCallbacks(timeoutTask);
        super.unBindView();
    }
    
    @Override
    public void onLaterHint(String group, String sn, String type, 
            String delayTime, String protocol) {
        // Stored before sending because sendWaterMute reads the station SN from this field, not
        // from its group argument.
        stationSn = group;
        resetTimeout();
        sendWaterMute(group, sn, type, delayTime, protocol);
    }
    
    @Override
    public void subscribeTopic(String group, String sn, String type) {
        stationSn = group;
    }
    
    @Override
    public void onMute(String group, String sn, String type, String protocol) {
        // Unlike onLaterHint this leaves stationSn as it is and sends an empty delay as the
        // silence time.
        resetTimeout();
        sendWaterMute(group, sn, type, "", protocol);
    }
    
    public final void sendWaterMute(String group, String sn, 
            String type, String delayTime, String protocol) {
        String thingName = android.support.v4.media.a_2.j("SBS50", group);
        UpdateDeviceInfo updateParams = new UpdateDeviceInfo();
        WaterMuteDesiredBean periodic = new WaterMuteDesiredBean();
        periodic.setStationSN(stationSn);
        periodic.setShadow("appWater");
        periodic.setDeviceSN(sn);
        periodic.setSetType(type);
        // Empty for an immediate mute, the caller's delay for a later hint.
        periodic.setSilenceTime(delayTime);
        periodic.setTime(DateUtils2.getCurrentUTCTime());
        periodic.setUserId(AccountManager.getInstance().getAccountInfo().getUserIdCode());
        StateBean state = new StateBean(periodic);
        updateParams.setState(state);
        if (shadowClient == null) {
            shadowClient = IotShadowClient.newClient(protocol);
        }
        shadowClient.updateThingShadow(thingName, "2nd_appwater", updateParams, null);
    }
    
    /**
     * Only one timeout is pending at a time: the previous task is removed before a new one is
     * posted for 60000 ms (one minute) on the main thread, and loading is hidden then shown again
     * around the swap.
     */
    public final void resetTimeout() {
        hideLoading();
        if (timeoutTask != null) {
            handler.removeCallbacks(timeoutTask);
        }
        showLoading();
        timeoutTask = new DispatchRunnable(this, 23);
        handler.postDelayed(timeoutTask, 60000);
    }
}
