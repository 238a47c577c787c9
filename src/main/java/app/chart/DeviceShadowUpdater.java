/*
 * Builds device shadow updates and sends them through IotShadowClient. Each request has a topic
 * made of "SBS50" plus the station serial and a shadow name, and wraps a desired-state bean in a
 * StateBean inside an UpdateDeviceInfo before calling updateThingShadow. setMute sends at once to
 * the client for the given range. setDeviceInfo first checks its inputs and the network, and wraps
 * the caller's callback in a DeviceInfoCallback.
 */
package app.chart;

import com.evvera.iot.ams.bean.MailboxDesiredBean;
import com.evvera.iot.ams.bean.MailboxMuteDesiredBean;
import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.xsense.security.R;

import app.account.AccountManager;
import app.account.IotShadowClient;
import app.mvp.DisposableHolder;
import app.mvp.ResultCallback;
import app.util.CheckUtils;
import app.util.DateUtils2;
import app.util.NetworkUtils;
import app.util.ResourceUtils;

/**
 * 设备影子更新工具类
 */
public final class DeviceShadowUpdater extends DisposableHolder {


    public static String getCheckType(String model) {
        // Every model other than "4", including null, maps to "0"; calling equals on the literal
        // means a null model does not throw.
        String res = "0";
        if ("4".equals(model)) {
            res = "1";
        }
        return res;
    }

    /// 邮箱静音设置
    public void setMute(String stationSN, String deviceSN, String confirm, String range, ResultCallback<String> callback) {
        String topicName = "SBS50" + stationSN;
        String shadowName = "2nd_appmailmute";
        UpdateDeviceInfo dev = new UpdateDeviceInfo();
        MailboxMuteDesiredBean desiredBean = new MailboxMuteDesiredBean();
        desiredBean.setShadow("appMailMute");
        desiredBean.setStationSN(stationSN);
        desiredBean.setDeviceSN(deviceSN);
        // The user id is read from the current account when the request is built, so
        // AccountManager must hold account info at that point.
        desiredBean.setUserId(AccountManager.getInstance().getAccountInfo().getUserIdCode());
        desiredBean.setMuteType(confirm);
        desiredBean.setTime(DateUtils2.getCurrentUTCTime());
        StateBean stateBean = new StateBean(desiredBean);
        dev.setState(stateBean);
        // The caller's callback goes straight to the client, so it receives the raw String result,
        // unlike setDeviceInfo.
        IotShadowClient.newClient(range).updateThingShadow(topicName, shadowName, dev, callback);

    }

    public void setDeviceInfo(DeviceShadowBean deviceBean, ResultCallback<DeviceShadowBean> callback) {

        // A missing bean or callback returns silently; nothing is sent and no failure is reported.
        if (deviceBean == null || callback == null) {
            return;
        }
        if (!NetworkUtils.isNetworkConnected()) {
            // When offline, the failure is reported at once with the network error string and
            // nothing is sent.
            callback.onFailure(ResourceUtils.getStringById(R.string.hint_network_error));
            return;
        }
        String topicName = "SBS50" + deviceBean.getStationSN();
        // The shadow name is per device: "2nd_cfg_" followed by the device serial.
        String shadowName = "2nd_cfg_".concat(deviceBean.get_deviceSN());
        UpdateDeviceInfo dev = new UpdateDeviceInfo();
        MailboxDesiredBean desiredBean = new MailboxDesiredBean();
        desiredBean.setShadow("infoDev");
        desiredBean.setDeviceSN(deviceBean.get_deviceSN());

        // Only non-empty fields are copied into the desired bean; empty fields are left unset on
        // it.
        if (CheckUtils.isNotEmpty(deviceBean.getContinueAlarm())) {
            desiredBean.setContinueAlarm(deviceBean.getContinueAlarm());
        }
        if (CheckUtils.isNotEmpty(deviceBean.getMailNotice())) {
            desiredBean.setMailNotice(deviceBean.getMailNotice());
        }
        if (CheckUtils.isNotEmpty(deviceBean.getAlarmVol())) {
            desiredBean.setAlarmVol(deviceBean.getAlarmVol());
        }
        if (CheckUtils.isNotEmpty(deviceBean.getAlarmTone())) {
            desiredBean.setAlarmTone(deviceBean.getAlarmTone());
        }

        if (CheckUtils.isNotEmpty(deviceBean.getCheckType())) {
            desiredBean.setCheckType(deviceBean.getCheckType());
        }
        StateBean stateBean = new StateBean(desiredBean);
        dev.setState(stateBean);

        // The wrapper gives the caller the bean it sent when the update succeeds, and a fixed
        // server error message when it fails.
        DeviceInfoCallback infoCallback = new DeviceInfoCallback(callback, deviceBean);
        IotShadowClient.newClient().updateThingShadow(topicName, shadowName, dev, infoCallback);

    }
}
