/*
 * Sends desired-state updates to device shadows through IotShadowClient: either a device's
 * settings or a mute request. Each method fills a desired-state bean, wraps it in a StateBean
 * inside an UpdateDeviceInfo, and sends it under a key of "SBS50" plus the station serial number.
 * Settings results pass through ShadowUpdateCallback, while mute results reach the caller's
 * callback unchanged.
 */
package device.shadow;

import app.account.AccountManager;
import app.account.IotShadowClient;
import app.mvp.DisposableHolder;
import app.mvp.ResultCallback;
import app.util.CheckUtils;
import app.util.DateUtils2;
import app.util.NetworkUtils;
import app.util.ResourceUtils;
import com.evvera.iot.ams.bean.MailboxDesiredBean;
import com.evvera.iot.ams.bean.MailboxMuteDesiredBean;
import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.xsense.security.R;

public final class DeviceSettingsUpdater extends DisposableHolder {

    public void setDeviceInfo(DeviceShadowBean bean, ResultCallback<DeviceShadowBean> callback) {
        // A null argument ends the call without invoking the callback, so the caller gets no
        // result at all.
        if (bean == null || callback == null) {
            return;
        }
        // When offline, the network error is reported at once and nothing is sent.
        if (!NetworkUtils.isNetworkConnected()) {
            callback.onFailure(ResourceUtils.getStringById(R.string.hint_network_error));
            return;
        }

        // For station serial "A1" and device serial "D9", the key is "SBS50A1" and the shadow name
        // is "2nd_cfg_D9".
        final String key = new StringBuilder("SBS50").append(bean.getStationSN()).toString();
        final String shadow = "2nd_cfg_".concat(bean.get_deviceSN());

        UpdateDeviceInfo info = new UpdateDeviceInfo();

        MailboxDesiredBean stateBean = new MailboxDesiredBean();
        stateBean.setShadow("infoDev");
        stateBean.setDeviceSN(bean.get_deviceSN());
        // Only non-empty settings are copied, so blank fields stay unset on the desired-state
        // bean.
        if (CheckUtils.isNotEmpty(bean.getContinueAlarm())) stateBean.setContinueAlarm(bean.getContinueAlarm());
        if (CheckUtils.isNotEmpty(bean.getMailNotice())) stateBean.setMailNotice(bean.getMailNotice());
        if (CheckUtils.isNotEmpty(bean.getAlarmVol())) stateBean.setAlarmVol(bean.getAlarmVol());
        if (CheckUtils.isNotEmpty(bean.getAlarmTone())) stateBean.setAlarmTone(bean.getAlarmTone());
        if (CheckUtils.isNotEmpty(bean.getCheckType())) stateBean.setCheckType(bean.getCheckType());
        info.setState(new StateBean(stateBean));

        IotShadowClient client = IotShadowClient.newClient();
        // On success the wrapper hands back the original bean rather than the server response.
        client.updateThingShadow(key, shadow, info, new ShadowUpdateCallback(callback, bean));
    }

    /**
     * Unlike setDeviceInfo, this checks neither null arguments nor connectivity, and it uses a
     * client built for the given region.
     */
    public void setMute(String stationSN, String deviceSN, String muteType, String region, ResultCallback<String> callback) {
        final String key = "SBS50" + stationSN;
        final String shadow = "2nd_appmute";

        UpdateDeviceInfo info = new UpdateDeviceInfo();
        MailboxMuteDesiredBean stateBean = new MailboxMuteDesiredBean();
        stateBean.setShadow("appXh02mMute");
        stateBean.setStationSN(stationSN);
        stateBean.setDeviceSN(deviceSN);
        stateBean.setUserId(AccountManager.getInstance().getAccountInfo().getUserIdCode());
        stateBean.setMuteType(muteType);
        stateBean.setUserParam("source=1");
        stateBean.setTime(DateUtils2.getCurrentUTCTime());
        info.setState(new StateBean(stateBean));

        IotShadowClient client = IotShadowClient.newClient(region);
        client.updateThingShadow(key, shadow, info, callback);
    }
}
