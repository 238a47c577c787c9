/*
 * Drives the CO peak reset of a smoke/CO device. onFinish sends an appCoReset request to the
 * device shadow, shows loading and arms a 60-second timeout. onChange receives reset results,
 * cancels that timeout and closes the screen with result 506 when this device reports success.
 * Confirming the tip dialog also ends with result 506. All paths share the activity's
 * coPeakShadowBean, mHandler and countdownTask fields, and onChange cancels whatever task onFinish
 * stored.
 */
package app.device.listener;

import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.ams.bean.WifiCoSmokePeakDesiredBean;
import com.evvera.iot.bean.shadow.CoPeakResetInfoBean;
import com.evvera.iot.bean.shadow.CoPeakShadowBean;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.module.setting.device.content.CoSmokePeakActivity;
import com.xsense.security.R;

import java.util.List;
import java.util.Objects;

import app.account.AccountManager;
import app.account.DeviceTypes;
import app.account.IotShadowClient;
import app.activation.DispatchRunnable;
import app.alarm3.AccountDataStore;
import app.device.mqtt.TopicSubscriber;
import app.log.AppLog;
import app.mvp.FinishListener;
import app.util.CheckUtils;
import app.util.DateUtils;
import app.util.ToastUtils;

@SuppressWarnings("all")
public final class CoSmokePeakListener implements FinishListener, TopicSubscriber.CoPeakResetListener,
        TipDialog.OnConfirmClickListener {

    private final CoSmokePeakActivity activity;

    public CoSmokePeakListener(CoSmokePeakActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmClick() {
        activity.setResult(506);
        activity.finish();
    }

    @Override
    public void onFinish() {
        // Without a user id code nothing is sent, and neither loading nor the timeout starts.
        final String uuid = AccountManager.getInstance().getAccountInfo().getUserIdCode();
        if (!CheckUtils.isEmpty(uuid)) {
            final WifiCoSmokePeakDesiredBean payload = new WifiCoSmokePeakDesiredBean();
            String thingName;
            // 区分WiFi设备和基站子设备
            if (DeviceTypes.isCoSmokeWiFi(activity.coPeakShadowBean != null ? activity.coPeakShadowBean.getType() : null)) {
                payload.setStationSN(activity.coPeakShadowBean != null ? activity.coPeakShadowBean.getDeviceSN() : null);
                thingName = "XC04-WX-" + (activity.coPeakShadowBean != null ? activity.coPeakShadowBean.getDeviceSN() : null);
            } else {
                payload.setStationSN(activity.coPeakShadowBean != null ? activity.coPeakShadowBean.getStationSn() : null);
                thingName = "SBS50" + (activity.coPeakShadowBean != null ? activity.coPeakShadowBean.getStationSn() : null);
            }
            payload.setShadow("appCoReset");
            payload.setDeviceSN(activity.coPeakShadowBean != null ? activity.coPeakShadowBean.getDeviceSN() : null);
            payload.setUserId(uuid);
            payload.setTime(DateUtils.getCurrent(System.currentTimeMillis() + "")); // 当前时间
            UpdateDeviceInfo updateDeviceInfo = new UpdateDeviceInfo();
            updateDeviceInfo.setState(new StateBean(payload));
            AppLog.d("mqttreg  " + AccountDataStore.getInstance().getCurrentHouse().getMqttRegion());
            final IotShadowClient client = IotShadowClient.newClient();
            // 添加倒计时
            activity.onShowLoading();
            // The timeout task is stored on the activity so onChange can cancel it. It is posted
            // before the request is sent and runs 60000 ms later if nothing removes it.
            activity.countdownTask = new DispatchRunnable(activity, 29);
            activity.mHandler.postDelayed(activity.countdownTask, 60000L);
            // requires Thing name
            client.updateThingShadow(
                    thingName,
                    "2nd_appco_reset",
                    updateDeviceInfo,
                    new CoSmokeResetCallback(activity));
        }
    }

    @Override
    public void onChange(List<CoPeakResetInfoBean> resetInfoBeans) {
        // Results that arrive after the activity has started finishing are ignored.
        if (!activity.isFinishing()) {
            activity.onHideLoading();
            if (activity.countdownTask != null) {
                activity.mHandler.removeCallbacks(activity.countdownTask);
            }
            if (resetInfoBeans != null) {
                final int size = resetInfoBeans.size();
                for (int index = 0; index < size; index++) {
                    // A result counts only when its serial matches this device and resetResult is
                    // "0". Results for other devices, or with other values, leave the screen open
                    // with loading already hidden.
                    if (Objects.equals(activity.coPeakShadowBean != null ? activity.coPeakShadowBean.getDeviceSN() : null, resetInfoBeans.get(index).getDeviceSN()) && "0".equals(resetInfoBeans.get(index).getResetResult())) {
                        ToastUtils.showShortToast(activity.getString(R.string.text_co_peak_reset));
                        activity.setResult(506); // 成功
                        activity.finish();
                    }
                }
            }
        }
    }
}
