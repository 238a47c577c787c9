/*
 * Builds an app mute request for a smoke-type device and writes it to that device's named shadow,
 * then arms a one-minute timeout on SmokeAlarmMutePresenter. It runs as a FinishListener: onFinish
 * reads the logged-in user, picks the thing name and shadow version from the device type, and
 * sends the update with a SmokeSensorMuteCallback. Only after sending does it show loading and
 * replace the presenter's timeout task. A missing user id or house makes the mute fail at once,
 * and nothing is sent.
 */
package app.security2;

import com.evvera.iot.ams.bean.MuteDesiredBean;
import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.HouseBean;
import com.xsense.security.R;

import app.account.AccountManager;
import app.account.DeviceTypes;
import app.account.IotShadowClient;
import app.activation.DispatchRunnable;
import app.mvp.FinishListener;
import app.util.CheckUtils;
import app.util.DateUtils2;

//修改相应影子
public final class MuteShadowTask implements FinishListener {
    public final SmokeAlarmMutePresenter presenter;
    public final HouseBean house;
    public final String stationSn;
    public final String deviceSn;
    public final String deviceType;

    //更新影子中的静音信息
    @Override
    public void onFinish() {
        final SmokeAlarmMutePresenter presenter = this.presenter;
        final HouseBean house = this.house;
        final String stationSn = this.stationSn;
        final String deviceSn = this.deviceSn;
        final String deviceType = this.deviceType;

        final String userMail = AccountManager.getInstance().getAccountInfo().getUserIdCode();//当前登录userId
        // Without a user id or house there is no user or region for the request, so the mute fails
        // with the server-connection message.
        if (CheckUtils.isEmpty(userMail) || house == null) {
            presenter.failSmokeMute(WeApplication.getContext().getString(R.string.sever_connection_error), false);//服务器连接错误
            return;
        }

        // These defaults serve smoke RF devices: the appMute shadow and version appmute, written
        // to the plain station serial.
        String shadowForNamed = "appMute";
        String thingShadowVersion = "appmute";
        final String mqttRegion = house.getMqttRegion();

        final MuteDesiredBean muteValues = new MuteDesiredBean();
        muteValues.setShadow(shadowForNamed);//appMute
        muteValues.setStationSN(stationSn);
        muteValues.setUserId(userMail);
        muteValues.setMuteType("0");

        //按设备类型确定影子名称及设备序列号
        String stationSN = stationSn;
        // Each branch sets the device serial and may prefix the thing name. For example, an SBS50
        // smoke device on station AB12 writes to SBS50AB12 with version 2nd_appmute and uses the
        // station serial as its device serial.
        if (DeviceTypes.isSmokeRF(deviceType)) {
            muteValues.setDeviceSN(deviceSn);
        } else if (DeviceTypes.isSbs50Smoke(deviceType)) {
            muteValues.setDeviceSN(stationSn);
            stationSN = "SBS50" + stationSN;
            thingShadowVersion = "2nd_appmute";
        } else if (DeviceTypes.isSmokeWiFi(deviceType) ||
            DeviceTypes.isSBS50SmokeWiFi(deviceType)) {
            // WiFi smoke types prefix the thing name with the device type string itself and keep
            // the default version.
            stationSN = deviceType + stationSn;
            muteValues.setDeviceSN(stationSn);
        } else if (DeviceTypes.isCoSmokeWiFi(deviceType)) {
            muteValues.setDeviceSN(stationSn);
            stationSN = "XC04-WX-" + stationSn;
            thingShadowVersion = "2nd_appmute";
        } else if (DeviceTypes.isCoSmokeRF(deviceType)) {
            // CO RF and listener devices also change the shadow name, and the listener request
            // carries the current UTC time as well.
            muteValues.setShadow("appCoMute");
            stationSN = "SBS50" + stationSN;
            muteValues.setDeviceSN(deviceSn);
            thingShadowVersion = "2nd_appmute";
        } else if (DeviceTypes.isSbs50Listener(deviceType)) {
            muteValues.setShadow("appListener");
            stationSN = "SBS50" + stationSn;
            muteValues.setTime(DateUtils2.getCurrentUTCTime());
            muteValues.setDeviceSN(deviceSn);
            thingShadowVersion = "2nd_appmute";
        } else if (DeviceTypes.isDeviceWifiSC07(deviceType)) {
            muteValues.setDeviceSN(stationSn);
            stationSN = "SC07-WX-" + stationSn;
        } else {
            // Unrecognised types keep the station serial and default shadow but send an empty
            // version, and no device serial is set.
            thingShadowVersion = "";
        }

        final UpdateDeviceInfo info = new UpdateDeviceInfo();
        final StateBean state = new StateBean(muteValues);
        info.setState(state);

        //更新影子
        IotShadowClient.newClient(mqttRegion)
            .updateThingShadow(stationSN, thingShadowVersion, info, new SmokeSensorMuteCallback(presenter));

        // Loading and the timeout are set up after the update is issued, and any earlier timeout
        // is cancelled first so only one stays pending.
        presenter.showLoading();
        presenter.cancelTimeout();//取消之前的超时

        //1分钟超时
        presenter.timeoutTask = new DispatchRunnable(presenter, 20);//超时回调
        // Posted on the presenter's handler to run after 60 seconds unless it is cancelled first.
        presenter.handler.postDelayed(presenter.timeoutTask, 60000L);
    }

    public MuteShadowTask(SmokeAlarmMutePresenter presenter,
                          HouseBean house,
                          String stationSn,
                          String deviceSn,
                          String deviceType) {
        this.presenter = presenter;
        this.house = house;
        this.stationSn = stationSn;
        this.deviceSn = deviceSn;
        this.deviceType = deviceType;
    }
}
